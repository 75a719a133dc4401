package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK: it keeps what the app sets and sends nothing. */
public class j1 {
    public static Context context;
    public static boolean subscriptionDisabled;
    /** The log level. */
    public static int g;
    /** The visual log level. */
    public static int f_3;
    public static String externalUserId;

    /** Initialises the SDK. */
    public static void B(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Turns push off (true) or on. */
    public static void g(boolean disable) {
        subscriptionDisabled = disable;
    }

    /** Sets the user's id. */
    public static void S(String id) {
        externalUserId = id;
    }
}
