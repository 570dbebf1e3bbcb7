// Stand-in: appcompat AlertController (its button views, their messages, handler and dialog), for running under Robolectric.
package appcompat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class AlertController {
    public final DialogInterface dialog;
    public Button buttonPositive;
    public Button buttonNegative;
    public Button buttonNeutral;
    public Message buttonPositiveMessage;
    public Message buttonNegativeMessage;
    public Message buttonNeutralMessage;
    public final Handler handler;

    public AlertController(DialogInterface dialog) {
        this.dialog = dialog;
        // Message 1 dismisses the dialog it carries.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                }
            }
        };
    }
}
