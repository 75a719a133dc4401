package unnamed;

import android.view.View;
import android.widget.TextView;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The player's server buttons: a click selects that server. */
public class ClickListener implements View.OnClickListener {
    public final int index;
    public ePlayer player;
    public TextView button;

    public ClickListener(int index, ePlayer player, TextView button) {
        this.index = index;
        this.player = player;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 3:
                player.selectServer(button);
                break;
        }
    }
}
