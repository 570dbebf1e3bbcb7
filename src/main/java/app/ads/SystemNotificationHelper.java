/*
 * Thin static wrappers over single framework calls for notification channels, audio focus requests
 * and canvas clipping. NotificationChannel, AudioFocusRequest and Canvas.clipOutRect all exist
 * only from API 26, so each caller must check the SDK level first. Two channel ids are each shared
 * by a getter and a creator, so a created channel can later be looked up with the matching getter.
 */
package app.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class SystemNotificationHelper {
    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String name) {
        // Same id as the getter above. Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel createFingerPrintChannel() {
        // The id and the user-visible name are both "FingerPrint". Importance 4 is
        // IMPORTANCE_HIGH.
        return new NotificationChannel("FingerPrint", "FingerPrint", 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4, high, under the same id that getAvailabilityChannel reads.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        // focusGain is one of the AudioManager AUDIOFOCUS_GAIN constants.
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder builder) {
        // Returns the same builder, so calls can be chained.
        return builder.setWillPauseWhenDucked(false);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequest(AudioFocusRequest audioFocusRequest) {
        // Starts a new builder filled from an existing request's settings.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void noop() {
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Removes the rectangle from the current clip, so later drawing skips that area.
        canvas.clipOutRect(rect);
    }

    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Pass the same request object that was used to gain focus, or the release does not match
        // it.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
