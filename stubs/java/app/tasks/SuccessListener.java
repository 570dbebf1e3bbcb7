// Stand-in: Play services Tasks internal OnSuccessListener, for running under Robolectric.
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
