// Stand-in: media3 DrmSession (its references; release takes the event dispatcher), for running under Robolectric.
package media3;

public class DrmSession {
    public int references = 1;

    public void release(Object eventDispatcher) {
        references--;
    }
}
