// Stand-in: appcompat ListPopupWindow (its popup, handler and resize runnable), for running under Robolectric.
package appcompat;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable resizePopupRunnable = () -> {
        if (popup != null && popup.isShowing()) {
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.update();
        }
    };
}
