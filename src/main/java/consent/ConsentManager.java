package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Holds the app's UMP consent information; one per process (SplashActivity creates it). */
public final class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context, int kind) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}
