/*
 * Routes a finished document-store Task to one of AllLists' static handlers. It picks the handler
 * by index and casts argument to the type that handler expects.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.live.ayatvpro.Activities.AllLists;

import java.util.ArrayList;

/** AllLists' document-store answers: 27 the category's lists, 28 its groups' items. */
public class TaskListener implements OnCompleteListener {
    public final AllLists lists;
    public final Object argument;
    public final int index;

    public TaskListener(AllLists lists, Object argument, int index) {
        this.lists = lists;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public void onComplete(Task task) {
        // Any index other than 27 goes to the group items, so argument must then be an ArrayList
        // or the cast throws.
        if (index == 27) AllLists.onListsLoaded(lists, (String) argument, task);
        else AllLists.onGroupItemsLoaded(lists, (ArrayList) argument, task);
    }
}
