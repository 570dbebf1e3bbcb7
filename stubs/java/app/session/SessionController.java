// Stand-in: Firebase Analytics session internal (session manager), for running under Robolectric.
package app.session;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** A session expires 30 minutes after its last event; started sessions and events are recorded. */
public class SessionController {
    public final Object services = new AppServices();
    private final State state = new State();
    private final Logger logger = new Logger();
    private final Analytics analytics = new Analytics();

    public void checkThread() {
    }

    public void checkEnabled() {
    }

    public State getSessionState() {
        return state;
    }

    public Logger getLogger() {
        return logger;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** The stored session values. */
    public static final class State {
        public final AtomicBoolean sessionFlag = new AtomicBoolean();
        public final Time lastEvent = new Time();
        public final Time lastTime = new Time();
        public final Text referrer = new Text();

        public boolean isExpired(long now) {
            return now - lastEvent.time > 30 * 60 * 1000L;
        }
    }

    /** A stored time. */
    public static final class Time {
        public long time;

        public void setTime(long time) {
            this.time = time;
        }
    }

    /** A stored text. */
    public static final class Text {
        public String value;

        public String getValue() {
            return value;
        }
    }

    /** Records the session id and the logged events. */
    public static final class Analytics {
        public Long sessionId;
        public final List<String> events = new ArrayList<>();

        public void setSessionId(long time, Long id, String origin, String name) {
            sessionId = id;
        }

        public void logEvent(long time, Bundle params, String origin, String name) {
            events.add(name);
        }
    }
}
