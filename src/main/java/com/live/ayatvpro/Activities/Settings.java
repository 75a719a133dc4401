/*
 * Shows the settings screen with the current language, player count and notification state, and
 * hands changes to click listeners. The language index and player count come from a private
 * SharedPreferences file, defaulting to 0 and 1. Each one indexes a fixed array of string
 * resources. The notification flag comes from Prefs. Like Main, it loads a banner, posts a
 * periodic task on its main-looper handler, and runs the session, integrity and page-registry
 * steps.
 */
package com.live.ayatvpro.Activities;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.live.ayatvpro.R;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.IndexedTask;
import unnamed.IntegrityCheck;
import unnamed.NoticeDialogs;
import unnamed.NotificationToggleListener;
import unnamed.PageRegistry;
import unnamed.PeriodicTask;
import unnamed.Prefs;
import unnamed.SessionCheck;
import unnamed.SettingsClickListener;
import unnamed.StringCodec;
import unnamed.Transitions;
import unnamed.UiUtils;

public class Settings extends BaseActivity {
    /**
     * Main-looper handler that runs the periodic task posted at the end of onCreate.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LinearLayout langParent;
    public Prefs prefs;
    public LinearLayout playersParent;
    public AlertDialog dialog;
    public NoticeDialogs dialogs;
    public LinearLayout notificationsParent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        AdManager adManager = new AdManager(this);
        dialogs = new NoticeDialogs(this);
        prefs = new Prefs(this);

        dialog = (new AlertDialog.Builder(this)).create();
        SharedPreferences sp = getSharedPreferences(StringCodec.decode(""), MODE_PRIVATE);
        int def_lang_index = sp.getInt(StringCodec.decode(""), 0);
        int def_player = sp.getInt(StringCodec.decode(""), 1);
        langParent = findViewById(R.id.lang_parent);
        playersParent = findViewById(R.id.players_parent);
        notificationsParent = findViewById(R.id.enable_notifications_parent);
        ImageView backBtn = findViewById(R.id.settings_back);
        FrameLayout adView = findViewById(R.id.ad_view);
        TextView lang = findViewById(R.id.lang), players = findViewById(R.id.enable_multi_player);
        SwitchCompat notification = findViewById(R.id.enable_notifications);
        TextView langSelected = findViewById(R.id.lang_selected), playersSelected = findViewById(R.id.enable_multi_player_selected);
        TextView notificationTxt = findViewById(R.id.enable_notification_status);
        int[] langResources = {R.string.system_language, R.string.lang_english, R.string.lang_arabic};
        // The language index must be 0, 1 or 2, for system, English or Arabic; any other stored
        // value throws ArrayIndexOutOfBoundsException.
        langSelected.setText(langResources[def_lang_index]);
        int[] numbers = new int[]{R.string.player_1,R.string.players_2,R.string.players_3,R.string.players_4};

        // The player count is stored 1-based, from 1 to 4, and maps to index count - 1. Example: a
        // stored 3 shows players_3, and the default 1 shows player_1.
        playersSelected.setText(numbers[def_player-1]);
        UiUtils.setRipple(backBtn, 360, 0, 0);
        UiUtils.setRipple(langParent, 10, 0, 0);
        UiUtils.setRipple(playersParent, 10, 0, 0);
        UiUtils.setRipple(notificationsParent, 10, 0, 0);
        UiUtils.setStrokeBackground(langParent, 10, 2, Color.WHITE, 0);
        UiUtils.setStrokeBackground(playersParent, 10, 2, Color.WHITE, 0);
        UiUtils.setStrokeBackground(notificationsParent, 10, 2, Color.WHITE, 0);

        // Each row listener gets its own code: 0 for back, 1 for the language row and 2 for the
        // players row.
        backBtn.setOnClickListener(new SettingsClickListener(this, 0));

        langParent.setOnClickListener(new SettingsClickListener(this, 1));

        playersParent.setOnClickListener(new SettingsClickListener(this, 2));

        // The switch and the status text start from the stored flag, which defaults to off.
        if(prefs.getBoolean(StringCodec.decode(""), false)) {
            notificationTxt.setText(R.string.notification_active);
            notification.setChecked(true);
        }
        else {
            notificationTxt.setText(R.string.notification_not_active);
            notification.setChecked(false);
        }

        // The whole row toggles, and the listener receives both the switch and the status text.
        notificationsParent.setOnClickListener(new NotificationToggleListener(this, notification, notificationTxt, 0));

        adManager.loadBanner(adView);
        PeriodicTask bannerRefresh = new PeriodicTask();
        // The periodic task runs IndexedTask code 8 through this handler, and the post starts the
        // cycle.
        bannerRefresh.init(this, handler, new IndexedTask(this, 8));
        handler.post(bannerRefresh);
        SessionCheck.check(this);
        IntegrityCheck.check(this);
        PageRegistry.prepare(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void finish() {
        super.finish();
        Transitions.apply(this, StringCodec.decode(""));
    }
}
