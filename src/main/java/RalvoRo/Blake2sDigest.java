/*
 * Provides a BLAKE2s digest by passing the algorithm name and an optional key to NamedDigest; the
 * no-argument form passes a null key.
 */
package RalvoRo;

/**
 * BLAKE2s digest, optionally keyed.
 */
public class Blake2sDigest extends NamedDigest {

    public Blake2sDigest() throws HashingException {
        this(null);
    }

    /**
     * BLAKE2s with the given key.
     *
     * @param key the key or null
     */
    public Blake2sDigest(byte[] key) throws HashingException {
        super("BLAKE2S", key);
    }
}
