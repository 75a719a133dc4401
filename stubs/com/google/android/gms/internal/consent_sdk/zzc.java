package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** Stand-in for the consent SDK's entry point: it hands out the consent information. */
public class zzc {
    private static final zzc INSTANCE = new zzc();
    private final zzl information = new zzl();

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public zzl zzb() {
        return information;
    }
}
