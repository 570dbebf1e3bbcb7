package app.measurement;

public final class RecordBuilder extends GeneratedBuilder {
   public final void setTimestamp(long timestamp) {
      this.copyOnWrite();
      ConsentEntry.setTimestamp((ConsentEntry)this.instance, timestamp);
   }

   public final void setName(String name) {
      this.copyOnWrite();
      ConsentEntry.setName((ConsentEntry)this.instance, name);
   }

   public final void setOrigin(String origin) {
      this.copyOnWrite();
      ConsentEntry.setOrigin((ConsentEntry)this.instance, origin);
   }

   public RecordBuilder(GeneratedMessage message) {
      super(message);
   }
}
