/*
 * Receives Firebase Cloud Messaging callbacks. A message carrying a notification part is shown as
 * a system notification that opens SplashActivity when tapped, and a refreshed token is only
 * logged.
 */
package com.gm.info.fingerprintanimation;

import app.ads.SystemNotificationHelper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessage extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // No notification is posted for a message without a notification part.
        if (remoteMessage.getNotification() != null) {
            Log.e("title", remoteMessage.getNotification().getTitle());
            Log.e("body", remoteMessage.getNotification().getBody());
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            // If SplashActivity is already in the task, CLEAR_TOP closes the activities above it
            // rather than stacking another copy on top.
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the tap intent be used once. FLAG_IMMUTABLE keeps the system from
            // altering the wrapped intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "FingerPrint");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // The launcher icon is decoded and scaled to 128 by 128 pixels without filtering.
            builder.setLargeIcon(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 128, 128, false));
            builder.setAutoCancel(true);
            // Pattern in milliseconds alternating wait and vibrate: wait 1000, vibrate 1000, wait
            // 1000, vibrate 1000, wait 1000.
            builder.setVibrate(new long[]{1000L, 1000L, 1000L, 1000L, 1000L});
            // Later updates to the same notification do not sound or vibrate again.
            builder.setOnlyAlertOnce(true);
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 128, 128, false));
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // From Android 8.0 a notification needs its channel to exist, so the channel is
            // created before notify. Creating an existing channel again does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(SystemNotificationHelper.createFingerPrintChannel());
            }
            // The fixed ID 0 makes each new message replace the previous notification instead of
            // adding another.
            notificationManager.notify(0, builder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.e("FCMToken", "Refreshed token: " + token);
    }
}
