/*
 * Exercises the measurement message classes and their helpers: builders that keep an already built
 * message unchanged when they are edited later, presence flags on optional fields, and static
 * mutators that reject null. It also checks the object returned by dynamicMethod for several
 * codes, IntArrayList with its fail-fast iterator, ByteArraySlice read through ValueIterator, and
 * the parse exception factories. Each test builds its own objects and checks them through plain
 * JUnit assertions.
 */
package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class MessagesTest {
    /**
     * Builds an EventParam through its own builder; createBuilder and build return wider types, so
     * both results are cast, and the timestamp 5 only fills the field.
     */
    private static EventParam param(String name) {
        EventParamBuilder builder = (EventParamBuilder) new EventParam().createBuilder();
        builder.setName(name);
        builder.setTimestamp(5L);
        return (EventParam) builder.build();
    }

    @Test
    public void buildersCopyOnWriteAndMessagesTrackPresence() {
        EventBuilder event = Event.newBuilder();
        EventParam first = param("p1");
        event.addParam(first);
        Event built = (Event) event.build();
        // built already holds a one-element list, so adding p2 afterwards must leave it alone:
        // built still reports 1 while the builder reports 2.
        event.addParam(param("p2"));
        assertEquals(1, built.getParamCount());
        assertEquals(2, event.getParamsList().size());
        // The builder returns the same instance it was given, not a copy.
        assertSame(first, event.getParam(0));

        EventPayload value = new EventPayload();
        // Mutators are static and take the target message as their first argument.
        EventPayload.setValue(value, 2.5);
        assertTrue(value.hasValue());
        assertEquals(2.5, value.getValue(), 0);
        // Clearing resets both the presence flag and the value, which reads back as the default
        // 0.0.
        EventPayload.clearValue(value);
        assertFalse(value.hasValue());
        assertEquals(0.0, value.getValue(), 0);

        EventBundleBuilder bundle = (EventBundleBuilder) new EventBundle().createBuilder();
        bundle.setLabel("tab");
        bundle.setCount(3);
        bundle.addEventFromBuilder(event);
        // addEventFromBuilder appends one event and setEventAt then overwrites slot 0 with built,
        // so the list is exactly [built].
        bundle.setEventAt(0, built);
        assertEquals("tab", bundle.getLabel());
        assertEquals(3, bundle.getCount());
        assertEquals(Arrays.asList(built), bundle.getEventsList());
    }

    @Test
    public void batchAddsEventsAndCopiesFromAPrototype() {
        EventBatch batch = new EventBatch();
        EventBatch.addBundle(batch, new EventBundle());
        EventBatch.setAppId(batch, "app");
        assertEquals(1, batch.getBundleCount());
        // A fresh batch starts empty, so the bundle above lives only in batch.
        assertEquals(0, new EventBatch().getBundleCount());

        // The builder starts from the prototype's contents, so the copy carries both the bundle
        // and the set appId.
        EventBatchBuilder builder = EventBatch.newBuilderFrom(batch);
        EventBatch copy = (EventBatch) builder.build();
        assertEquals(1, copy.getBundleCount());
        assertTrue(copy.hasAppId());
        assertEquals("app", copy.getAppId());
        // Null is rejected both as a direct value and as any element of a collection passed to
        // addAllBundles.
        assertThrows(NullPointerException.class, () -> EventBatch.setAppId(batch, null));
        ArrayList withNull = new ArrayList();
        withNull.add(null);
        assertThrows(NullPointerException.class, () -> EventBatch.addAllBundles(batch, withNull));
    }

    @Test
    public void messagesShareOneParserAndABlankInfo() {
        SettingsMessage message = new SettingsMessage();
        // dynamicMethod dispatches on an integer code: 5 yields the same object on each call, 3 a
        // RawMessageInfo with an empty info string, 6 the byte 1.
        assertSame(message.dynamicMethod(5), message.dynamicMethod(5));
        assertEquals("", ((RawMessageInfo) message.dynamicMethod(3)).info);
        assertEquals((byte) 1, message.dynamicMethod(6));
    }

    @Test
    public void intListAddsRemovesAndFreezes() {
        // Starts on a one-slot array with size 0, so the second addInt has to grow the storage.
        IntArrayList list = new IntArrayList(new int[1], 0, true);
        list.addInt(1);
        list.addInt(2);
        list.add(3);
        // remove(1) on [1, 2, 3] returns the boxed 2 and shifts 3 down, leaving [1, 3].
        assertEquals(Integer.valueOf(2), list.remove(1));
        assertEquals(Arrays.asList(1, 3), list);
        // equals and hashCode match any List with the same elements, so comparison against
        // Arrays.asList works in both directions.
        assertTrue(list.equals(Arrays.asList(1, 3)));
        assertEquals(Arrays.asList(1, 3).hashCode(), list.hashCode());
        IndexOutOfBoundsException out = assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
        // The message format is exact: "Index:" and "Size:" with no spaces after the colons.
        assertEquals("Index:5, Size:2", out.getMessage());
        // A requested capacity of 1 is below the current size 2, so the copy is refused.
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(1));
        // The shared EMPTY instance rejects writes.
        assertThrows(UnsupportedOperationException.class, () -> IntArrayList.EMPTY.addInt(1));
        Iterator iterator = list.iterator();
        iterator.next();
        // Any add after the iterator was created makes its next step fail fast.
        list.addInt(4);
        assertThrows(ConcurrentModificationException.class, iterator::next);
    }

    @Test
    public void byteSliceReadsAndIteratesItsRange() {
        // Offset 1 with length 2 over {9, 8, 7, 6}, so slice index 0 reads 8 and index 1 reads 7.
        ByteArraySlice slice = new ByteArraySlice(new byte[] {9, 8, 7, 6}, 1, 2);
        assertEquals(2, slice.size());
        assertEquals(8, slice.byteAt(0));
        assertEquals("Index < 0: -1", assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.checkedByteAt(-1)).getMessage());
        // The upper check fails at index == size, reporting both the index and the length.
        assertEquals("Index > length: 2, 2", assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.checkedByteAt(2)).getMessage());
        // ValueIterator walks an indexed collection by position, boxing each byte.
        ValueIterator bytes = new ValueIterator(slice);
        assertArrayEquals(new Object[] {(byte) 8, (byte) 7}, new Object[] {bytes.next(), bytes.next()});
        assertThrows(NoSuchElementException.class, bytes::next);
        assertThrows(UnsupportedOperationException.class, bytes::remove);
        // Offset 3 plus length 2 runs past the 4-byte array, so construction fails.
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(new byte[4], 3, 2));
    }

    @Test
    public void parseErrorsAreIOExceptionsWithTheirText() {
        // The factories return the exception rather than throwing it, so callers choose where to
        // throw.
        IOException truncated = ProtocolParseException.truncated();
        assertTrue(truncated.getMessage().startsWith("While parsing a protocol message, the input ended unexpectedly"));
        assertEquals("Protocol message had invalid UTF-8.", ProtocolParseException.invalidUtf8().getMessage());
        assertEquals("bad", new ProtocolStringException("bad").getMessage());
        assertEquals(0, ByteArrays.EMPTY_BYTES.length);
    }

    @Test
    public void consentSettingsKeepStatusAndRejectNullValues() {
        ConsentSettings settings = new ConsentSettings();
        ConsentSettings.setStatus(settings, 2);
        assertTrue(settings.hasStatus());
        assertEquals(2, settings.getStatus());
        assertFalse(settings.hasCache());
        // An unset message field reads as the shared default instance rather than null.
        assertSame(ConsentValue.getDefaultInstance(), settings.getStorage());
        ConsentValue cache = new ConsentValue();
        ConsentSettings.setCache(settings, cache);
        assertTrue(settings.hasCache());
        assertSame(cache, settings.getCache());
        // Message-typed setters reject null instead of clearing the field.
        assertThrows(NullPointerException.class, () -> ConsentSettings.setCache(settings, null));
        assertThrows(NullPointerException.class, () -> ConsentSettings.setStorage(settings, null));
        assertTrue(ConsentSettings.newBuilder() instanceof ConsentSettingsBuilder);
    }
}
