/*
 * Hands push messages to the app's messaging service as the system does: an intent with the
 * Firebase messaging action, resolved through the package manager and then run through
 * Robolectric's service controller. deliver first asserts that the manifest routes the intent to
 * FirebaseMessage, so a broken manifest entry fails before any message handling. Posted
 * notifications are read back from the shadow NotificationManager.
 */
package com.gm.info.fingerprintanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push messages delivered to the app's messaging service as Android delivers them. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void deliver(Intent intent) {
        // Setting the package limits resolution to this app's own services.
        intent.setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveService(intent, 0);
        assertEquals(FirebaseMessage.class.getName(), target.serviceInfo.name);
        // create followed by startCommand runs the service as the system runs a started service,
        // with flags 0 and start id 1.
        Robolectric.buildService(FirebaseMessage.class, intent).create().startCommand(0, 1);
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void messageWithANotificationPostsItOnTheAppChannelAndItsTapOpensTheApp() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Extras with the gcm.notification prefix make this a notification message rather than a
        // data-only one.
        message.putExtra("gcm.notification.title", "Hi");
        message.putExtra("gcm.notification.body", "New themes");
        deliver(message);

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("FingerPrint", notification.getChannelId());
        assertEquals("Hi", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New themes", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL means a tap also removes the notification.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The shadow returns the intent the PendingIntent wraps, so the tap's target is checked
        // without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Only a data key and no gcm.notification extras, so the service must post nothing.
        message.putExtra("theme", "42");
        deliver(message);
        assertTrue(posted().isEmpty());
    }

    @Test
    public void newTokenIsLogged() {
        // The token intent is addressed by class rather than resolved; the test expects the exact
        // log text "Refreshed token: abc123" under tag FCMToken.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(app, FirebaseMessage.class);
        token.putExtra("token", "abc123");
        Robolectric.buildService(FirebaseMessage.class, token).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("FCMToken").stream().anyMatch(l -> l.msg.equals("Refreshed token: abc123")));
    }
}
