// Stand-in: Firebase Remote Config realtime internal stream continuation, for running under Robolectric.
package J6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import N6.n_2;

/** Once the token and id tasks finish, gives the id (or the first failure). */
public class o_2 implements Continuation {
    public final n_2 client;
    public final Task token;
    public final Task id;
    public final int kind;

    public o_2(n_2 client, Task token, Task id, int kind) {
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
