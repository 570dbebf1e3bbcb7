/*
 * Implements View.OnClickListener with an empty onClick, so every click is ignored.
 */
package app.theme.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
