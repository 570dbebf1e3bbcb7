// Stand-in: Play services Tasks internal continuation, for running under Robolectric.
package app.tasks;

public class ContinuationRunner {
    public final Continuation continuation;
    public final TaskState resultTask;

    public ContinuationRunner(Continuation continuation, TaskState resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    /** Turns a finished task into the next result. */
    public interface Continuation {
        Object then(TaskState task) throws Exception;
    }
}
