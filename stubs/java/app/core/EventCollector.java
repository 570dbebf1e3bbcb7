// Stand-in: media3 DefaultAnalyticsCollector, for running under Robolectric.
package app.core;

import android.os.SystemClock;

import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public final class EventCollector {
    public final Queue queue = new Queue();
    public final List<Object[]> sent = new ArrayList<>();

    public Object[] eventTime(MediaSource.MediaPeriodId mediaId) {
        return new Object[] {SystemClock.elapsedRealtime(), mediaId};
    }

    /**
     * Only appends the event to sent, whereas media3's collector sends it to its registered
     * listeners.
     */
    public void dispatch(Object[] eventTime, int eventFlag, EventAction action) {
        sent.add(new Object[] {eventTime, eventFlag, action});
    }

    public static final class Queue {
        public Object current;
    }
}
