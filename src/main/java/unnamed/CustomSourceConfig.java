/*
 * Each createDataSource call copies the header map and builds a new HTTP factory, so later edits
 * to headers, ignore or allowCrop apply to the sources made afterwards.
 */
package unnamed;

import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * HTTP sources for streams whose headers ask for custom handling: the stored `ignore` header names
 * are left out unless `allowCrop` lists them too, and `debug` logs each opened link.
 */
public class CustomSourceConfig implements DataSource.Factory {
    public String userAgent;
    public String[] allowCrop = new String[0];
    public String[] ignore = new String[0];
    public boolean debug;
    public final HashMap<String, String> headers = new HashMap<>();

    @Override
    public DataSource createDataSource() {
        // The copy is what gets filtered, leaving the shared headers map untouched.
        HashMap<String, String> sent = new HashMap<>(headers);
        // The arrays are wrapped as lists for contains checks, which match names exactly, case
        // included.
        List<String> ignored = Arrays.asList(ignore), kept = Arrays.asList(allowCrop);
        // Example: ignore {Referer, Origin} with allowCrop {Origin} drops Referer and still sends
        // Origin.
        sent.keySet().removeIf(name -> ignored.contains(name) && !kept.contains(name));
        DataSource source = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setDefaultRequestProperties(sent)
                .createDataSource();
        // The debug listener logs only when a transfer starts initialising; the other callbacks do
        // nothing.
        if (debug) source.addTransferListener(new androidx.media3.datasource.TransferListener() {
            public void onTransferInitializing(DataSource s, androidx.media3.datasource.DataSpec spec, boolean network) {
                Log.d("CustomSourceConfig", "open " + spec.uri);
            }
            public void onTransferStart(DataSource s, androidx.media3.datasource.DataSpec spec, boolean network) {
            }
            public void onBytesTransferred(DataSource s, androidx.media3.datasource.DataSpec spec, boolean network, int bytes) {
            }
            public void onTransferEnd(DataSource s, androidx.media3.datasource.DataSpec spec, boolean network) {
            }
        });
        return source;
    }
}
