/*
 * Checks the cast options provider the way the framework reaches it. It reads the class name from
 * the application's manifest meta-data under CastConfigFactory.OPTIONS_PROVIDER, creates the class
 * by reflection, and asserts the options it returns and its empty list of extra session providers.
 */
package com.live.ayatvpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CastConfig;
import unnamed.CastConfigFactory;

@RunWith(RobolectricTestRunner.class)
public class CastOptionsTest {
    @Test
    public void frameworkFindsTheProviderAndGetsItsOptions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString(CastConfigFactory.OPTIONS_PROVIDER);
        // The named class needs a no-argument constructor, and the cast fails if the class is not
        // a CastConfigFactory.
        CastConfigFactory provider = (CastConfigFactory) Class.forName(name).getDeclaredConstructor().newInstance();
        CastConfig options = provider.getCastOptions(context);
        assertFalse(options.reconnectionEnabled);
        assertFalse(options.sessionResumeEnabled);
        assertTrue(options.stopReceiverOnSessionEnd);
        assertEquals("", options.receiverAppId);
        assertTrue(provider.getAdditionalSessionProviders(context).isEmpty());
    }
}
