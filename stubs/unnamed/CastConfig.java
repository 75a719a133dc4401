/*
 * Reconnection and resume start enabled; build copies the builder's four values into final fields.
 */
package unnamed;

/** Stand-in for the cast framework's options: the values the app's options provider sets. */
public class CastConfig {
    public final boolean reconnectionEnabled;
    public final boolean sessionResumeEnabled;
    public final String receiverAppId;
    public final boolean stopReceiverOnSessionEnd;

    public CastConfig(Builder builder) {
        reconnectionEnabled = builder.reconnectionEnabled;
        sessionResumeEnabled = builder.sessionResumeEnabled;
        receiverAppId = builder.receiverAppId;
        stopReceiverOnSessionEnd = builder.stopReceiverOnSessionEnd;
    }

    public static class Builder {
        public boolean reconnectionEnabled = true;
        public boolean sessionResumeEnabled = true;
        public String receiverAppId;
        public boolean stopReceiverOnSessionEnd;

        public CastConfig build() {
            return new CastConfig(this);
        }
    }
}
