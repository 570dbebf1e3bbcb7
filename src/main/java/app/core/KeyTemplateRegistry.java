package app.core;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKey;

public abstract class KeyTemplateRegistry {

    public static final PrimitiveConstructor primitiveFactory = PrimitiveConstructor.create((LegacyKmsAeadKey key) -> KmsClients.get(key.getParameters().keyUri()).getAead(key.getParameters().keyUri()), LegacyKmsAeadKey.class, Aead.class);
    public static final KeyManager kmsAeadKeyTemplate;
    public static final KeyCreator defaultParams;

    static {
        // The type URL names the Tink KMS AEAD key type.
        kmsAeadKeyTemplate = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", Aead.class, KeyData.KeyMaterialType.REMOTE, KmsAeadKey.parser());
        defaultParams = (KeyCreator<LegacyKmsAeadParameters>) LegacyKmsAeadKey::create;
    }
}
