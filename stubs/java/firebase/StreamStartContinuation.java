// Stand-in: Firebase Remote Config realtime internal stream continuation, for running under Robolectric.
package firebase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Once the token and id tasks finish, gives the id (or the first failure). */
public class StreamStartContinuation implements Continuation {
    public final ConfigRealtimeHttpClient client;
    public final Task token;
    public final Task id;
    public final int kind;

    public StreamStartContinuation(ConfigRealtimeHttpClient client, Task token, Task id, int kind) {
        this.client = client;
        this.token = token;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!token.isSuccessful()) {
            return Tasks.forException(token.getException());
        }
        if (!id.isSuccessful()) {
            return Tasks.forException(id.getException());
        }
        return Tasks.forResult(id.getResult());
    }
}
