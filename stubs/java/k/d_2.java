// Stand-in: appcompat AlertController (button views i/l/o, their messages k/n/q, handler E, dialog b), for running under Robolectric.
package k;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class d_2 {
    public final DialogInterface b;
    public Button i;
    public Button l;
    public Button o;
    public Message k;
    public Message n;
    public Message q;
    public final Handler E;

    public d_2(DialogInterface b) {
        this.b = b;
        // Message 1 dismisses the dialog it carries.
        this.E = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                }
            }
        };
    }
}
