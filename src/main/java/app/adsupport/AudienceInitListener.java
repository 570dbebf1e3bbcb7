/*
 * Logs the message the Audience Network SDK returns when its initialization ends, under the tag
 * AudienceNetwork.
 */
package app.adsupport;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class AudienceInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("AudienceNetwork", result.getMessage());
    }
}
