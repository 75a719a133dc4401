/*
 * One listener class for two screens, told apart by which constructor ran. The player constructor
 * leaves account null; the account constructor leaves player and button null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.live.ayatvpro.Activities.Account.Account;
import com.live.ayatvpro.R;
import com.live.ayatvpro.Ui.Activities.ePlayer;

/**
 * The player's server buttons (3: select that server) and the account screen's buttons (0 contact,
 * 1 back, 2 the info texts shown or hidden, 3 login with the typed e-mail and password).
 */
public class ClickListener implements View.OnClickListener {
    public final int index;
    public ePlayer player;
    public TextView button;
    public Account account;

    public ClickListener(int index, ePlayer player, TextView button) {
        this.index = index;
        this.player = player;
        this.button = button;
    }

    public ClickListener(Account account, int index) {
        this.account = account;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (account == null) {
            // In player mode only index 3 acts, passing the button to selectServer.
            if (index == 3) player.selectServer(button);
            return;
        }
        switch (index) {
            case 0:
                // Opens the link stored in preferences, with an empty default when none is saved.
                UiUtils.openLink(account, new Prefs(account).getString(StringUtils.decode(""), ""));
                break;
            case 1:
                account.onBackPressed();
                break;
            case 2: {
                // Both texts follow the English text's current visibility, so they always end in
                // the same state.
                int shown = account.englishInfoText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                account.englishInfoText.setVisibility(shown);
                account.arabicInfoText.setVisibility(shown);
                break;
            }
            case 3: {
                String email = text(account.emailInput), password = text(account.passwordInput);
                // The e-mail is checked before the password, so only one field shows an error per
                // tap. Values are trimmed first, so spaces alone count as empty.
                if (email.isEmpty()) {
                    account.emailInput.setError(account.getString(R.string.field_required));
                } else if (password.isEmpty()) {
                    account.passwordInput.setError(account.getString(R.string.field_required));
                } else {
                    account.accountManager.login(email, password);
                }
                break;
            }
        }
    }

    public static String text(TextInputEditText input) {
        // A null Editable is treated as empty text.
        return input.getText() == null ? "" : input.getText().toString().trim();
    }
}
