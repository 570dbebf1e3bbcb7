package app.ui;

import common.GifList;

import locale.LocaleHelper;

import app.prefs.AppPreferences;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;

/**
 * Kind 0 closes the screen; any other kind confirms the chosen language.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final SelectLanguageActivity activity;

    public final int kind;

    public LanguageClickListener(SelectLanguageActivity selectLanguageActivity, int i) {
        kind = i;
        activity = selectLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                final SelectLanguageActivity selectLanguageActivity1 = activity;


                // -1 means no language is chosen: show a message and stay on the screen.
                if (selectLanguageActivity1.selectedLanguage == -1) {
                    Toast.makeText(
                            selectLanguageActivity1,
                            selectLanguageActivity1.getString(2131951988),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    {
                        // Preferences are set up before the index is stored under "language".
                        AppPreferences.init(selectLanguageActivity1);
                        AppPreferences.putInt(
                                selectLanguageActivity1.selectedLanguage,
                                "language");
                        // The stored index also picks the locale code, so it must be a valid index
                        // into GifList.languageCodes.
                        LocaleHelper.setLocale(
                                selectLanguageActivity1,
                                GifList.languageCodes[
                                        selectLanguageActivity1.selectedLanguage]);
                        {
                            // The confirmation message is shown only outside the splash flow.
                            if (!selectLanguageActivity1.fromSplash) {
                                {
                                    Toast.makeText(
                                            selectLanguageActivity1,
                                            selectLanguageActivity1.getString(2131951826),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                }
                            }
                            if(selectLanguageActivity1.fromSplash) {

                                // From splash, the intro screen follows and receives the same
                                // flag.
                                Intent processor2 = new Intent(selectLanguageActivity1, IntroAppActivity.class);
                                processor2.putExtra("isFromSplash", selectLanguageActivity1.fromSplash);
                                selectLanguageActivity1.startActivity(processor2);
                                selectLanguageActivity1.finish();
                            } else {


                                Intent processor3 = new Intent(selectLanguageActivity1, MainActivity.class);
                                // These flags start MainActivity in a fresh task and clear the old
                                // one, so screens built under the previous locale are not kept.
                                processor3.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                selectLanguageActivity1.startActivity(processor3);
                                selectLanguageActivity1.finish();
                            }
                        }
                    }
                }
        }
    }
}
