/*
 * Touch listener shared by several owners, with type deciding what the target object is. Types 0
 * and 1 toggle the controls of the wallpaper detail or live wallpaper screen on a press once
 * content is ready. Type 2 passes events to a GestureDetector only while the touched view is
 * checked, type 3 feeds an AdWebView's touch handler, and any other type times a resize of a
 * ListPopupWindow.
 */
package app.wallpaper.ui;

import mobileads.TouchHandler;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;
import mobileads.AdWebView;

import appcompat.ListPopupWindow;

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
                // Only ACTION_DOWN after the image has loaded is consumed; earlier touches and
                // other actions return false, so the view handles them as usual.
                if (!wallpaperDetailActivity.imageLoaded || motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                WallpaperDetailActivity.toggleButtons(wallpaperDetailActivity);
                return true;
            case 1:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.target;
                if (!liveWallpaperActivity.downloaded || motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                LiveWallpaperActivity.toggleButtons(liveWallpaperActivity);
                return true;
            case 2:
                // The touched view must implement Checkable, or the cast throws.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) this.target).onTouchEvent(motionEvent);
                } else {
                    return false;
                }
            case 3:
                TouchHandler touchHandler = ((AdWebView) this.target).touchHandler;
                if (touchHandler != null) {
                    touchHandler.receiver.onTouchEvent(motionEvent);
                }
                // False is returned even after forwarding, so the web view still receives the
                // event.
                return false;
            default:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ListPopupWindow listPopup = (ListPopupWindow) this.target;
                PopupWindow popupWindow;
                // A press inside the popup's bounds schedules resizePopupRunnable 250 ms later and
                // any release cancels it, so it runs only on a hold of 250 ms or more. For a 300
                // by 200 popup, a press at (150, 50) schedules it and one at (-5, 50) does not.
                if (action == MotionEvent.ACTION_DOWN && (popupWindow = listPopup.popup) != null && popupWindow.isShowing() && x >= 0 && x < listPopup.popup.getWidth() && y >= 0 && y < listPopup.popup.getHeight()) {
                    listPopup.handler.postDelayed(listPopup.resizePopupRunnable, 250);
                    return false;
                } else if (action == MotionEvent.ACTION_UP) {
                    listPopup.handler.removeCallbacks(listPopup.resizePopupRunnable);
                    return false;
                } else {
                    return false;
                }
        }
    }
}
