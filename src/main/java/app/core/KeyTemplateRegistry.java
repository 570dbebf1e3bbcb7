package app.core;

public abstract class KeyTemplateRegistry {

    public static final PrimitiveFactory primitiveFactory = new PrimitiveFactory(KmsKeyEntry.class, AeadPrimitive.class, KeyConverters.KMS_AEAD);
    public static final KeyTemplateSpec kmsAeadKeyTemplate;
    public static final ParamSet defaultParams;

    static {
        // Runs before the template and params are built, since static initializers run in order.
        CryptoInit.ensureReady();
        // The type URL names the Tink KMS AEAD key type.
        kmsAeadKeyTemplate = new KeyTemplateSpec(5, 7, AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.KmsAeadKey");
        defaultParams = ParamSet.DEFAULT;
    }
}
