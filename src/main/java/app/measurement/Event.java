/*
 * Event message made of a name, a timestamp, a duration, a version and a repeated list of
 * EventParam. Static setters store a value and set its presence bit in bitField0: name 1,
 * timestamp 2, duration 4, while hasVersion tests 8. The params list starts as the shared empty
 * list, and makeParamsMutable swaps it for a copy before any edit. dynamicMethod serves instances,
 * builders, the message info, the default and a lazily made parser.
 */
package app.measurement;

public final class Event extends GeneratedMessage {
   private static final Event DEFAULT_INSTANCE;
   private int bitField0;
   private long duration;
   private ProtoList params;
   private String name;
   private long timestamp;
   /**
    * Created lazily in dynamicMethod; being volatile lets the unlocked first read see a fully
    * built parser.
    */
   private static volatile MessageParser PARSER;
   private int version;

   static {
      Event event = new Event();
      DEFAULT_INSTANCE = event;
      GeneratedMessage.registerDefaultInstance(Event.class, event);
   }

   public Event() {
      this.params = EmptyProtoLists.EMPTY;
      this.name = "";
   }

   public static void setTimestamp(long timestamp, Event instance) {
      // Example: on a fresh Event, bitField0 goes from 0 to 2; a later setDuration makes it 6, so
      // hasTimestamp is true and hasVersion is false.
      instance.bitField0 |= 2;
      instance.timestamp = timestamp;
   }

   public static EventBuilder newBuilder() {
      // The cast throws ClassCastException if createBuilder returns anything other than an
      // EventBuilder.
      return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static void removeParam(int index, Event instance) {
      instance.makeParamsMutable();
      instance.params.remove(index);
   }

   public static void setDuration(long duration, Event instance) {
      instance.bitField0 |= 4;
      instance.duration = duration;
   }

   public static void clearParams(Event instance) {
      // Points back at the shared empty list without touching bitField0; the next edit copies it
      // again.
      instance.params = EmptyProtoLists.EMPTY;
   }

   public static void setParam(Event instance, int idx, EventParam value) {
      instance.makeParamsMutable();
      instance.params.set(idx, value);
   }

   public static void addParam(Event instance, EventParam value) {
      // getClass works as a null check: a null value throws NullPointerException before the list
      // is copied or changed.
      value.getClass();
      instance.makeParamsMutable();
      instance.params.add(value);
   }

   public static void addAllParams(Event instance, Iterable values) {
      instance.makeParamsMutable();
      ListUtil.addAll(values, instance.params);
   }

   public static void setName(Event instance, String value) {
      value.getClass();
      instance.bitField0 |= 1;
      instance.name = value;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final String getName() {
      return this.name;
   }

   public final ProtoList getParamsList() {
      return this.params;
   }

   public final boolean hasVersion() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasDuration() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0 & 2) != 0;
   }

   public final void makeParamsMutable() {
      ProtoList protoList = this.params;
      // When the current list's mutable flag is false, as for the shared empty list, the list is
      // replaced by a copy so the edit lands on this Event's own list.
      if (!((AbstractMutableList)protoList).mutable) {
         protoList = GeneratedMessage.mutableCopy(protoList);
         this.params = protoList;
      }

   }

   @Override
   public final Object dynamicMethod(int method) {
      // map[method - 1] turns a method number from 1 to 7 into its case; any number outside that
      // range throws ArrayIndexOutOfBoundsException.
      switch (DynamicMethodMap.map[method - 1]) {
         case 1:
            return new Event();
         case 2:
            return new EventBuilder(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", "", EventParam.class, "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            MessageParser parser = PARSER;
            if (parser == null) {
               // The second read under the class lock means only one DefaultParser is stored, even
               // when threads race.
               synchronized (Event.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(7);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final int getVersion() {
      return this.version;
   }

   public final EventParam getParam(int index) {
      return (EventParam)this.params.get(index);
   }

   public final int getParamCount() {
      return this.params.size();
   }
}
