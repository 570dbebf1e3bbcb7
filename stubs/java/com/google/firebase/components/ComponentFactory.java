// Stand-in: Firebase components factory, for running under Robolectric.
package com.google.firebase.components;

public interface ComponentFactory {
    /** Builds the component from the container. */
    Object create(ComponentContainer container);
}
