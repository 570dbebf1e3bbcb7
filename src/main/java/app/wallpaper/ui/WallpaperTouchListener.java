package app.wallpaper.ui;

import O4.B4_2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;

import p.A0_2;

/**
 * Touch handler shared by several kinds of target. The target must match the type, or the cast
 * fails.
 */
public final class WallpaperTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public WallpaperTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                WallpaperDetailActivity wallpaperDetailActivity = (WallpaperDetailActivity) this.target;
                // Only ACTION_DOWN toggles the controls, and only after the image has loaded. That
                // event is consumed; every other event passes through.
                if (!wallpaperDetailActivity.imageLoaded || motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                WallpaperDetailActivity.toggleButtons(wallpaperDetailActivity);
                return true;
            case 1:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.target;
                // Same rule for the live wallpaper screen, except it waits for the download to
                // finish.
                if (!liveWallpaperActivity.downloaded || motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                LiveWallpaperActivity.toggleButtons(liveWallpaperActivity);
                return true;
            case 2:
                // The gesture detector receives events only while the view is checked.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) this.target).onTouchEvent(motionEvent);
                } else {
                    return false;
                }
            case 3:
                B4_2 touchHandler = ((j4.h_2) this.target).F;
                if (touchHandler != null) {
                    touchHandler.b.a(motionEvent);
                }
                // The event is forwarded when a handler exists but is never consumed.
                return false;
            default:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                A0_2 listPopup = (A0_2) this.target;
                PopupWindow popupWindow;
                // A press inside the bounds of the showing popup schedules the callback after 250
                // ms. ACTION_UP cancels it, so a touch released within 250 ms never runs it.
                if (action == MotionEvent.ACTION_DOWN && (popupWindow = listPopup.X) != null && popupWindow.isShowing() && x >= 0 && x < listPopup.X.getWidth() && y >= 0 && y < listPopup.X.getHeight()) {
                    listPopup.T.postDelayed(listPopup.P, 250);
                    return false;
                } else if (action == MotionEvent.ACTION_UP) {
                    listPopup.T.removeCallbacks(listPopup.P);
                    return false;
                } else {
                    return false;
                }
        }
    }
}
