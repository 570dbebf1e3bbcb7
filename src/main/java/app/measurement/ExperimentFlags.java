package app.measurement;

// Flag holder whose flags are not declared in this code.
public final class ExperimentFlags implements ExperimentFlagSource {
}
