/*
 * Runs one job on its own thread, chosen by taskType and fed by payload. Type 0 checks the
 * network, then follows the mobile ads initialization handshake on MobileAdsSettingManager: under
 * its lock a caller either queues its listener, reads the status, or claims initialization, and
 * only the claiming caller creates the client and starts initialization on a flag-selected thread.
 * Type 1 drives a decoder until it reports it is done. The ping types build a request and log any
 * failure without throwing it.
 */
package app.ads;

import com.google.android.gms.common.internal.Preconditions;

import mobileads.UrlPinger;
import mobileads.ThreadingFlags;
import app.core.AdLog;
import mobileads.InitializeJob;
import mobileads.SdkFlags;
import mobileads.AdapterCreator;
import mobileads.InitializationCallback;
import mobileads.AdExecutors;

import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import app.utils.AppUtils;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import mobileads.MobileAdsSettingManager;
import mobileads.SettingsClient;
import media3.SimpleDecoder;
import mobileads.FlagStore;

/**
 * One Thread runs one of several jobs chosen by taskType: 0 mobile ads initialization for a
 * FingerPrintApplication, 1 a loop over SimpleDecoder, 2 UrlPinger(null).ping on a String, any other value a ping
 * with HashMap query parameters. payload must match that type.
 */
public final class BackgroundTask extends Thread {
    /**
     * Selects the branch of run; 0, 1 and 2 are fixed jobs and every other value is the
     * query-parameter ping.
     */
    public final int taskType;
    public final Object payload;

    /**
     * Creates the thread without a name; the SimpleDecoder constructor below is the only one that
     * sets one.
     */
    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // The Thread was built without a Runnable, so this call does nothing and run
                // continues with the job.
                super.run();
                FingerPrintApplication application = (FingerPrintApplication) payload;
                // With no network, initialization is skipped entirely and the thread ends at the
                // break below.
                if (AppUtils.isNetworkAvailable(application)) {
                    InitializationListener callback = new InitializationListener();

                    MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
                    // If initializing is already set the callback is only queued, and if initialized is set the status
                    // is read at once. Otherwise initializing is set and this call goes on to start
                    // initialization, so only one caller reaches that step.
                    synchronized (settingManager.lock) {
                        if (settingManager.initializing) {
                            ((ArrayList) settingManager.listeners).add(callback);
                            return;
                        } else if (settingManager.initialized) {
                            synchronized (settingManager.clientLock) {
                                // Throws IllegalStateException if the client was never created,
                                // even though initialized is set.
                                Preconditions.checkState("MobileAds.initialize() must be called prior to getting initialization status.", (SettingsClient) settingManager.client != null);
                                try {
                                    // A remote failure while reading the adapter status is only
                                    // logged.
                                    MobileAdsSettingManager.statusOf(((SettingsClient) settingManager.client).getAdapterStatus());
                                } catch (RemoteException unused) {
                                    AdLog.error("Unable to get Initialization status.");
                                }
                            }
                            return;
                        } else {
                            settingManager.initializing = true;
                            ((ArrayList) settingManager.listeners).add(callback);
                        }
                    }
                    // Every path inside this block leaves by break, so the exception below is
                    // thrown only when application is null.
                    if (application != null) {
                        synchronized (settingManager.clientLock) {
                            try {
                                // The initialization callback and the adapter creator are
                                // registered on the client before initialization starts below.
                                settingManager.createClient(application);
                                ((SettingsClient) settingManager.client).registerInitializationCallback(new InitializationCallback(settingManager, 1));
                                ((SettingsClient) settingManager.client).setAdapterCreator(new AdapterCreator());
                            } catch (RemoteException e) {
                                // A remote failure here is only logged; the steps that follow
                                // still run.
                                AdLog.error("MobileAdsSettingManager initialization failed", e);
                            }
                            // Runs before the flag reads below, which look up values in FlagStore.
                            SdkFlags.initialize(application);
                            // The flags pick where initialization runs: the AdExecutors.background executor, then
                            // the AdExecutors.secondary executor, or else the calling thread.
                            if (!((Boolean) ThreadingFlags.initializeInBackground.get()).booleanValue() || !((Boolean) FlagStore.instance.values.get(SdkFlags.initializeOffThread)).booleanValue()) {
                                if (!((Boolean) ThreadingFlags.initializeOnSecondExecutor.get()).booleanValue() || !((Boolean) FlagStore.instance.values.get(SdkFlags.initializeOffThread)).booleanValue()) {
                                    AdLog.info("Initializing on calling thread");
                                    settingManager.initialize(application);
                                    break;
                                } else {
                                    AdExecutors.secondary.execute(new InitializeJob(settingManager, 26, application));
                                    break;
                                }
                            } else {
                                AdLog.info("Initializing on bg thread");
                                AdExecutors.background.execute(new InitializeJob(settingManager, 28, application));
                                break;
                            }
                        }
                    }
                    // Reached only with a null application, after initializing has already been
                    // set under the lock.
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                break;
            case 1:
                SimpleDecoder access = (SimpleDecoder) payload;
                try {
                    // Loops while decode() returns true; an interruption is rethrown unchecked and ends
                    // the thread.
                    while (access.decode()) {
                    }
                    // decode() returned false, so the thread ends normally.
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                // payload is the URL string; UrlPinger handles the request.
                new UrlPinger(null).ping((String) payload);
                return;
            default:
                // Builds the ping URL from a fixed base plus one query parameter per map entry.
                Uri.Builder uriBuilder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                HashMap hashMap = (HashMap) payload;
                // Each value is cast to String outside the try below, so a non-String value throws
                // ClassCastException and ends the thread. A map of a to 1 yields the base URL
                // followed by a=1.
                for (String key : (Set<String>) hashMap.keySet()) {
                    uriBuilder.appendQueryParameter(key, (String) hashMap.get(key));
                }
                String uri = uriBuilder.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Only 2xx counts as success: a 204 returns silently, while a 301 or 404
                        // is logged as a warning.
                        if (responseCode < 200 || responseCode >= 300) {
                            // The extra 65 characters only size the buffer for the fixed message
                            // text; the builder grows if needed.
                            StringBuilder sb = new StringBuilder(uri.length() + 65);
                            sb.append("Received non-success response code ");
                            sb.append(responseCode);
                            sb.append(" from pinging URL: ");
                            sb.append(uri);
                            Log.w("HttpUrlPinger", sb.toString());
                        }
                        return;
                    } finally {
                        // Runs even when getResponseCode throws, so the connection is released on
                        // every path.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e2) {
                    String message = e2.getMessage();
                    StringBuilder sb2 = new StringBuilder(uri.length() + 32 + String.valueOf(message).length());
                    sb2.append("Error while parsing ping URL: ");
                    sb2.append(uri);
                    sb2.append(". ");
                    sb2.append(message);
                    Log.w("HttpUrlPinger", sb2.toString(), e2);
                    return;
                } catch (IOException | RuntimeException e3) {
                    String message2 = e3.getMessage();
                    StringBuilder sb3 = new StringBuilder(uri.length() + 27 + String.valueOf(message2).length());
                    sb3.append("Error while pinging URL: ");
                    sb3.append(uri);
                    sb3.append(". ");
                    sb3.append(message2);
                    Log.w("HttpUrlPinger", sb3.toString(), e3);
                    return;
                }
        }
    }

    /**
     * Names the thread and fixes taskType to 1, so run takes the decode loop.
     */
    public BackgroundTask(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        taskType = 1;
        payload = decoder;
    }
}
