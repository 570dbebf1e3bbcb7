// Stand-in: UMP's internal form configuration, for running under Robolectric.
package O4;

public class qD {
}
