// Stand-in: kotlinx.coroutines CoroutineExceptionHandlerKt.handleCoroutineException, for running under Robolectric.
package app.errors;

public final class ErrorHandler {
    public static void handle(Throwable t, Object context) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, t);
        }
    }
}
