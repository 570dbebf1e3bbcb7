package com.gm.info.fingerprintanimation;

import app.ads.SystemNotificationHelper;

import G.o_2;

import J6.u_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseMessage extends FirebaseMessagingService {

    @Override
    public final void c(u_2 remoteMessage) {
        // No notification is posted when n() returns null.
        if (remoteMessage.n() != null) {
            Log.e("title", (String) remoteMessage.n().a);
            Log.e("body", (String) remoteMessage.n().b);
            String title = (String) remoteMessage.n().a;
            String body = (String) remoteMessage.n().b;
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(67108864);
            PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1140850688);
            o_2 builder = new o_2(getApplicationContext(), "FingerPrint");
            Notification notification = builder.s;
            notification.icon = 2131755039;
            builder.d(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), 2131755039), 128, 128, false));
            builder.c(16, true);
            notification.vibrate = new long[]{1000L, 1000L, 1000L, 1000L, 1000L};
            builder.c(8, true);
            builder.g = activity;
            builder.e = o_2.b(title);
            builder.f = o_2.b(body);
            notification.icon = 2131755039;
            builder.d(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), 2131755039), 128, 128, false));
            // Notification id 0 is fixed, so each new message replaces the notification currently
            // shown.
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // Notification channels exist only from API 26, so the channel is created only there.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(SystemNotificationHelper.createFingerPrintChannel());
            }
            notificationManager.notify(0, builder.a());
        }
    }

    @Override
    public final void d(String s) {
        // The refreshed token is only logged and is not stored or sent anywhere.
        Log.e("FCMToken", "Refreshed token: " + s);
    }
}
