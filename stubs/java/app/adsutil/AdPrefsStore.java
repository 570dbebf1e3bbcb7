// Stand-in: Google Mobile Ads SDK internal settings store, for running under Robolectric.
package app.adsutil;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

import app.core.AppSettings;

/** The SDK's cached settings, loaded from its preferences. */
public class AdPrefsStore {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean loaded;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public AppSettings appSettings = new AppSettings("", 0);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public String displayCutout = "";
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTs;
    public String inspectorInfo = "";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String gdprApplies = "";
    public String purposeConsents = "";
    public String tcString = "";
    public int consentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    /** Called under the lock once the settings are read; wakes threads waiting for them. */
    public void onSettingsLoaded() {
        loaded = true;
        lock.notifyAll();
    }
}
