/*
 * One click listener covers five unrelated targets: a dialog to dismiss, a text field to clear, an
 * icon handler, a password-visibility toggle and a dialog to cancel. mode picks the branch, and
 * target must be of the type that branch casts to. Otherwise the click throws ClassCastException.
 * Both the mode and the target are fixed at construction.
 */
package app.ads;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.internal.WebDialog;
import com.gm.info.fingerprintanimation.MainActivity;

import errors.ErrorRaiser;

import inputfield.ClearTextHandler;
import inputfield.IconClickHandler;
import inputfield.PasswordToggleHandler;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    /**
     * The object the selected branch acts on, cast on every click rather than checked up front.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int defaultTab = MainActivity.defaultTab;
                ((AlertDialog) this.target).dismiss();
                return;
            case 1:
                ClearTextHandler clearTextHandler = (ClearTextHandler) this.target;
                // With no edit text attached, the click neither clears nor refreshes.
                if (clearTextHandler.editText != null) {
                    Editable text = clearTextHandler.editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place rather than setting new text. A
                        // null Editable is skipped, but the refresh still runs.
                        text.clear();
                    }
                    clearTextHandler.refreshState();
                }
                return;
            case 2:
                ((IconClickHandler) this.target).handleClick();
                return;
            case 3:
                PasswordToggleHandler toggleHandler = (PasswordToggleHandler) this.target;
                if (toggleHandler.textView != null) {
                    // The cursor end is read before the transformation changes and set back
                    // afterwards, so toggling leaves the cursor where it was. A value of -1,
                    // meaning no selection, is not restored.
                    int selectionEnd = toggleHandler.textView.getSelectionEnd();
                    TextView textView = toggleHandler.textView;
                    // If the text is masked, it becomes plain; any other transformation, or none,
                    // is replaced by the password mask.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleHandler.textView.setTransformationMethod(null);
                    } else {
                        toggleHandler.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleHandler.textView.setSelection(selectionEnd);
                    }
                    toggleHandler.refreshState();
                }
                return;
            case 4:
                WebDialog cancelable = (WebDialog) this.target;
                // Uses cancel rather than dismiss, so the dialog's cancel listener runs as well.
                cancelable.cancel();
                return;
            default:
                ((ErrorRaiser) this.target).raise();
                // If raise() returns normally, throw null throws a NullPointerException, so this
                // branch never completes normally.
                throw null;
        }
    }

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
