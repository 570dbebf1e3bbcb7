package app.measurement;

public interface Listener {
}
