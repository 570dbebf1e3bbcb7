// Stand-in: Firebase components container, for running under Robolectric.
package com.google.firebase.components;

public interface ComponentContainer {
}
