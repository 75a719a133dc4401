package unnamed;

import java.util.Map;

/** Stand-in for a Firestore document snapshot: its data. */
public class DocumentItem {
    public final Map<String, Object> data;

    public DocumentItem(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
