/*
 * One final class serves as five callback types at once: an activity-result callback, a Play
 * services task listener, a Media3 ListenerSet event, a Firebase component factory and a Guava
 * function. Each constructor sets kind once, and only invoke reads it. The other four callbacks
 * act the same on every instance. For kinds 3 to 12 and 14, invoke casts its argument to
 * DefaultAnalyticsCollector and fires one event with fixed values, so an instance's kind decides
 * which event a ListenerSet delivers to the collector.
 */
package app.ads;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.gm.info.fingerprintanimation.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.components.ComponentFactory;

public final class ActionHandler implements ActivityResultCallback, OnCompleteListener, ListenerSet.Event, ComponentFactory, Function {
    /**
     * Set once by a constructor and read only by invoke, so onActivityResult, apply, onComplete
     * and create behave the same for every kind.
     */
    public final int kind;

    /**
     * Any int is accepted; a value with no case of its own in invoke falls through to the default
     * branch.
     */
    public ActionHandler(int i) {
        this.kind = i;
    }

    /**
     * Several constructors fix kind and ignore their arguments: float gives 4, (int, int) gives 5,
     * MediaItem gives 9 and boolean gives 14.
     */
    public ActionHandler(float value) {
        this.kind = 4;
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 3 to 14, except 13, send exactly one event through a DefaultAnalyticsCollector. Kind
        // 13, 16 to 28 and every unlisted kind only cast listener and call getClass(), so they fail on
        // a null or wrong-typed argument and otherwise do nothing.
        switch (this.kind) {
            case 3: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // Reports empty metadata through the MediaMetadata.EMPTY constant rather than a
                // new object or null.
                collector.onMediaMetadataChanged(MediaMetadata.EMPTY);
                return;
            }
            case 4: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // Media3 volumes run from 0 to 1, so 1f reports full volume.
                collector.onVolumeChanged(1f);
                return;
            }
            case 5: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // Reports a surface of width 0 and height 0.
                collector.onSurfaceSizeChanged(0, 0);
                return;
            }
            case 6: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                ExoTimeoutException timeout = new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE);
                // The release-timeout exception is wrapped as an unexpected playback failure, with
                // error code 1003 passed as given.
                ExoPlaybackException failure = ExoPlaybackException.createForUnexpected(timeout, 1003);
                // The collector picks the event time from the failure's media period, if any.
                collector.onPlayerError(failure);
                return;
            }
            case 7: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // Reports that repeat mode is now off.
                collector.onRepeatModeChanged(Player.REPEAT_MODE_OFF);
                return;
            }
            case 8: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                AudioAttributes audioSettings = AudioAttributes.DEFAULT;
                collector.onAudioAttributesChanged(audioSettings);
                return;
            }
            case 9: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // The media item is null, which the listener signature allows, and the reason
                // given is a repeat transition.
                collector.onMediaItemTransition(null, Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT);
                return;
            }
            case 10: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // Case 12 sends the same empty group as a plain cue list through the other onCues
                // overload, so both kinds report no cues.
                collector.onCues(CueGroup.EMPTY_TIME_ZERO);
                return;
            }
            case 11: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // A Metadata built with no entries, so listeners receive an empty entry list.
                collector.onMetadata(new Metadata());
                return;
            }
            case 12: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                collector.onCues(CueGroup.EMPTY_TIME_ZERO.cues);
                return;
            }
            case 13: {
                ((DefaultAnalyticsCollector) listener).getClass();
                return;
            }
            case 14: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener;
                // Reports skip-silence as turned off.
                collector.onSkipSilenceEnabledChanged(false);
                return;
            }
            case 16: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 17: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 18: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 19: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 20: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 21: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 22: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 23: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 24: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 25: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 26: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 27: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            case 28: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            default: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // result must be a Boolean or null. Any other type throws ClassCastException, and null
        // makes the getClass() call below throw NullPointerException. Otherwise the value is not
        // used.
        Boolean bool = (Boolean) result;
        int defaultTab = MainActivity.defaultTab;
        bool.getClass();
    }

    @Override
    public Object apply(Object clock) {
        // Mapper step: clock must be a PlaybackClock, and each call builds a new collector.
        return new DefaultAnalyticsCollector((Clock) clock);
    }

    @Override
    public void onComplete(Task task) {
        int defaultTab = MainActivity.defaultTab;
        // Logs at error level on every completion, successful or not. getException() is null when
        // the task succeeded, so the message then ends in "null".
        Log.e("rating app", "not task assign " + task.isSuccessful() + " : " + task.getException());
    }

    @Override
    public Object create(ComponentContainer container) {
        // Firebase calls create to build the component. The container is handed straight to the
        // registrar, which resolves the installations instance from it.
        return FirebaseInstallationsRegistrar.createInstallations(container);
    }

    public ActionHandler(int first, int second) {
        this.kind = 5;
    }

    /**
     * The owner argument is not stored; only i becomes kind.
     */
    public ActionHandler(Object owner, int i) {
        this.kind = i;
    }

    /**
     * The media item is ignored, and kind is always 9.
     */
    public ActionHandler(MediaItem state, int i) {
        this.kind = 9;
    }

    public ActionHandler(boolean flag) {
        this.kind = 14;
    }
}
