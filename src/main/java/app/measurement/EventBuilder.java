package app.measurement;

import java.util.Collections;
import java.util.List;

public final class EventBuilder
extends GeneratedBuilder {
    public final void addEventBuilder(RecordBuilder recordBuilder) {
        this.copyOnWrite();
        ConsentRecord.addEntry((ConsentRecord)this.instance, (ConsentEntry)recordBuilder.build());
    }

    public final void addEvent(ConsentEntry consentEntry) {
        this.copyOnWrite();
        ConsentRecord.addEntry((ConsentRecord)this.instance, consentEntry);
    }

    public final ConsentEntry getEvent(int n) {
        return ((ConsentRecord)this.instance).getEntry(n);
    }

    public final long getTimestamp() {
        return ((ConsentRecord)this.instance).getTimestamp();
    }

    public final String getName() {
        return ((ConsentRecord)this.instance).getName();
    }

    public final List getEventList() {
        return Collections.unmodifiableList(((ConsentRecord)this.instance).getEntries());
    }

    public EventBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
