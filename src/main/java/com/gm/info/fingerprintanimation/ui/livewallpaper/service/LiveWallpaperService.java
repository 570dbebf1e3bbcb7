package com.gm.info.fingerprintanimation.ui.livewallpaper.service;


import wallpaper.LiveWallpaperEngine;

import android.service.wallpaper.WallpaperService;

import app.prefs.AppPreferences;

public class LiveWallpaperService extends WallpaperService {
    public String videoPath;
    public AppPreferences prefs;
    public static boolean running = false;

    @Override
    public final void onCreate() {
        super.onCreate();

        prefs = AppPreferences.getInstance(this);

        // Read when the service is created. An empty string means no path is stored; each engine
        // reads the path again when its surface is created, so a later change is seen there.
        videoPath = AppPreferences.sharedPreferences.getString("VIDEOWALLPATH", "");
    }

    @Override
    public final Engine onCreateEngine() {
        // The system may ask for several engines at once, such as a preview and the home screen,
        // so each call builds a new one.
        return new LiveWallpaperEngine(this, this);
    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
            prefs = null;
            videoPath = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
