package unnamed;

import java.util.List;

/** Stand-in for a Firestore query snapshot: the documents found. */
public class QueryResult {
    public final List<DocumentItem> documents;

    public QueryResult(List<DocumentItem> documents) {
        this.documents = documents;
    }

    public List<DocumentItem> getDocuments() {
        return documents;
    }
}
