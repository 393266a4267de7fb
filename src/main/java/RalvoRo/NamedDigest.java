/*
 * A digest chosen by name, keyed when a key is given.
 */
package RalvoRo;

import org.bouncycastle.crypto.Digest;

public class NamedDigest {

    private final Digest digest;

    public NamedDigest(String name, byte[] key) throws HashingException {
        // Accepts only the exact upper-case name, so blake2s is refused as well.
        if (!"BLAKE2S".equals(name)) {
            throw new HashingException("Unknown digest: " + name);
        }
        try {
            // A null key gives the plain digest and any array the keyed one. Bouncy Castle rejects
            // keys over 32 bytes with IllegalArgumentException, which becomes a HashingException.
            digest = key == null ? new org.bouncycastle.crypto.digests.Blake2sDigest()
                    : new org.bouncycastle.crypto.digests.Blake2sDigest(key);
        } catch (IllegalArgumentException e) {
            throw new HashingException(StringUtil.errorMessage(e));
        }
    }

    public void update(byte[] bytes) {
        digest.update(bytes, 0, bytes.length);
    }

    public byte[] digest() {
        // Bouncy Castle's doFinal also resets the state, so later updates start a new hash.
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }
}
