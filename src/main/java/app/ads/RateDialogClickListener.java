/*
 * Handles the rate dialog's button by sending the user to a store page. If the url is empty, it
 * uses this app's package. If the url has an "id=" part, it takes the package from there. A url
 * with no "id=" is opened as a plain link. For a package, it tries the Play Store app through an
 * explicit market intent, then falls back to the web store page. The activity is finished only
 * when finishAfterOpen is set and the plain link or the Play Store app was started.
 */
package app.ads;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.gm.info.fingerprintanimation.MainActivity;

import java.util.Iterator;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String url;
    /**
     * Finishing happens only when opened ends true. A web-page fallback leaves opened false, so
     * the activity then stays open.
     */
    public final boolean finishAfterOpen;

    public RateDialogClickListener(MainActivity activity, String url, boolean finishAfterOpen) {
        this.activity = activity;
        this.url = url;
        this.finishAfterOpen = finishAfterOpen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before any launch, so it closes even if nothing opens.
        dialogInterface.dismiss();
        int defaultTab = MainActivity.defaultTab;

        boolean opened = true;
        MainActivity mainActivity = this.activity;
        // The default package is this app's own. It stays in use when url is null or empty, since
        // TextUtils.isEmpty is true for both.
        String packageName = mainActivity.getPackageName();
        String url = this.url;
        // Breaking out of this labelled block lets the plain-link path skip the whole store
        // lookup.
        openStore:
        {
            if (!TextUtils.isEmpty(url)) {
                // The text after the first "id=", up to any "&", becomes the package name. For
                // example, "details?id=com.x.y&hl=en" gives "com.x.y". A url with no "id=" is
                // opened as it is.
                String[] split = url.split("id=");
                if (split.length <= 1) {
                    // Not a store link: open it as it is
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        opened = false;
                    }
                    break openStore;
                }
                packageName = split[1].split("&")[0];
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
            Iterator<ResolveInfo> it = mainActivity.getPackageManager().queryIntentActivities(intent, 0).iterator();
            // Reset so that only a successful Play Store launch sets it again.
            opened = false;
            while (it.hasNext()) {
                ResolveInfo next = it.next();
                try {
                    // Handlers from any other app are skipped.
                    if (!next.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                        continue;
                    }
                    ActivityInfo activityInfo = next.activityInfo;
                    // Setting the component explicitly sends the intent straight to that activity,
                    // with no app chooser.
                    intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
                    mainActivity.startActivity(intent);
                    opened = true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    continue;
                }
                // Stops at the first successful launch. A launch that throws goes on to the next
                // handler instead.
                break;
            }
            if (!opened) {
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        // Example: finishAfterOpen is true and the Play Store app opened, so the activity
        // finishes. If the web fallback was used, opened is still false and the activity stays.
        if (opened && this.finishAfterOpen) {
            mainActivity.finish();
        }
    }
}
