/*
 * Declares no members and is used only as a marker type.
 */
package app.measurement;

public interface ConsentFlagProvider {
}
