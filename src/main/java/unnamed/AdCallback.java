/*
 * Each time it runs, builds a fresh AdManager for the account screen and loads a new banner into
 * its account_adview frame.
 */
package unnamed;

import android.widget.FrameLayout;

import com.live.ayatvpro.Activities.Account.Account;
import com.live.ayatvpro.R;

/** The account screen's periodic banner refresh. */
public class AdCallback implements Runnable {
    public final Account account;
    public final int index;

    public AdCallback(Account account, int index) {
        this.account = account;
        this.index = index;
    }

    @Override
    public void run() {
        new AdManager(account).loadBanner((FrameLayout) account.findViewById(R.id.account_adview));
    }
}
