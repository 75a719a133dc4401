/*
 * Runs once a FirebaseMessaging instance is available. It subscribes to topic when mode is 2 and
 * unsubscribes for any other mode. The service's Task is returned, so later steps in the chain
 * wait for it.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/** The push topic once messaging is ready: 1 left (list mode), 2 joined. */
public class TopicTask implements SuccessContinuation<FirebaseMessaging, Void> {
    public final String topic;
    public final int mode;

    public TopicTask(String topic, int mode) {
        this.topic = topic;
        this.mode = mode;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return mode == 2 ? messaging.subscribeToTopic(topic) : messaging.unsubscribeFromTopic(topic);
    }
}
