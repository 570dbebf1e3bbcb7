// Stand-in: Facebook SDK web dialog (com.facebook.internal.N), for running under Robolectric.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class N extends Dialog {
    public N(Context context) {
        super(context);
    }
}
