package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class HasherTest {
    @Test
    public void hashesAndFallsBackToMd5() {
        Hasher hasher = new Hasher();
        String hash = hasher.hash("abc");
        assertEquals(hash, hasher.hash("abc"));
        assertNotEquals(hash, hasher.hash("abd"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", hasher.md5("abc"));
        // A null string makes the utility throw; the MD5 fallback fails too and gives "".
        assertEquals("", hasher.hash(null));
        assertEquals("v", new Hasher("v", 2).toString());
    }
}
