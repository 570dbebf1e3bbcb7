// Stand-in: appcompat ListPopupWindow (popup X, handler T, resize runnable P), for running under Robolectric.
package p;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class A0_2 {
    public PopupWindow X;
    public final Handler T = new Handler(Looper.getMainLooper());
    public final Runnable P = () -> {
        if (X != null && X.isShowing()) {
            X.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            X.update();
        }
    };
}
