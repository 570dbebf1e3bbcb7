package app.measurement;

public interface ExperimentService {
}
