/*
 * Builder over a held Event: both add methods call copyOnWrite before passing a param to
 * Event.addParam, while the getters read straight from the current instance.
 */
package app.measurement;

import java.util.Collections;
import java.util.List;

public final class EventBuilder
extends GeneratedBuilder {
    /**
     * Builds paramBuilder into an EventParam, then adds it the same way addParam does.
     */
    public final void addParamFromBuilder(EventParamBuilder paramBuilder) {
        this.copyOnWrite();
        Event.addParam((Event)this.instance, (EventParam)paramBuilder.build());
    }

    public final void addParam(EventParam param) {
        this.copyOnWrite();
        Event.addParam((Event)this.instance, param);
    }

    public final EventParam getParam(int index) {
        return ((Event)this.instance).getParam(index);
    }

    public final long getTimestamp() {
        return ((Event)this.instance).getTimestamp();
    }

    public final String getName() {
        return ((Event)this.instance).getName();
    }

    public final List getParamsList() {
        // The read-only view stops callers from changing the list directly, bypassing copyOnWrite.
        return Collections.unmodifiableList(((Event)this.instance).getParamsList());
    }

    public EventBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
