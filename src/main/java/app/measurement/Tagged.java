/*
 * Empty marker interface that adds no methods or state to implementers.
 */
package app.measurement;

public interface Tagged {
}
