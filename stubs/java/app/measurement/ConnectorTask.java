// Stand-in: Firebase Analytics (measurement) internal connector task, for running under Robolectric.
package app.measurement;

/** Sends the stored consent to the service (logged). */
public class ConnectorTask implements Runnable {
    public final int kind;
    public ServiceConnector connector;

    public ConnectorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        connector.onServiceUsed();
        connector.log().verbose.logValue(kind, "Consent sent to service, task");
    }
}
