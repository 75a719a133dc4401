package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

/** Stand-in for the consent SDK's consent information: an update request answers at once, with success. */
public class zzl {
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(Object formError);
    }

    public void requestConsentInfoUpdate(Activity activity, Object parameters, SuccessListener success,
                                         FailureListener failure) {
        // Succeeds at once; the real SDK asks a server.
        success.onConsentInfoUpdateSuccess();
    }
}
