package listeners;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.RequestTracker;

public final class RequestManagerConnectivityListener implements ConnectivityMonitor.ConnectivityListener {
    public final RequestManager requestManager;
    public final RequestTracker requestTracker;

    public RequestManagerConnectivityListener(RequestManager requestManager, RequestTracker requestTracker) {
        this.requestManager = requestManager;
        this.requestTracker = requestTracker;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        // A false flag does nothing. Under the manager's monitor, each request that is neither
        // complete nor cleared is cleared, then begun at once unless the tracker is paused, in
        // which case it becomes pending.
        if (isConnected) {
            synchronized (this.requestManager) {
                this.requestTracker.restartRequests();
            }
            return;
        }
        return;
    }
}
