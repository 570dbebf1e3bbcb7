package app.dispatch;

/**
 * Thrown when no registered loader accepts a model and data class pair.
 */
public final class MissingLoaderException extends RuntimeException {
    public MissingLoaderException(String message) {
        super(message);
    }
}
