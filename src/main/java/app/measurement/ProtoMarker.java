/*
 * Empty marker interface; implementing types gain no methods or state.
 */
package app.measurement;

public interface ProtoMarker {
}
