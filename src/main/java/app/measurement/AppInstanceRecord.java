/*
 * Defines a generated message record holding an id string and a timestamp. Its dynamicMethod
 * dispatcher hands out new instances, builders, message info, the shared default instance and a
 * lazily built parser. The static initializer registers the default instance with GeneratedMessage
 * before any dispatch can return it.
 */
package app.measurement;

public final class AppInstanceRecord extends GeneratedMessage {
   private static final AppInstanceRecord DEFAULT_INSTANCE;
   private int bitField0;
   private String id;
   private static volatile MessageParser PARSER;
   private long timestamp;

   static {
      AppInstanceRecord appInstanceRecord = new AppInstanceRecord();
      DEFAULT_INSTANCE = appInstanceRecord;
      GeneratedMessage.registerDefaultInstance(AppInstanceRecord.class, appInstanceRecord);
   }

   /**
    * Initialises id so that a freshly built record holds a non-null string.
    */
   public AppInstanceRecord() {
      this.id = "";
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The method code is looked up in DynamicMethodMap.map at index method - 1, so codes start
      // at 1. Codes that map to an unlisted case reach the default branch and throw.
      switch (DynamicMethodMap.map[method - 1]) {
         case 1:
            return new AppInstanceRecord();
         case 2:
            return new AppInstanceBuilder(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Double-checked locking: the volatile PARSER is read once without a lock and checked
            // again inside the class lock, so only one DefaultParser is ever published.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (AppInstanceRecord.class) {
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
}
