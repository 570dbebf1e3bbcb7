package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.gm.info.fingerprintanimation.TransferActivity;

/**
 * Opens the new app's link: a link with "id=" goes to the store page of that package, any other
 * link is opened as it is.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final TransferActivity activity;
    public final String link;

    public LinkClickListener(TransferActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        String[] split = link.split("id=");
        Uri uri = split.length > 1 ? Uri.parse("market://details?id=" + split[1]) : Uri.parse(link);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page.
            if (split.length > 1) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + split[1])));
            }
        }
    }
}
