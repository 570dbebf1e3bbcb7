package app.ads;

import android.content.DialogInterface;

import com.gm.info.fingerprintanimation.SplashActivity;

/**
 * Buttons of the splash dialogs. Kind 0: retry the settings fetch. Kind 1: exit. Kind 2: the
 * maintenance "Ok", which closes the app.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public DialogClickListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            activity.fetchRemoteConfig();
        } else {
            activity.finishAffinity();
        }
    }
}
