/*
 * Interface with no members; implementing it adds no methods to a class.
 */
package app.measurement;

public interface CustomParamFlagSource {
}
