/*
 * On success JsonListLoader.load calls onSuccess and then onLoaded; on failure it calls onError
 * alone.
 */
package unnamed;

import java.util.List;

/** The answer of a list link. */
public interface ListCallback {
    void onSuccess();

    void onError();

    void onLoaded(List list);
}
