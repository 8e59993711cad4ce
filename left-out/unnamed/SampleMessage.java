/*
 * Protobuf-lite style message with an int count and a long duration. Bits 0x1 and 0x2 of bitField0
 * record whether each field was set. dispatch serves the runtime's requests by number:
 * initialization flag, schema info, new instance, builder, default instance and parser. The
 * default instance is registered when the class loads.
 */
package unnamed;

public final class SampleMessage extends GeneratedMessage2 {
    
    @Override
    public final Object dispatch(int methodId) {
        // methodId is shifted down by one. Ids 1, 3, 4, 5, 6 and 7 are handled, and any other id,
        // including 2, reaches throw null and raises NullPointerException.
        switch (methodId - 1) {
            case 0: {
               return (byte)1;
            }
            case 2: {
               Object[] fields = new Object[]{"", "", ""};
               return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
               return new SampleMessage();
            }
            case 4: {
               return new SampleBuilder(SampleMessage.DEFAULT_INSTANCE);
            }
            case 5: {
               return SampleMessage.DEFAULT_INSTANCE;
            }
            // Double-checked locking: the volatile PARSER is read without the lock and rechecked
            // inside it, so only one LazyParser is ever stored.
            case 6: {
               Parser lazyParser;
               if (SampleMessage.PARSER != null) {
                  lazyParser = SampleMessage.PARSER;
               }
               else {
                  synchronized (SampleMessage.class) {
                     if (SampleMessage.PARSER == null) {
                        SampleMessage.PARSER = new LazyParser(SampleMessage.DEFAULT_INSTANCE);
                     }
                     lazyParser = SampleMessage.PARSER;
                  }
               }
               return lazyParser;
            }
            default: {
               throw null;
            }
         }
    }
    private static final SampleMessage DEFAULT_INSTANCE = new SampleMessage();
    private int bitField0;
    private int count;
    private long duration;
    private static volatile Parser PARSER;
    
    static {
        GeneratedMessage2.registerDefaultInstance(SampleMessage.class, SampleMessage.DEFAULT_INSTANCE);
    }
    
    /**
     * Despite its name, this returns a new builder made from the default instance.
     */
    public static SampleBuilder getDefaultInstance() {
        return (SampleBuilder) SampleMessage.DEFAULT_INSTANCE.newBuilder();
   }
    
    public final boolean hasCount() {
        return (this.bitField0 & 0x1) != 0x0;
   }
    
    public final int getCount() {
        return this.count;
   }
    
    public final boolean hasDuration() {
        return (this.bitField0 & 0x2) != 0x0;
   }

    public final long getDuration() {
        return this.duration;
   }

   /**
    * Setting the value also sets bit 0x1, so hasCount returns true afterwards, even for 0.
    */
   public final void setCount(int n) {
      this.bitField0 |= 0x1;
      this.count = n;
   }
   
   public final void setDuration(long n) {
      this.bitField0 |= 0x2;
      this.duration = n;
   }
}
