// Stand-in: Play services Tasks internal OnCompleteListener, for running under Robolectric.
package app.tasks;

public interface CompleteListener {
    void onComplete(TaskState task);
}
