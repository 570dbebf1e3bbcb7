// Stand-in: Facebook SDK user setting, for running under Robolectric.
package facebook;

/** The value (null when unset) and when it was set. */
public final class UserSetting {
    public Boolean value;
    public long lastTS;
}
