// Stand-in: Play services Tasks internal RuntimeExecutionException, for running under Robolectric.
package app.tasks;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
