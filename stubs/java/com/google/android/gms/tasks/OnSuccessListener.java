// Stand-in: Google Play services Tasks (com.google.android.gms:play-services-tasks), for running under Robolectric.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
