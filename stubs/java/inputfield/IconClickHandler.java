// Stand-in: Material text field's dropdown end icon (package-private there), for running under Robolectric.
package inputfield;

import android.widget.AutoCompleteTextView;

public class IconClickHandler {
    public final AutoCompleteTextView dropdown;

    public IconClickHandler(AutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }

    /** Opens the dropdown, or closes it when it shows. */
    public void handleClick() {
        if (dropdown.isPopupShowing()) {
            dropdown.dismissDropDown();
        } else {
            dropdown.showDropDown();
        }
    }
}
