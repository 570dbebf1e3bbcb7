package app.event;

import android.os.Bundle;

// Receives the measurement events of the app.
public interface AppEventHandler {
    void dispatch(long timestamp, Bundle params, String name, String origin);
}
