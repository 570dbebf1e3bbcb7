package app.ads;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.gm.info.fingerprintanimation.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One listener serves several targets. The mode passed to the constructor decides how target is
 * cast, so a target of the wrong type throws ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int defaultTab = MainActivity.defaultTab;
                ((AlertDialog) this.target).dismiss();
                return;
            case 1:
                TextInputLayout clearTextHandler = (TextInputLayout) this.target;
                // With no attached field, the click does nothing, not even a state refresh.
                if (clearTextHandler.getEditText() != null) {
                    Editable text = clearTextHandler.getEditText().getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshEndIconDrawableState();
                }
                return;
            case 2:
                AutoCompleteTextView dropdown = (AutoCompleteTextView) this.target;
                if (dropdown.isPopupShowing()) {
                    dropdown.dismissDropDown();
                } else {
                    dropdown.showDropDown();
                }
                return;
            case 3:
                TextInputLayout toggleHandler = (TextInputLayout) this.target;
                if (toggleHandler.getEditText() != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // is restored afterwards, so toggling visibility keeps the cursor in place.
                    int selectionEnd = toggleHandler.getEditText().getSelectionEnd();
                    TextView textView = toggleHandler.getEditText();
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleHandler.getEditText().setTransformationMethod(null);
                    } else {
                        toggleHandler.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that value is not
                    // passed to setSelection.
                    if (selectionEnd >= 0) {
                        toggleHandler.getEditText().setSelection(selectionEnd);
                    }
                    toggleHandler.refreshEndIconDrawableState();
                }
                return;
            case 4:
                Dialog cancelable = (Dialog) this.target;
                cancelable.cancel();
                return;
            // If run() returns, throw null raises a NullPointerException, so this branch never
            // completes normally.
            default:
                ((Runnable) this.target).run();
                throw null;
        }
    }

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
