// Stand-in: User Messaging Platform dependency-injection internal (factory), for running under Robolectric.
package app.inject;

public interface Creator {
    Object create();
}
