// Stand-in: Play services Api.Client, for running under Robolectric.
package D4;

public class c_2 {
    public String disconnectReason;
    public boolean connected = true;

    public void e(String reason) {
        disconnectReason = reason;
        connected = false;
    }
}
