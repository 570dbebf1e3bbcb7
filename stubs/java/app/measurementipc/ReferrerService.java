// Stand-in: Play install-referrer service interface, for running under Robolectric.
package app.measurementipc;

public interface ReferrerService {
}
