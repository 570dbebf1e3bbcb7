package app.ads;

import analytics.ListenerEvent;
import analytics.PlaybackEventCollector;
import analytics.PlaybackEventTime;
import analytics.PlaybackListener;

import android.util.Log;

import callbacks.ResultCallback;

import com.gm.info.fingerprintanimation.MainActivity;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import deps.DownloadManager;

import events.EventHandler;

import functions.Mapper;

import media.AudioSettings;
import media.MediaState;

import mediasource.MediaPeriodKey;

import playback.PlaybackFailure;
import playback.PlaybackTimeoutException;

import player.PlaybackClock;
import player.PlayerFunction;

import tasks.PendingTask;
import tasks.TaskFailureListener;

/**
 * One object implements several callback interfaces. Only handle() looks at kind; the other
 * methods behave the same for every kind.
 */
public final class ActionHandler implements ResultCallback, TaskFailureListener, EventHandler, PlayerFunction, Mapper {
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    /**
     * Several constructors fix kind and ignore their arguments: float gives 4, (int, int) gives 5,
     * MediaState gives 9 and boolean gives 14.
     */
    public ActionHandler(float value) {
        this.kind = 4;
    }

    @Override
    public void handle(Object obj) {
        // Kinds 3 to 14, except 13, send exactly one event through a PlaybackEventCollector. Kind
        // 13, 16 to 28 and every unlisted kind only cast obj and call getClass(), so they fail on
        // a null or wrong-typed argument and otherwise do nothing.
        switch (this.kind) {
            case 3: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.currentEventTime(), 14, new ListenerEvent(23));
                return;
            }
            case 4: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                // The nested ActionHandler kinds used as payloads here and in cases 8, 9 and 11
                // (18, 21, 17, 22) fall into the cast-only branches of this method.
                collector.sendEvent(collector.readingEventTime(), 22, new ActionHandler(18));
                return;
            }
            case 5: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.readingEventTime(), 24, new ListenerEvent(16));
                return;
            }
            case 6: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                PlaybackTimeoutException timeout = new PlaybackTimeoutException("Player release timed out.");
                PlaybackFailure failure = new PlaybackFailure(2, timeout, 1003);
                MediaPeriodKey periodId = failure.periodId;
                PlaybackEventTime eventTime;
                // The event time is tied to the failure's media period when it has one; otherwise
                // the current time is used.
                if (periodId != null) {
                    eventTime = collector.eventTimeFor(periodId);
                } else {
                    eventTime = collector.currentEventTime();
                }
                collector.sendEvent(eventTime, 10, new EventAction(eventTime, failure, 5));
                return;
            }
            case 7: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.currentEventTime(), 8, new ListenerEvent(11));
                return;
            }
            case 8: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                PlaybackEventTime eventTime = collector.readingEventTime();
                AudioSettings audioSettings = AudioSettings.DEFAULT;
                collector.sendEvent(eventTime, 20, new ActionHandler(21));
                return;
            }
            case 9: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.currentEventTime(), 1, new ActionHandler(17));
                return;
            }
            case 10: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.currentEventTime(), 27, new ListenerEvent(14));
                return;
            }
            case 11: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.currentEventTime(), 28, new ActionHandler(22));
                return;
            }
            case 12: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.currentEventTime(), 27, new ListenerEvent(2));
                return;
            }
            // This only casts obj and null-checks it, since getClass() throws NullPointerException
            // on null.
            case 13: {
                ((PlaybackEventCollector) obj).getClass();
                return;
            }
            case 14: {
                PlaybackEventCollector collector = (PlaybackEventCollector) obj;
                collector.sendEvent(collector.readingEventTime(), 23, new ListenerEvent(24));
                return;
            }
            case 16: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 17: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 18: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 19: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 20: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 21: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 22: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 23: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 24: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 25: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 26: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 27: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            case 28: {
                ((PlaybackListener) obj).getClass();
                return;
            }
            default: {
                ((PlaybackListener) obj).getClass();
                return;
            }
        }
    }

    @Override
    public void onBoolean(Object obj) {
        Boolean bool = (Boolean) obj;
        int defaultTab = MainActivity.defaultTab;
        bool.getClass();
    }

    @Override
    public Object apply(Object obj) {
        // Mapper step: obj must be a PlaybackClock, and each call builds a new collector.
        return new PlaybackEventCollector((PlaybackClock) obj);
    }

    @Override
    public void onTaskFailed(PendingTask task) {
        int defaultTab = MainActivity.defaultTab;
        // The task's result state and failure are only logged; nothing is retried.
        Log.e("rating app", "not task assign " + task.getResultState() + " : " + task.getFailure());
    }

    @Override
    public Object getInstallationId(DownloadManager downloadManager) {
        return FirebaseInstallationsRegistrar.a(downloadManager);
    }

    public ActionHandler(int first, int second) {
        this.kind = 5;
    }

    /**
     * The owner argument is not stored; only i is kept, as kind.
     */
    public ActionHandler(Object owner, int i) {
        this.kind = i;
    }

    public ActionHandler(MediaState state, int i) {
        this.kind = 9;
    }

    public ActionHandler(boolean flag) {
        this.kind = 14;
    }
}
