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
        setContentView(2131558437);
        Intent intent = getIntent();
        // The message comes from the "transfer" preference and the link from
        // "update_redirect_link". Both are passed by SplashActivity.checkAndRoute.
        String message = intent.getStringExtra("msgToOldApp");
        final String newAppLink = intent.getStringExtra("newAppLink");
        ((TextView) findViewById(2131362302)).setText(message);
        ImageView imageView = (ImageView) findViewById(2131362451);
        ((Button) findViewById(2131362160)).setOnClickListener(new LinkClickListener(this, newAppLink));
    }
}
