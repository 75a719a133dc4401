/*
 * Shows the entry screen, which holds two pages in one layout. The first page is visible by
 * default. The second is shown at once when a stored preference matches a fixed value. Back
 * returns from the second page to the first under the same check; otherwise it closes the task.
 * Every control routes to StartClickListener with its own code, the drawer uses the DrawerMenu
 * adapter as Main does, and a native ad is loaded with two containers.
 */
package com.live.ayatvpro.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.live.ayatvpro.R;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.DrawerMenu;
import unnamed.NoticeDialogs;
import unnamed.Prefs;
import unnamed.StartClickListener;
import unnamed.StartDrawerListener;
import unnamed.StringCodec;
import unnamed.Transitions;
import unnamed.UiUtils;

public class StartScreen extends BaseActivity {
    public TextInputEditText codeInput;
    public Button contactButton;
    public LinearLayout fbNativeContainer;
    public LinearLayout drawer;
    public TextView dmca, privacy, terms;
    public LinearLayout firstPage, secondPage;
    public UiUtils ui;
    public CheckBox termsCheck;
    public AdManager adManager;
    public ImageView goButton;
    public Prefs prefs;
    public DrawerLayout drawerLayout;
    public TemplateView nativeTemplate;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_screen);
        prefs = new Prefs(this);
        ui = new UiUtils(this);
        adManager = new AdManager(this);
        ImageView menuBtn = findViewById(R.id.main_open_drawer);
        codeInput = findViewById(R.id.code);
        contactButton = findViewById(R.id.contact);
        firstPage = findViewById(R.id.page1);
        secondPage = findViewById(R.id.page2);
        termsCheck = findViewById(R.id.done);
        terms = findViewById(R.id.terms);
        dmca = findViewById(R.id.dmca);
        privacy = findViewById(R.id.privacy);
        fbNativeContainer = findViewById(R.id.fb_native_template);
        nativeTemplate = findViewById(R.id.native_template);
        drawerLayout = findViewById(R.id.main_parent_drawer);
        drawer = findViewById(R.id.main_drawer);
        // Notice dialogs are shown from three stored strings and a flag that defaults to true.
        NoticeDialogs.show(this,prefs.getString(StringCodec.decode(""), ""), prefs.getString(StringCodec.decode(""), ""), prefs.getString(StringCodec.decode(""), ""), prefs.getBoolean(StringCodec.decode(""), true));
        goButton = findViewById(R.id.go);

        // Show the second page right away when the stored flag matches
        if(prefs.getString(StringCodec.decode(""),StringCodec.decode("")).equalsIgnoreCase(StringCodec.decode("")))
        {
            firstPage.setVisibility(View.GONE);
            secondPage.setVisibility(View.VISIBLE);
        }

        // Click codes run from 0 for this set control up to 6 for the menu button, one code per
        // control.
        findViewById(R.id.set).setOnClickListener(new StartClickListener(this, 0));
        UiUtils.setRoundedBackground(goButton, 360, Color.WHITE, Color.TRANSPARENT);
        UiUtils.setRoundedBackground(menuBtn, 360, Color.WHITE, Color.TRANSPARENT);

        RecyclerView drawerList = drawer.findViewById(R.id.main_drawer_list_list);
        drawerList.setLayoutManager(new GridLayoutManager(this, 1));
        DrawerMenu menu = new DrawerMenu();
        DrawerMenu.Adapter adapter = menu.new Adapter(this);
        drawerList.setAdapter(adapter);

        // Code 1 handles the go button; codes 3 to 5 below handle the three policy links.
        goButton.setOnClickListener(new StartClickListener(this, 1));

        contactButton.setOnClickListener(new StartClickListener(this, 2));

        dmca.setOnClickListener(new StartClickListener(this, 3));

        terms.setOnClickListener(new StartClickListener(this, 4));

        privacy.setOnClickListener(new StartClickListener(this, 5));

        menuBtn.setOnClickListener(new StartClickListener(this, 6));

        drawerLayout.addDrawerListener(new StartDrawerListener(this));

        adManager.loadNative(fbNativeContainer, nativeTemplate);
    }

    @Override
    public final void onBackPressed() {
        // Go back to the first page instead of leaving
        if (firstPage.getVisibility() == View.GONE && prefs.getString(StringCodec.decode(""), StringCodec.decode("")).equalsIgnoreCase(StringCodec.decode(""))) {
            firstPage.setVisibility(View.VISIBLE);
            secondPage.setVisibility(View.GONE);
            return;
        }
        // finishAffinity closes this activity and the ones below it in the task, not just this
        // screen.
        finishAffinity();
    }

    @Override
    public final void finish() {
        super.finish();
        Transitions.apply(this, StringCodec.decode(""));
    }
}
