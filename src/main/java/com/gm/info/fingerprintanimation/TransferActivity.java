/*
 * Screen reached from SplashActivity.checkAndRoute when a transfer message is set: it shows the
 * msgToOldApp extra and binds the open-new-app button to a LinkClickListener carrying the
 * newAppLink extra.
 */
package com.gm.info.fingerprintanimation;

import app.ads.LinkClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TransferActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        Intent intent = getIntent();
        String message = intent.getStringExtra("msgToOldApp");
        // getStringExtra yields null for a missing extra, and the value goes to the listener
        // unchanged.
        final String newAppLink = intent.getStringExtra("newAppLink");
        ((TextView) findViewById(R.id.tv_transfer_message)).setText(message);
        ImageView imageView = (ImageView) findViewById(R.id.transfer_image);
        ((Button) findViewById(R.id.btn_open_new_app)).setOnClickListener(new LinkClickListener(this, newAppLink));
    }
}
