// Stand-in: Material text field's password-toggle end icon (package-private there), for running under Robolectric.
package inputfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleHandler {
    public final TextInputLayout layout;
    public EditText textView;

    public PasswordToggleHandler(TextInputLayout layout) {
        this.layout = layout;
        this.textView = layout.getEditText();
    }

    public void refreshState() {
        layout.refreshEndIconDrawableState();
    }
}
