package app.callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Holds an owner and a listener: the consent flow's splash activity and its completion listener,
 * or the realtime config client and its stream task, whose completion it records.
 */
public final class CallbackHolder implements OnCompleteListener {
    public final Object owner;
    public final int kind;
    public final Object listener;
    public Task completed;

    public CallbackHolder(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        completed = task;
    }
}
