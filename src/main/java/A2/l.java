package A2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.RequestTracker;

public final class l implements ConnectivityMonitor.ConnectivityListener {
    public final RequestManager b;
    public final RequestTracker a;

    public l(RequestManager manager, RequestTracker tracker) {
        this.b = manager;
        this.a = tracker;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        // A false flag does nothing. Under the manager's monitor, each request that is neither
        // complete nor cleared is cleared, then begun at once unless the tracker is paused, in
        // which case it becomes pending.
        if (isConnected) {
            synchronized (this.b) {
                this.a.restartRequests();
            }
            return;
        }
        return;
    }
}
