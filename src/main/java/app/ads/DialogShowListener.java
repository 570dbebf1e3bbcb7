package app.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.gm.info.fingerprintanimation.R;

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
                // The buttons are looked up here because AlertDialog
                // creates its buttons only when shown, which is why this runs in onShow.
                TextView positiveButton = button(DialogInterface.BUTTON_POSITIVE);
                Context context = (Context) owner;
                positiveButton.setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                button(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                return;
            }
            case 1: {
                TextView positiveButton = button(DialogInterface.BUTTON_POSITIVE);
                Context context = (Context) owner;
                positiveButton.setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                button(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                return;
            }
            case 2: {
                Context context = (Context) owner;
                // Only this kind catches failures, so a missing button or resource here is logged
                // instead of thrown.
                try {
                    button(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                    button(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                TextView positiveButton = button(DialogInterface.BUTTON_POSITIVE);
                Context context = (Context) owner;
                positiveButton.setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                button(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.dialog_button_text));
                return;
            }
        }
    }
}
