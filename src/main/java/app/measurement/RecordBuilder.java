package app.measurement;

public final class RecordBuilder extends GeneratedBuilder {
   public final void setTimestamp(long timestamp) {
      this.copyOnWrite();
      Event.setTimestamp((Event)this.instance, timestamp);
   }

   public final void setName(String name) {
      this.copyOnWrite();
      Event.setName((Event)this.instance, name);
   }

   public final void setOrigin(String origin) {
      this.copyOnWrite();
      Event.setOrigin((Event)this.instance, origin);
   }

   public RecordBuilder(GeneratedMessage message) {
      super(message);
   }
}
