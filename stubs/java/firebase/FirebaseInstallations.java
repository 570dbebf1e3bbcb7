// Stand-in: Firebase Installations client, for running under Robolectric.
package firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** getToken() is the auth token and getId() the installation id, both completed at once. */
public class FirebaseInstallations {
    private final String id = UUID.randomUUID().toString();

    public Task getToken() {
        return Tasks.forResult("token-" + id);
    }

    public Task getId() {
        return Tasks.forResult(id);
    }
}
