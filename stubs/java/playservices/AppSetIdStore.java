// Stand-in: Play services AppSet id store (its context and the preferences it keeps the id in), for running under Robolectric.
package playservices;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public final Object context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
