// Stand-in: Google Mobile Ads SDK settings manager, for running under Robolectric.
package mobileads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners wait under lock for initialization; the client made by createClient() is kept
 * under clientLock.
 */
public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object lock = new Object();
    public final Object clientLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Object listeners = new ArrayList<OnInitializationCompleteListener>();
    public Object client;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void createClient(Context context) {
        if (client == null) {
            client = new SettingsClient();
        }
    }

    /** The status reported for the client's adapter list. */
    public static InitializationStatus statusOf(List adapters) {
        return java.util.Collections::emptyMap;
    }

    /** Initializes, then hands the status to every waiting listener. */
    public void initialize(Context context) {
        MobileAds.initialize(context, status -> {
            List<OnInitializationCompleteListener> waiting;
            synchronized (lock) {
                initialized = true;
                initializing = false;
                waiting = new ArrayList<>((List<OnInitializationCompleteListener>) listeners);
                ((List) listeners).clear();
            }
            for (OnInitializationCompleteListener listener : waiting) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
