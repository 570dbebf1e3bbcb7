package app.core;

import android.view.View;

import app.dispatch.DispatchRunnable;
import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

/**
 * A name the code gives several small holders. Kind 3: the views of the Animation tab
 * (animation_fragment: root, progress bar, grid). Kind 1: the splash's Remote Config fetch result.
 */
public final class AnimationBinding implements OnCompleteListener<Boolean> {
    public View root;
    public View progressBar;
    public View recyclerView;

    public AnimationBinding(View root, View progressBar, View recyclerView, int kind) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    // Splash role: the Remote Config fetch result.
    public SplashActivity host;
    public FirebaseRemoteConfig config;

    public AnimationBinding(SplashActivity host, FirebaseRemoteConfig config, int kind, boolean unused) {
        this.host = host;
        this.config = config;
    }

    /** A successful fetch copies every value into the preferences store, then the splash routes on. */
    @Override
    public void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            return;
        }
        AppPreferences.getInstance(host);
        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : config.getAll().entrySet()) {
            AppPreferences.putString(entry.getKey(), entry.getValue().asString());
        }
        host.runOnUiThread(new DispatchRunnable(this, 4));
    }
}
