// Stand-in: Material text field's clear-text end icon (package-private there), for running under Robolectric.
package inputfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextHandler {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextHandler(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshState() {
        layout.refreshEndIconDrawableState();
    }
}
