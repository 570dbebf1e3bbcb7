// Stand-in: the Play services remote callback interface that IPC stubs implement, for running under Robolectric.
package app.core;

public interface RemoteCallback {
}
