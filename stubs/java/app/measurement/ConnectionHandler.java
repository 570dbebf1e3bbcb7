// Stand-in: Firebase Analytics (measurement) internal service connection, for running under Robolectric.
package app.measurement;

public class ConnectionHandler {
    public final ServiceConnector connector;
    public boolean connecting;

    public ConnectionHandler(ServiceConnector connector) {
        this.connector = connector;
    }
}
