/*
 * Builds the cast configuration: getCastOptions fills a CastConfig.Builder with fixed session
 * flags and a receiver id, then hands it to buildOptions, which builds it only when
 * StateHolder.stateValue() is non-negative and returns null otherwise.
 */
package com.live.ayatvpro.Providers;

import android.content.Context;

import com.google.ads.mediation.admob._u6dfu6e1u6e5u6e4u6e3;
import com.ironsource.mediationsdk.server._u6dfu6e4u6e5u6e0;
import com.ironsource.sdk.controller._u6e0u6e1u6e5u6e2;
import com.live.ayatvpro.Activities.StateHolder;

import java.util.List;

import unnamed.CastConfig;
import unnamed.CastConfigFactory;
import unnamed.StringDecoder;
import unnamed.SessionSource;

public final class DefaultCastOptionsProvider implements CastConfigFactory {

    public static final String DECODED_STRING = decode(new byte[]{}, new byte[]{});

    // Decodes the given byte arrays only while the guard value is positive.
    public static String decode(Object encrypted, Object key) {
        // The byte[] casts run only in the positive branch, so non-array arguments throw
        // ClassCastException only then.
        return _u6dfu6e1u6e5u6e4u6e3._۟ۦۧۢ۠() > 0 ? StringDecoder.decode((byte[])encrypted, (byte[])key) : null;
    }

    /**
     * The builder arrives as Object, so a non-builder argument throws ClassCastException; a state
     * value of -1 yields null, while 0 builds.
     */
    public static CastConfig buildOptions(Object builder) {
       return StateHolder.stateValue() >= 0 ? ((CastConfig.Builder)builder).build() : null ;
    }

    @Override
    public CastConfig getCastOptions(Context context) {
        CastConfig.Builder builder = new CastConfig.Builder();
        builder.reconnectionEnabled = false;
        builder.sessionResumeEnabled = false;
        builder.receiverAppId = _u6e0u6e1u6e5u6e2.ۥۥۢۨ();
        builder.stopReceiverOnSessionEnd = true;
        // The result can be null when buildOptions sees a negative state value.
        return buildOptions(builder);
    }

    @Override
    public List<SessionSource> getAdditionalSessionProviders(Context context) {
        return _u6dfu6e4u6e5u6e0._۟۟ۦ۠۟();
    }
}
