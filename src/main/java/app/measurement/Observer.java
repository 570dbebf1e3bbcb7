package app.measurement;

public interface Observer {
}
