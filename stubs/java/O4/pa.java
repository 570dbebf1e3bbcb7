// Stand-in: Google Mobile Ads SDK adapter creator (O4.pa), for running under Robolectric.
package O4;

public class pa {
}
