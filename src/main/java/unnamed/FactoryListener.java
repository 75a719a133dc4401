/*
 * Supplies the player's DRM session manager. Each media item gets a fresh default manager whose
 * licence requests go over HTTP to the activity's licenseUrl, fetched through the given data
 * source factory.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** DRM sessions for protected (DASH) streams, with keys from the server's licence link. */
public class FactoryListener implements DrmSessionManagerProvider {
    public final ePlayer activity;
    public final DataSource.Factory dataSourceFactory;
    public final int index;

    public FactoryListener(ePlayer activity, DataSource.Factory dataSourceFactory, int index) {
        this.activity = activity;
        this.dataSourceFactory = dataSourceFactory;
        this.index = index;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // The licence link is read from the activity on every call, not when the provider is
        // built, so a link set after construction still applies to later items.
        return new DefaultDrmSessionManager.Builder()
                .build(new HttpMediaDrmCallback(activity.licenseUrl, dataSourceFactory));
    }
}
