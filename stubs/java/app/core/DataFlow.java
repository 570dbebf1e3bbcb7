// Stand-in: kotlinx.coroutines Flow (the upstream flow a library operator collects), for running under Robolectric.
package app.core;

import kotlinx.coroutines.flow.Flow;

public interface DataFlow extends Flow {
}
