/*
 * Builds the account screen: it inflates the layout, binds the shared account manager to this
 * activity and its views, shows either the logged-in panel or the login card, attaches click
 * handlers and starts an ad refresher on the main thread. The manager is a static singleton whose
 * helper, translator and auth fields are replaced on every creation, so it refers to the newest
 * Account activity. Both panels are handed to the manager so its code can reach them from outside
 * this class. Closing the screen applies a transition after finishing.
 */
package com.live.ayatvpro.Activities.Account;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import com.live.ayatvpro.R;

import unnamed.AccountManager;
import unnamed.AdCallback;
import unnamed.AdRefresher;
import unnamed.BaseActivity;
import unnamed.ClickListener;
import unnamed.StringUtils;
import unnamed.Transitions;
import unnamed.Translator;
import unnamed.UiHelper;
import unnamed.UiUtils;

public class Account extends BaseActivity {
    public TextInputEditText emailInput;
    public TextInputEditText passwordInput;
    public TextView infoText;
    public TextView arabicInfoText, englishInfoText;
    public LinearLayout loggedInLayout, loginCard;
    public Button loginButton;
    public Button contactButton;
    public ImageView backButton;
    public FrameLayout adView;
    public UiHelper uiHelper;
    public AccountManager accountManager;
    public Translator translator;
    public AlertDialog dialog;
    public boolean enabled = true;
    /**
     * Bound to the main looper, so the ad refresher posted on it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiHelper.applySettings(this);
        setContentView(R.layout.account);

        translator = new Translator(this);

        uiHelper = new UiHelper(this);

        // Shared account manager, created once and rebound to this activity
        synchronized (AccountManager.class) {
            // The null check and the creation share the class lock, so two activities created at
            // once cannot each build an instance; the fields set after it are overwritten by each
            // later Account.
            if (AccountManager.instance == null) {
                AccountManager.instance = new AccountManager();
            }
            AccountManager.uiHelper = new UiHelper(this);
            AccountManager.translator = new Translator(this);
            AccountManager.auth = FirebaseAuth.getInstance();
            accountManager = AccountManager.instance;
        }

        FirebaseAuth.getInstance();
        dialog = new AlertDialog.Builder(this).create();
        emailInput = findViewById(R.id.account_email);
        passwordInput = findViewById(R.id.account_pass);
        infoText = findViewById(R.id.account_info_text);
        loginButton = findViewById(R.id.account_login_button);
        backButton = findViewById(R.id.account_back);
        loggedInLayout = findViewById(R.id.account_loggedin);
        loginCard = findViewById(R.id.account_login_card);

        adView = findViewById(R.id.account_adview);

        arabicInfoText = findViewById(R.id.aya_pro_info_ar);
        englishInfoText = findViewById(R.id.aya_pro_info_en);

        // Looked up inside the logged-in layout rather than the whole content view, so this is the
        // contact button that belongs to that panel.
        contactButton = loggedInLayout.findViewById(R.id.contact);
        accountManager.loggedInLayout = loggedInLayout;
        accountManager.loginCard = loginCard;
        arabicInfoText.setText(translator.localize(StringUtils.decode(""), ""));
        englishInfoText.setText(translator.localize(StringUtils.decode(""), ""));

        // The listeners differ only by the index passed with this activity: 0 here, then 1 to 3
        // below.
        contactButton.setOnClickListener(new ClickListener(this, 0));

        // Logged in when Firebase has a current user
        boolean loggedIn = false;
        // If auth is null the flag stays false and the login card is the panel shown.
        if (AccountManager.auth != null) {
            accountManager.logStatus("");
            loggedIn = AccountManager.auth.f != null;
        }

        // Exactly one of the two panels ends up visible: GONE removes the other from layout
        // entirely.
        if (loggedIn) {
            loggedInLayout.setVisibility(View.VISIBLE);
            loginCard.setVisibility(View.GONE);
        } else {
            loggedInLayout.setVisibility(View.GONE);
            loginCard.setVisibility(View.VISIBLE);
        }

        UiUtils.setRipple(backButton, 360, 0, 0);
        backButton.setOnClickListener(new ClickListener(this, 1));
        infoText.setOnClickListener(new ClickListener(this, 2));
        loginButton.setOnClickListener(new ClickListener(this, 3));
        updateAdListener();

    }

    /**
     * setup runs before post, so the refresher already holds this activity, the handler and the
     * callback when it first executes on the main thread.
     */
    private void updateAdListener() {
        AdRefresher refresher = new AdRefresher();
        AdCallback callback = new AdCallback(this, 6);
        refresher.setup(this, mainHandler, callback);
        mainHandler.post(refresher);
    }

    /**
     * Only delegates to the superclass, adding no behaviour of its own.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish(), so the transition is applied while the activity is closing.
        Transitions.apply(this, StringUtils.decode(""));
    }

}
