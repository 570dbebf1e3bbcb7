/*
 * Handles the buttons of the language screen. Kind 0 just closes the activity. Any other kind,
 * once a language is chosen, stores its index, applies the matching locale and moves on: to the
 * intro screen when the activity came from the splash screen, otherwise to a fresh MainActivity in
 * a new task.
 */
package app.ui;

import common.GifList;

import locale.LocaleHelper;

import app.prefs.AppPreferences;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;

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


                // -1 means no row has been picked yet; a toast asks for a choice and nothing else
                // happens.
                if (activity.selectedLanguage == -1) {
                    Toast.makeText(
                            activity,
                            activity.getString(R.string.select_language_first),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    {
                        AppPreferences.init(activity);
                        // The selection index is stored under the key "language", with the value
                        // passed first and the key second.
                        AppPreferences.putInt(
                                activity.selectedLanguage,
                                "language");
                        // The same index selects the locale code, so GifList.languageCodes must
                        // line up with the rows shown by the adapter.
                        LocaleHelper.setLocale(
                                activity,
                                GifList.languageCodes[
                                        activity.selectedLanguage]);
                        {
                            if (!activity.fromSplash) {
                                {
                                    Toast.makeText(
                                            activity,
                                            activity.getString(R.string.language_changed),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                }
                            }
                            if(activity.fromSplash) {

                                // fromSplash is true on this branch, so the intro screen always
                                // receives isFromSplash as true.
                                Intent intent = new Intent(activity, IntroAppActivity.class);
                                intent.putExtra("isFromSplash", activity.fromSplash);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {


                                Intent intent = new Intent(activity, MainActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                                // FLAG_ACTIVITY_NEW_TASK. Together they finish the task's existing
                                // activities, so MainActivity starts alone.
                                intent.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    }
                }
        }
    }
}
