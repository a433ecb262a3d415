/*
 * A lite protobuf-style message whose fields are described by a schema object rather than
 * hand-written accessors. dynamicMethod answers the runtime's requests for initialization status,
 * the schema, new instances, builders, the default instance and the parser. The static block
 * registers the default instance when the class loads. parseFrom parses the whole byte array with
 * an extension registry, then checks initialization before casting.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage {
  private static volatile MessageParser PARSER;
  private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
  private int zza;
  private long zzd;
  private PrimaryDetails zzi;
  private SecondaryDetails zzj;
  private ExtraDetails zzk;
  private ByteSequence zzb = ByteSequence.EMPTY;
  private IntValueList zzc = ArrayRepeatedField.EMPTY;
  private IntValueList zze = zzc;
  private MessageList zzf = ArrayRepeatedField.EMPTY;
  private String zzg = "";
  private MessageList zzh = zzf;

  static {
    LiteMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessage2 parseFrom(byte[] data, ExtensionLookup registry) throws InvalidMessageException {
    LiteMessage message = LiteMessage.parsePartial(DEFAULT_INSTANCE, data, data.length, registry);
    LiteMessage.checkInitialized(message);
    return (ProtoMessage2) message;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, LiteMessage arg1) {
    // Ordinals without a case, such as 1, reach throw null and raise NullPointerException.
    switch (Ordinals.of(methodToInvoke)) {
      case 0: {
        return (byte) 1;
      }

      case 2: {
        Object[] objectInfoFields = {"", "", "", "", "", EntryMessage.class, "", "", "", "", "", ""};
        ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageSchema(defaultInstance,
            "",
            objectInfoFields);
      }
      case 3: {
        return new ProtoMessage2();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }

      case 5: {
        return DEFAULT_INSTANCE;
      }

      case 6: {
        MessageParser parser;
        // Double-checked locking on the volatile PARSER creates one shared parser lazily, under
        // the class lock.
        if ((parser = PARSER) == null) {
          synchronized (ProtoMessage2.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }
}
