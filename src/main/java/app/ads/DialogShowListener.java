package app.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import app.ui.DialogController;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;
import com.gm.info.fingerprintanimation.ui.theme.PreviewActivity;

import compat.CompatAlertDialog;

/**
 * Recolours a dialog's positive and negative buttons with one colour resource once the dialog is
 * shown. kind decides the expected owner and dialog types: 0 is MainActivity with AlertDialog, 1
 * is LiveWallpaperActivity with CompatAlertDialog, 2 is DialogController with AlertDialog, and any
 * other kind is PreviewActivity with AlertDialog.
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

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. AlertDialog
                // creates its buttons only when shown, which is why this runs in onShow.
                TextView positiveButton = ((AlertDialog) dialog).getButton(-1);
                MainActivity mainActivity = (MainActivity) owner;
                positiveButton.setTextColor(mainActivity.getResources().getColor(2131100497));
                ((AlertDialog) dialog).getButton(-2).setTextColor(mainActivity.getResources().getColor(2131100497));
                return;
            }
            case 1: {
                CompatAlertDialog compatDialog = (CompatAlertDialog) dialog;
                // For the compat dialog, the buttons are read from its controller rather than
                // through getButton.
                TextView positiveButton = compatDialog.controller.positiveButton;
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) owner;
                positiveButton.setTextColor(liveWallpaperActivity.getResources().getColor(2131100497));
                compatDialog.controller.negativeButton.setTextColor(liveWallpaperActivity.getResources().getColor(2131100497));
                return;
            }
            case 2: {
                DialogController dialogController = (DialogController) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                // Only this kind catches failures, so a missing button or resource here is logged
                // instead of thrown.
                try {
                    alertDialog.getButton(-1).setTextColor(dialogController.host.resources().getColor(2131100497));
                    alertDialog.getButton(-2).setTextColor(dialogController.host.resources().getColor(2131100497));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                TextView positiveButton = ((AlertDialog) dialog).getButton(-1);
                PreviewActivity previewActivity = (PreviewActivity) owner;
                positiveButton.setTextColor(previewActivity.getResources().getColor(2131100497));
                ((AlertDialog) dialog).getButton(-2).setTextColor(previewActivity.getResources().getColor(2131100497));
                return;
            }
        }
    }
}
