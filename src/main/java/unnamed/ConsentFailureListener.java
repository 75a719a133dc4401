/*
 * One shared listener for failed consent updates: the error is logged as text at warning level,
 * and nothing else happens.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzl;

/** A failed consent update: logged, and the app goes on without it. */
public class ConsentFailureListener implements zzl.FailureListener {
    public static final ConsentFailureListener INSTANCE = new ConsentFailureListener();

    @Override
    public void onConsentInfoUpdateFailure(Object formError) {
        Log.w("Consent", String.valueOf(formError));
    }
}
