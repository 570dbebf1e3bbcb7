/*
 * Click listener for the intro screen that opens the main activity through
 * IntroAppActivity.openMainActivity. Both branches of the kind switch make the same call, so kind
 * does not change the outcome.
 */
package app.ui;

import android.view.View;

import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;

public final class IntroClickListener implements View.OnClickListener {
    public final IntroAppActivity activity;
    public final int kind;

    public IntroClickListener(IntroAppActivity introAppActivity, int i) {
        this.kind = i;
        this.activity = introAppActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                IntroAppActivity.openMainActivity(this.activity);
                return;
            default:
                IntroAppActivity.openMainActivity(this.activity);
                return;
        }
    }
}
