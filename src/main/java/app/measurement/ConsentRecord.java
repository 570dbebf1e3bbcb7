package app.measurement;

public final class ConsentRecord extends GeneratedMessage {
   private static final ConsentRecord DEFAULT_INSTANCE;
   private int bitField0;
   private long duration;
   private ProtoList entries;
   private String name;
   private long timestamp;
   private static volatile MessageParser PARSER;
   private int version;

   static {
      ConsentRecord consentRecord = new ConsentRecord();
      DEFAULT_INSTANCE = consentRecord;
      GeneratedMessage.registerDefaultInstance(ConsentRecord.class, consentRecord);
   }

   public ConsentRecord() {
      this.entries = EmptyProtoLists.EMPTY;
      this.name = "";
   }

   public static void setTimestamp(long timestamp, ConsentRecord instance) {
      instance.bitField0 |= 2;
      instance.timestamp = timestamp;
   }

   public static EventBuilder newBuilder() {
      Object builder = ConsentRecord.DEFAULT_INSTANCE.createBuilder();
      EventBuilder eventBuilder = (EventBuilder) builder;
      return eventBuilder;
   }

   public static void removeEntry(int index, ConsentRecord instance) {
      instance.makeEntriesMutable();
      instance.entries.remove(index);
   }

   public static void setDuration(long duration, ConsentRecord instance) {
      instance.bitField0 |= 4;
      instance.duration = duration;
   }

   public static void clearEntries(ConsentRecord instance) {
      instance.entries = EmptyProtoLists.EMPTY;
   }

   public static void setEntry(ConsentRecord instance, int idx, ConsentEntry value) {
      instance.makeEntriesMutable();
      instance.entries.set(idx, value);
   }

   public static void addEntry(ConsentRecord instance, ConsentEntry value) {
      value.getClass();
      instance.makeEntriesMutable();
      instance.entries.add(value);
   }

   public static void addAllEntries(ConsentRecord instance, Iterable values) {
      instance.makeEntriesMutable();
      ListUtil.addAll(values, instance.entries);
   }

   public static void setName(ConsentRecord instance, String value) {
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

   public final ProtoList getEntries() {
      return this.entries;
   }

   public final boolean hasExtra() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasDuration() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0 & 2) != 0;
   }

   public final void makeEntriesMutable() {
      ProtoList protoList = this.entries;
      if (!((AbstractMutableList)protoList).mutable) {
         protoList = GeneratedMessage.mutableCopy(protoList);
         this.entries = protoList;
      }

   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (DynamicMethodMap.map[method - 1]) {
         case 1:
            ConsentRecord instance = new ConsentRecord();
            return instance;
         case 2:
            EventBuilder builder = new EventBuilder(DEFAULT_INSTANCE);
            return builder;
         case 3:
            Object[] objects = new Object[]{"", "", ConsentEntry.class, "", "", "", ""};
            RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            return info;
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (ConsentRecord.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ParserFactory(7);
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

   public final ConsentEntry getEntry(int index) {
      return (ConsentEntry)this.entries.get(index);
   }

   public final int getEntryCount() {
      return this.entries.size();
   }
}
