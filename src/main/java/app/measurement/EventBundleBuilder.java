/*
 * Builder over an EventBundle held in the inherited instance field. Every mutator calls
 * copyOnWrite first, then passes instance to the matching static setter or clear method on
 * EventBundle, where the null checks and presence bits live. Getters read instance directly and
 * skip copyOnWrite. Events and payloads can arrive as builders, whose build result is cast and
 * stored.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBundleBuilder extends GeneratedBuilder {
    public EventBundleBuilder(GeneratedMessage message) {
        super(message);
    }

    public final String getLabel() {
        // Only reads, so copyOnWrite is not called.
        return ((EventBundle)this.instance).getLabel();
    }

    public final void setSource(String value) {
        // copyOnWrite runs before every static call in this class; a null value then throws
        // NullPointerException from EventBundle's check.
        this.copyOnWrite();
        EventBundle.setSource((EventBundle)this.instance, value);
    }

    public final void setEnabled(boolean value) {
        this.copyOnWrite();
        EventBundle.setEnabled((EventBundle)this.instance, value);
    }

    public final void setPlatform(String value) {
        this.copyOnWrite();
        EventBundle.setPlatform((EventBundle)this.instance, value);
    }

    public final int getCount() {
        // Returns the stored count, 0 until setCount is called.
        return ((EventBundle)this.instance).getCount();
    }

    public final void setSessionIndex(int value) {
        this.copyOnWrite();
        EventBundle.setSessionIndex((EventBundle)this.instance, value);
    }

    public final void setEventFromBuilder(int index, EventBuilder eventBuilder) {
        this.copyOnWrite();
        // eventBuilder.build() runs after copyOnWrite; its result is cast to Event and stored at
        // index, which must already exist.
        EventBundle.setEventAt((EventBundle)this.instance, index, (Event)eventBuilder.build());
    }

    public final void clearCampaign() {
        this.copyOnWrite();
        // Clears bit 0x10 and restores the default campaign through EventBundle.clearCampaign.
        EventBundle.clearCampaign((EventBundle)this.instance);
    }

    public final void setLabel(String value) {
        this.copyOnWrite();
        EventBundle.setLabel((EventBundle)this.instance, value);
    }

    public final void setCampaign(String value) {
        this.copyOnWrite();
        EventBundle.setCampaign((EventBundle)this.instance, value);
    }

    public final void clearOrigin() {
        this.copyOnWrite();
        EventBundle.clearOrigin((EventBundle)this.instance);
    }

    public final List getEventsList() {
        // This is a read-only view over the bundle's current list, not a copy. If a later edit
        // makes makeEventsMutable swap in a new list, an earlier view keeps showing the old one.
        return Collections.unmodifiableList(((EventBundle)this.instance).getEventsList());
    }

    public final void setEventTimestamp(long value) {
        this.copyOnWrite();
        EventBundle.setEventTimestamp((EventBundle)this.instance, value);
    }

    public final void setDriver(String value) {
        this.copyOnWrite();
        EventBundle.setDriver((EventBundle)this.instance, value);
    }

    public final void clearPayload() {
        this.copyOnWrite();
        // Restores the default payload, which is null as the default is built, and drops bit
        // 0x200.
        EventBundle.clearPayload((EventBundle)this.instance);
    }

    public final void clearPayloadType() {
        this.copyOnWrite();
        // Resets payloadType and drops bit 0x400; this builder has no matching setter.
        EventBundle.clearPayloadType((EventBundle)this.instance);
    }

    public final void setMedium(String value) {
        this.copyOnWrite();
        EventBundle.setMedium((EventBundle)this.instance, value);
    }

    public final void setEventName(String value) {
        this.copyOnWrite();
        EventBundle.setEventName((EventBundle)this.instance, value);
    }

    public final void setServerTimestamp(long value) {
        this.copyOnWrite();
        EventBundle.setServerTimestamp((EventBundle)this.instance, value);
    }

    public final void setVersionCode(int value) {
        this.copyOnWrite();
        EventBundle.setVersionCode((EventBundle)this.instance, value);
    }

    public final void clearMedium() {
        this.copyOnWrite();
        // Clears bit 0x800 and restores the default medium.
        EventBundle.clearMedium((EventBundle)this.instance);
    }

    public final void setPreviousTimestamp(long value) {
        this.copyOnWrite();
        EventBundle.setPreviousTimestamp((EventBundle)this.instance, value);
    }

    public final void setEventCount(int value) {
        this.copyOnWrite();
        EventBundle.setEventCount((EventBundle)this.instance, value);
    }

    public final void setOrigin(String value) {
        this.copyOnWrite();
        EventBundle.setOrigin((EventBundle)this.instance, value);
    }

    public final void setToken(String value) {
        this.copyOnWrite();
        EventBundle.setToken((EventBundle)this.instance, value);
    }

    public final void setUploadTimestamp(long value) {
        this.copyOnWrite();
        EventBundle.setUploadTimestamp((EventBundle)this.instance, value);
    }

    public final void clearEntity() {
        this.copyOnWrite();
        // Drops bit 0x80000 through EventBundle.clearEntity.
        EventBundle.clearEntity((EventBundle)this.instance);
    }

    public final void clearState() {
        this.copyOnWrite();
        EventBundle.clearState((EventBundle)this.instance);
    }

    public final void setStartTime(long value) {
        this.copyOnWrite();
        EventBundle.setStartTime((EventBundle)this.instance, value);
    }

    public final void addEventFromBuilder(EventBuilder eventBuilder) {
        this.copyOnWrite();
        // If build returns null, EventBundle.addEvent's null check throws NullPointerException.
        EventBundle.addEvent((EventBundle)this.instance, (Event)eventBuilder.build());
    }

    public final void setPayloadFromBuilder(EventPayloadBuilder payloadBuilder) {
        this.copyOnWrite();
        // The built payload is cast to EventPayload; a null result fails setPayload's null check.
        EventBundle.setPayload((EventBundle)this.instance, (EventPayload)payloadBuilder.build());
    }

    public final void setEventTime(long value) {
        this.copyOnWrite();
        EventBundle.setEventTime((EventBundle)this.instance, value);
    }

    public final void setExtras(ExtraParams extraParams) {
        this.copyOnWrite();
        // Stored as passed, with no copy made; null throws in EventBundle.setExtras.
        EventBundle.setExtras((EventBundle)this.instance, extraParams);
    }

    public final void setFlag(boolean value) {
        this.copyOnWrite();
        EventBundle.setFlag((EventBundle)this.instance, value);
    }

    public final void setDestination(String value) {
        this.copyOnWrite();
        EventBundle.setDestination((EventBundle)this.instance, value);
    }

    public final void setCount(int value) {
        this.copyOnWrite();
        EventBundle.setCount((EventBundle)this.instance, value);
    }

    public final void setEndTime(long value) {
        this.copyOnWrite();
        EventBundle.setEndTime((EventBundle)this.instance, value);
    }

    public final void setAppName(String value) {
        this.copyOnWrite();
        EventBundle.setAppName((EventBundle)this.instance, value);
    }

    public final void addAllEvents(ArrayList events) {
        this.copyOnWrite();
        // The list is appended through ListUtil.addAll after the bundle's own list has been made
        // mutable.
        EventBundle.addAllEvents((EventBundle)this.instance, events);
    }

    public final void setEventAt(int index, Event event) {
        this.copyOnWrite();
        // Takes a finished Event rather than a builder; index must lie within the current list.
        EventBundle.setEventAt((EventBundle)this.instance, index, event);
    }

    public final void setIndex(int value) {
        this.copyOnWrite();
        EventBundle.setIndex((EventBundle)this.instance, value);
    }

    public final void setVersion(String value) {
        this.copyOnWrite();
        EventBundle.setVersion((EventBundle)this.instance, value);
    }

    public final void setUserId(String value) {
        this.copyOnWrite();
        // userId is the one field tracked in bitField1 rather than bitField0.
        EventBundle.setUserId((EventBundle)this.instance, value);
    }

}
