// Stand-in: Google Mobile Ads SDK internal click-signal failure, for running under Robolectric.
package app.core;

public class SignalException extends Exception {
    public SignalException(String message) {
        super(message);
    }
}
