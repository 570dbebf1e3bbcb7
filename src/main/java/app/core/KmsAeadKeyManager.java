/*
 * Sets up the static parts Tink uses for KMS-backed AEAD keys: a primitive constructor, a legacy
 * key manager for the key type and a key creator. The primitive constructor turns a
 * LegacyKmsAeadKey into an Aead by looking up the KmsClients client registered for the key's URI.
 * The class is abstract and all of its members are static.
 */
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

public abstract class KmsAeadKeyManager {

    /**
     * The key URI both selects the registered KMS client and names the remote key that the
     * client's Aead uses.
     */
    public static final PrimitiveConstructor primitiveConstructor = PrimitiveConstructor.create((LegacyKmsAeadKey key) -> KmsClients.get(key.getParameters().keyUri()).getAead(key.getParameters().keyUri()), LegacyKmsAeadKey.class, Aead.class);
    public static final KeyManager legacyKeyManager;
    public static final KeyCreator keyCreator;

    static {
        // The type URL names the Tink KMS AEAD key type.
        legacyKeyManager = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", Aead.class, KeyData.KeyMaterialType.REMOTE, KmsAeadKey.parser());
        keyCreator = (KeyCreator<LegacyKmsAeadParameters>) LegacyKmsAeadKey::create;
    }
}
