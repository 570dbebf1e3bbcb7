/*
 * Opens one of two screens from the main activity's menu. Both go through
 * FingerPrintApplication.showAdThenStart, which receives the intent instead of it being started
 * directly here.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.ui.notifications.FavoriteActivity;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Kind 0 opens the favourites screen; every other kind opens language selection.
        switch (this.kind) {
            case 0:
                intent = new Intent(this.activity, (Class<?>) FavoriteActivity.class);
                // The third argument is false on both paths.
                FingerPrintApplication.instance.showAdThenStart(this.activity, intent, false);
                return;
            default:
                intent = new Intent(this.activity, (Class<?>) SelectLanguageActivity.class);
                FingerPrintApplication.instance.showAdThenStart(this.activity, intent, false);
                return;
        }
    }

    public MenuClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
