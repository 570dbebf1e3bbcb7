package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventMessageBuilder extends GeneratedBuilder {
    public EventMessageBuilder(GeneratedMessage message) {
        super(message);
    }

    public final String getLabel() {
        return ((Event)this.instance).getLabel();
    }

    public final void setSource(String string) {
        this.copyOnWrite();
        Event.setSource((Event)this.instance, string);
    }

    public final void setEnabled(boolean n) {
        this.copyOnWrite();
        Event.setEnabled((Event)this.instance, n);
    }

    public final void setPlatform(String string) {
        this.copyOnWrite();
        Event.setPlatform((Event)this.instance, string);
    }

    public final int getCount() {
        return ((Event)this.instance).getCount();
    }

    public final void setSessionIndex(int n) {
        this.copyOnWrite();
        Event.setSessionIndex((Event)this.instance, n);
    }

    public final void addEventFromBuilder(int n, EventBuilder eventBuilder) {
        this.copyOnWrite();
        Event.setEventAt((Event)this.instance, n, (ConsentRecord)eventBuilder.build());
    }

    public final void clearCampaign() {
        this.copyOnWrite();
        Event.clearCampaign((Event)this.instance);
    }

    public final void setLabel(String string) {
        this.copyOnWrite();
        Event.setLabel((Event)this.instance, string);
    }

    public final void setCampaign(String string) {
        this.copyOnWrite();
        Event.setCampaign((Event)this.instance, string);
    }

    public final void clearOrigin() {
        this.copyOnWrite();
        Event.clearOrigin((Event)this.instance);
    }

    public final List getEventsList() {
        return Collections.unmodifiableList(((Event)this.instance).getEventsList());
    }

    public final void setEventTimestamp(long l) {
        this.copyOnWrite();
        Event.setEventTimestamp((Event)this.instance, l);
    }

    public final void setDriver(String string) {
        this.copyOnWrite();
        Event.setDriver((Event)this.instance, string);
    }

    public final void clearPayload() {
        this.copyOnWrite();
        Event.clearPayload((Event)this.instance);
    }

    public final void clearPayloadType() {
        this.copyOnWrite();
        Event.clearPayloadType((Event)this.instance);
    }

    public final void setMedium(String string) {
        this.copyOnWrite();
        Event.setMedium((Event)this.instance, string);
    }

    public final void setEventName(String string) {
        this.copyOnWrite();
        Event.setEventName((Event)this.instance, string);
    }

    public final void setServerTimestamp(long l) {
        this.copyOnWrite();
        Event.setServerTimestamp((Event)this.instance, l);
    }

    public final void setVersionCode(int n) {
        this.copyOnWrite();
        Event.setVersionCode((Event)this.instance, n);
    }

    public final void clearMedium() {
        this.copyOnWrite();
        Event.clearMedium((Event)this.instance);
    }

    public final void setPreviousTimestamp(long l) {
        this.copyOnWrite();
        Event.setPreviousTimestamp((Event)this.instance, l);
    }

    public final void setEventCount(int n) {
        this.copyOnWrite();
        Event.setEventCount((Event)this.instance, n);
    }

    public final void setOrigin(String string) {
        this.copyOnWrite();
        Event.setOrigin((Event)this.instance, string);
    }

    public final void setToken(String string) {
        this.copyOnWrite();
        Event.setToken((Event)this.instance, string);
    }

    public final void setUploadTimestamp(long l) {
        this.copyOnWrite();
        Event.setUploadTimestamp((Event)this.instance, l);
    }

    public final void clearEntity() {
        this.copyOnWrite();
        Event.clearEntity((Event)this.instance);
    }

    public final void clearState() {
        this.copyOnWrite();
        Event.clearState((Event)this.instance);
    }

    public final void setStartTime(long l) {
        this.copyOnWrite();
        Event.setStartTime((Event)this.instance, l);
    }

    public final void setEventFromBuilder(EventBuilder eventBuilder) {
        this.copyOnWrite();
        Event.setEvent((Event)this.instance, (ConsentRecord)eventBuilder.build());
    }

    public final void setPayloadFromBuilder(EventMessageBuilder2 eventMessageBuilder2) {
        this.copyOnWrite();
        Event.setPayload((Event)this.instance, (EventMessage)eventMessageBuilder2.build());
    }

    public final void setEventTime(long l) {
        this.copyOnWrite();
        Event.setEventTime((Event)this.instance, l);
    }

    public final void setExtras(ExtraParams extraParams) {
        this.copyOnWrite();
        Event.setExtras((Event)this.instance, extraParams);
    }

    public final void setFlag(boolean bl) {
        this.copyOnWrite();
        Event.setFlag((Event)this.instance, bl);
    }

    public final void setDestination(String string) {
        this.copyOnWrite();
        Event.setDestination((Event)this.instance, string);
    }

    public final void setCount(int n) {
        this.copyOnWrite();
        Event.setCount((Event)this.instance, n);
    }

    public final void setEndTime(long l) {
        this.copyOnWrite();
        Event.setEndTime((Event)this.instance, l);
    }

    public final void setAppName(String string) {
        this.copyOnWrite();
        Event.setAppName((Event)this.instance, string);
    }

    public final void addAllEvents(ArrayList object) {
        this.copyOnWrite();
        Event.addAllEvents((Event)this.instance, object);
    }

    public final void addEventAt(int n, ConsentRecord consentRecord) {
        this.copyOnWrite();
        Event.setEventAt((Event)this.instance, n, consentRecord);
    }

    public final void setIndex(int n) {
        this.copyOnWrite();
        Event.setIndex((Event)this.instance, n);
    }

    public final void setVersion(String string) {
        this.copyOnWrite();
        Event.setVersion((Event)this.instance, string);
    }

    public final void setUserId(String string) {
        this.copyOnWrite();
        Event.setUserId((Event)this.instance, string);
    }

}
