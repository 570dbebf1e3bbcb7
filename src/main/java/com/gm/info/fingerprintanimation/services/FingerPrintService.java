/*
 * Live wallpaper service whose only job is to give the system a FingerPrintEngine bound to this
 * service.
 */
package com.gm.info.fingerprintanimation.services;

import engine.FingerPrintEngine;

import android.service.wallpaper.WallpaperService;

public class FingerPrintService extends WallpaperService {

    @Override
    public final Engine onCreateEngine() {
        return new FingerPrintEngine(this);
    }

}
