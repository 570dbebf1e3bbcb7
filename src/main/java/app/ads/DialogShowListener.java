package app.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Recolours a dialog's positive and negative buttons with one colour resource once the dialog is
 * shown. The owner is any Context and the dialog either AlertDialog type (framework or appcompat),
 * whatever the kind (0 Main or Splash, 1 Splash, 2 no creator, any other Preview).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public DialogShowListener(Object obj, Dialog dialog, int i) {
        this.kind = i;
        this.owner = obj;
        this.dialog = dialog;
    }

    private TextView button(int which) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            return ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        }
        return ((AlertDialog) dialog).getButton(which);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. AlertDialog
                // creates its buttons only when shown, which is why this runs in onShow.
                TextView positiveButton = button(-1);
                Context mainActivity = (Context) owner;
                positiveButton.setTextColor(mainActivity.getResources().getColor(2131100497));
                button(-2).setTextColor(mainActivity.getResources().getColor(2131100497));
                return;
            }
            case 1: {
                TextView positiveButton = button(-1);
                Context liveWallpaperActivity = (Context) owner;
                positiveButton.setTextColor(liveWallpaperActivity.getResources().getColor(2131100497));
                button(-2).setTextColor(liveWallpaperActivity.getResources().getColor(2131100497));
                return;
            }
            case 2: {
                Context dialogController = (Context) owner;
                // Only this kind catches failures, so a missing button or resource here is logged
                // instead of thrown.
                try {
                    button(-1).setTextColor(dialogController.getResources().getColor(2131100497));
                    button(-2).setTextColor(dialogController.getResources().getColor(2131100497));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                TextView positiveButton = button(-1);
                Context previewActivity = (Context) owner;
                positiveButton.setTextColor(previewActivity.getResources().getColor(2131100497));
                button(-2).setTextColor(previewActivity.getResources().getColor(2131100497));
                return;
            }
        }
    }
}
