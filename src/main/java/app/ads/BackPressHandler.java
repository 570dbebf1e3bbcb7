/*
 * Handles the system back button for three kinds of owner, chosen by type and acting on the object
 * held in payload. Callers register it with an OnBackPressedDispatcher. The activity constructor
 * creates it enabled, while the FragmentManager one starts it disabled, so it gets no back presses
 * until setEnabled(true) is called. For the main screen, it keeps a press counter on the activity
 * and posts a delayed runnable that ties the exit to a time window.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ads2.BaseAdActivity;
import app.dispatch.DispatchRunnable;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;

import kotlin.jvm.functions.Function0;

public final class BackPressHandler extends OnBackPressedCallback {
    public final CopyOnWriteArrayList listeners;
    public Object payload;
    public Function0 callback;
    public int type;
    public boolean enabled;

    public BackPressHandler(BaseAdActivity activity, int type) {
        this(true);
        this.type = type;
        // payload must match type: a MainActivity for type 0 and any BaseAdActivity for type 1.
        // Otherwise handleOnBackPressed throws ClassCastException.
        this.payload = activity;
    }

    public BackPressHandler(FragmentManager source) {
        // Starts disabled, so the dispatcher passes back presses to other callbacks until this one
        // is enabled.
        this(false);
        this.type = 2;
        this.payload = source;
    }

    public BackPressHandler(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Main (type 0): the first press shows a hint, a second press within two seconds closes the
     * app. Language (type 1): closes the screen. Fragment manager (type 2): pops its back stack.
     */
    @Override
    public void handleOnBackPressed() {
        switch (type) {
            case 0:
                MainActivity main = (MainActivity) payload;
                // A count above zero means an earlier press is still within its window, so this
                // press closes the activity.
                if (main.launchCount > 0) {
                    main.finish();
                    return;
                }
                // The count rises before the hint is shown, so the very next press takes the
                // finish branch above.
                main.launchCount++;
                Toast.makeText(main, R.string.press_back_again, Toast.LENGTH_SHORT).show();
                // After 2000 ms on the main thread, it runs DispatchRunnable with this handler and
                // code 1.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 1), 2000L);
                return;
            case 1:
                ((BaseAdActivity) payload).finish();
                return;
            // Type 2 and any unlisted type land here, so payload must then be a FragmentManager.
            default:
                ((FragmentManager) payload).popBackStack();
        }
    }
}
