/*
 * Hashes "abc" with and without a key and compares the results against fixed hex values. It also
 * checks that a 33-byte key and an unknown digest name both raise HashingException.
 */
package RalvoRo;

import static org.junit.Assert.*;

import java.util.HexFormat;
import org.junit.Test;

public class Blake2sDigestTest {

    /**
     * Hashes the three bytes once and returns lowercase hex.
     */
    static String abc(NamedDigest digest) {
        digest.update("abc".getBytes());
        return HexFormat.of().formatHex(digest.digest());
    }

    @Test
    public void digestsPlainAndKeyedAndRefusesBadKeysAndNames() throws Exception {
        assertEquals("508c5e8c327c14e2e1a72ba34eeb452f37458b209ed63a294d999b4c86675982",
                abc(new Blake2sDigest()));
        assertEquals("cb4dca8c03826606aff0649e4cdfd8be4ee5c948f663bd19d335f6cd7cde5223",
                abc(new Blake2sDigest(new byte[] {1, 2, 3})));
        // One byte over the 32-byte key limit of BLAKE2s.
        assertThrows(HashingException.class, () -> new Blake2sDigest(new byte[33]));
        assertThrows(HashingException.class, () -> new NamedDigest("MD5", null));
    }
}
