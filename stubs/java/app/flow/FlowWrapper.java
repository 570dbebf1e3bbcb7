// Stand-in: kotlinx.coroutines operator collector that hands each upstream value on, for running under Robolectric.
package app.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements FlowCollector {
    private final FlowCollector downstream;
    public final int kind;

    public FlowWrapper(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
