package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the cast framework's options provider interface. The framework finds the app's
 * provider by the manifest meta-data named OPTIONS_PROVIDER.
 */
public interface CastConfigFactory {
    String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    CastConfig getCastOptions(Context context);

    List<SessionSource> getAdditionalSessionProviders(Context context);
}
