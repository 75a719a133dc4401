/*
 * One listener class serves all of StartScreen's buttons, told apart by index, and it is also the
 * callback of the CategoryTask that Go starts. The flow starts when the user ticks the terms and
 * presses set, which reveals the code page. The user then types a code and presses Go. onLoaded
 * hands the fetched list to onResults, which either opens Main and records the code or marks the
 * input with an error. A failed fetch reaches onError, which marks the input as well.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.live.ayatvpro.Activities.Main;
import com.live.ayatvpro.Activities.StartScreen;
import com.live.ayatvpro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * StartScreen's buttons: 0 `set` (with the terms ticked, on to the code page), 1 Go (the typed code
 * checked against the server's code list), 2 contact, 3 DMCA, 4 terms, 5 privacy (their links),
 * 6 the drawer opened. It is also the code list's callback.
 */
public class StartClickListener implements View.OnClickListener, CategoryTask.Callback {
    public final StartScreen startScreen;
    public final int index;

    public StartClickListener(StartScreen startScreen, int index) {
        this.startScreen = startScreen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The pages do not change until the box is ticked; the toast tells the user why.
                if (!startScreen.termsCheck.isChecked()) {
                    Toast.makeText(startScreen, R.string.accept_terms_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                startScreen.firstPage.setVisibility(View.GONE);
                startScreen.secondPage.setVisibility(View.VISIBLE);
                break;
            case 1:
                // A null, blank or whitespace-only code never reaches the network; the field shows
                // the required message instead.
                if (startScreen.codeInput.getText() == null || startScreen.codeInput.getText().toString().trim().isEmpty()) {
                    startScreen.codeInput.setError(startScreen.getString(R.string.field_required));
                    return;
                }
                // The fetch runs inside CategoryTask; because this listener is its callback, the
                // answer arrives in onLoaded or onError.
                new CategoryTask(this).execute(StringCodec.decode(""));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // The link is read from the stored settings, with empty text when nothing is
                // stored.
                UiUtils.openLink(startScreen, startScreen.prefs.getString(StringCodec.decode(""), ""));
                break;
            case 6:
                startScreen.drawerLayout.openDrawer(startScreen.drawer);
                break;
        }
    }

    /**
     * Nothing is shown when the fetch starts.
     */
    @Override
    public void onStarted() {
    }

    @Override
    public void onLoaded(ArrayList<HashMap<String, Object>> items) {
        onResults(items);
    }

    /** The code list: the typed code opens Main when it is in the list, else the field shows an error. */
    public void onResults(List data) {
        // A null or empty list does nothing at all: no error is shown and no screen is opened.
        if (data != null&&data.size()>=1) {
            int i = 0;
            // The first entry is checked on its own. A match there opens Main with the code as an
            // extra, writes several settings and records the code through
            // StartupProcess.storeCheckedCode.
            if (((HashMap) data.get(0)).containsKey(StringCodec.decode(""))) {
                if (((HashMap) data.get(0)).get(StringCodec.decode("")).toString().equals(startScreen.codeInput.getText().toString())) {
                    startScreen.startActivity(new Intent(startScreen, Main.class).putExtra(StringCodec.decode(""), startScreen.codeInput.getText().toString()));
                    startScreen.prefs.putString(StringCodec.decode(""), startScreen.codeInput.getText().toString());
                    startScreen.prefs.putString(StringCodec.decode(""), "");
                    startScreen.prefs.putString(StringCodec.decode(""), "");
                    startScreen.prefs.putBoolean(StringCodec.decode(""), true);
                    StartupProcess.storeCheckedCode(startScreen, startScreen.codeInput.getText().toString());
                    UiHelper.showMessage(startScreen, StringCodec.decode(""));
                    return;
                }
            }
            // The remaining entries only open Main; they store nothing and pass no extra. With
            // three entries, i is 0 for the first, which is skipped because it was already
            // checked, and entries two and three are compared.
            for (HashMap hashMap2 : (List<HashMap>) data) {
                if (i > 0) {
                    if (hashMap2.containsKey(StringCodec.decode(""))) {
                        if (hashMap2.get(StringCodec.decode("")).toString().equals(startScreen.codeInput.getText().toString())) {
                            startScreen.startActivity(new Intent(startScreen, Main.class));
                            UiHelper.showMessage(startScreen, StringCodec.decode(""));
                            return;
                        }
                    }
                }
                i++;
            }
            // Reached only when no entry matched the typed code.
            startScreen.codeInput.setError(StringCodec.decode(""));
        }
    }

    @Override
    public void onError() {
        // A failed fetch marks the code field and leaves the user on the code page to try again.
        startScreen.codeInput.setError(StringCodec.decode(""));
    }
}
