// Stand-in: Firebase Installations client, for running under Robolectric.
package D6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** d() is the auth token and c() the installation id, both completed at once. */
public class d_2 {
    private final String id = UUID.randomUUID().toString();

    public Task d() {
        return Tasks.forResult("token-" + id);
    }

    public Task c() {
        return Tasks.forResult(id);
    }
}
