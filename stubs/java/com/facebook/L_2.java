// Stand-in: Facebook SDK user setting (com.facebook.L_2), for running under Robolectric.
package com.facebook;

/** c the value (null when unset), d when it was set. */
public final class L_2 {
    public Boolean c;
    public long d;
}
