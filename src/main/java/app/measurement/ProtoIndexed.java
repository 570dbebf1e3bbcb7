/*
 * Marker subtype of ProtoList that adds no methods.
 */
package app.measurement;

public interface ProtoIndexed extends ProtoList {
}
