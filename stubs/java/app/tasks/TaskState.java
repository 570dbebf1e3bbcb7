// Stand-in: Play services Tasks internal task, for running under Robolectric.
package app.tasks;

/** A task's outcome: a result, an error, or cancelled. */
public class TaskState {
    public boolean canceled;
    public boolean complete;
    private Object result;
    private Exception error;

    public synchronized Object getResult() {
        if (error != null) {
            throw new ExecutionFailure(error);
        }
        return result;
    }

    public synchronized void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public synchronized void setError(Exception error) {
        this.error = error;
        complete = true;
    }

    public synchronized void setCanceled() {
        canceled = true;
        complete = true;
    }
}
