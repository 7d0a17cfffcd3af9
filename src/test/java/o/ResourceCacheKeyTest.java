/*
 * Rebuilds by hand the digest a key should produce and compares the two byte for byte. It then
 * checks that equality and hash code follow the width and the resource class. Every key shares one
 * pool, source key and signature key, and the height is 50, so only the varied argument can make
 * two keys differ.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The disk cache key of a transformed resource: equality and the digest's fields and order. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCacheKeyTest {
    private final LruArrayPool pool = new LruArrayPool();
    private final Key source = new ObjectKey("source");
    private final Key signature = new ObjectKey("signature");

    /**
     * The null argument is the transformation slot, so the expected digest below includes no
     * transformation bytes.
     */
    private ResourceCacheKey key(int width, Class<?> resourceClass) {
        return new ResourceCacheKey(pool, source, signature, width, 50, null, resourceClass, new Options());
    }

    @Test
    public void digestFeedsSignatureSourceSizeOptionsAndClassInOrder() throws Exception {
        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        key(100, String.class).updateDiskCacheKey(actual);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        signature.updateDiskCacheKey(expected);
        source.updateDiskCacheKey(expected);
        // Width and height go in as two big-endian ints in one eight-byte block, so 100 and 50
        // become 00 00 00 64 00 00 00 32.
        expected.update(ByteBuffer.allocate(8).putInt(100).putInt(50).array());
        new Options().updateDiskCacheKey(expected);
        // The resource class goes in last, as its name encoded in the key charset, so a different
        // class changes the digest.
        expected.update(String.class.getName().getBytes(Key.CHARSET));
        // Any change to field order or encoding makes these digests differ, which pins the byte
        // layout of the key.
        assertArrayEquals(expected.digest(), actual.digest());
    }

    @Test
    public void equalityCoversSizeAndResourceClass() {
        assertEquals(key(100, String.class), key(100, String.class));
        assertEquals(key(100, String.class).hashCode(), key(100, String.class).hashCode());
        assertNotEquals(key(100, String.class), key(101, String.class));
        assertNotEquals(key(100, String.class), key(100, Integer.class));
    }
}
