// Stand-in: UMP's internal form configuration, for running under Robolectric.
package ump;

public class FormConfiguration {
}
