// Stand-in: Play services AppSet id store (z), also the holder media3 keeps its extractor in (A, B), for running under Robolectric.
package Q4;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public final Object z;
    public Object A;
    public Object B;

    public e_2(Context context) {
        this.z = context;
    }

    public static SharedPreferences S(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
