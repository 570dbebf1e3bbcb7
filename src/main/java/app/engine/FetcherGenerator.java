package app.engine;

/**
 * Finds the next loader that can fetch data and starts it.
 */
public interface FetcherGenerator {
    boolean startNext();

    void cancel();
}
