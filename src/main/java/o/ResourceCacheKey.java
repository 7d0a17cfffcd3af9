/*
 * Glide cache key for a decoded, transformed resource, built from source key, signature, width,
 * height, optional transformation, resource class and options. equals and hashCode use all of
 * these for in-memory lookups. updateDiskCacheKey feeds them into a MessageDigest, borrowing an
 * 8-byte buffer from the ArrayPool. Class-name bytes are kept in a static LRU shared by every
 * instance.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
    /**
     * Shared by all keys and bounded at size 50; with Glide's default size of one per entry, that
     * is 50 classes.
     */
    private static final LruCache<Class<?>, byte[]> resourceClassCache = new LruCache<>(50L);
    private final ArrayPool arrayPool;
    private final int height;
    private final Options options;
    private final Class<?> resourceClass;
    private final Key signature;
    private final Key sourceKey;
    private final Transformation<?> transformation;
    private final int width;

    /**
     * References are stored as given; the pool is used only to lend and take back the temporary
     * size buffer during digest updates.
     */
    public ResourceCacheKey(ArrayPool customTabsClient, Key displaymenu, Key displaymenu2, int i, int i2, Transformation<?> browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener, Class<?> cls, Options setmenuuilistener) {
        this.arrayPool = customTabsClient;
        this.sourceKey = displaymenu;
        this.signature = displaymenu2;
        this.width = i;
        this.height = i2;
        this.transformation = browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener;
        this.resourceClass = cls;
        this.options = setmenuuilistener;
    }

    @Override // Key
    public boolean equals(Object obj) {
        // There is no identity shortcut, so even a key compared with itself goes through every
        // field.
        if (!(obj instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
        // transformation uses Util.bothNullOrEqual, so two null transformations match. The other
        // object fields call equals on this key's values directly.
        if (this.height == resourceCacheKey.height && this.width == resourceCacheKey.width && Util.bothNullOrEqual(this.transformation, resourceCacheKey.transformation) && this.resourceClass.equals(resourceCacheKey.resourceClass) && this.sourceKey.equals(resourceCacheKey.sourceKey) && this.signature.equals(resourceCacheKey.signature) && this.options.equals(resourceCacheKey.options)) {
            return true;
        }
        return false;
    }

    @Override // Key
    public int hashCode() {
        // Fields are folded in a fixed order with multiplier 31. Example: sourceKey hash 1,
        // signature hash 2, width 10 and height 20 give ((1*31+2)*31+10)*31+20 = 32043.
        int hashCode = (((((this.sourceKey.hashCode() * 31) + this.signature.hashCode()) * 31) + this.width) * 31) + this.height;
        Transformation<?> browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener = this.transformation;
        if (browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener != null) {
            // With a null transformation this step is skipped. That stays consistent with equals,
            // which treats two null transformations as equal.
            hashCode = (hashCode * 31) + browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener.hashCode();
        }
        return (((hashCode * 31) + this.resourceClass.hashCode()) * 31) + this.options.hashCode();
    }

    @Override // Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Exactly 8 bytes are borrowed, for two 4-byte ints: width, then height.
        byte[] bArr = this.arrayPool.getExact(8, byte[].class);
        // The array() result is discarded; the ints land in bArr because wrap shares that array.
        // ByteBuffer writes big-endian, so width 100 and height 200 give bytes 00 00 00 64 00 00
        // 00 C8.
        ByteBuffer.wrap(bArr).putInt(this.width).putInt(this.height).array();
        // The digest order is signature, source key, size bytes, transformation, options, then
        // class name. Changing the order or any input changes every disk key, so files stored
        // under earlier keys no longer match.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(bArr);
        Transformation<?> browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener = this.transformation;
        if (browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener != null) {
            browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        messageDigest.update(getResourceClassBytes());
        // The buffer goes back to the pool only after the digest has consumed it.
        this.arrayPool.put(bArr);
    }

    /**
     * On a miss the class name is encoded and stored, so later digests for the same class reuse
     * one shared array.
     */
    private byte[] getResourceClassBytes() {
        LruCache<Class<?>, byte[]> sendextracommand = resourceClassCache;
        byte[] bytes = sendextracommand.get(this.resourceClass);
        if (bytes == null) {
            // Uses Key.CHARSET; the bytes must stay stable for digests to match.
            bytes = this.resourceClass.getName().getBytes(CHARSET);
            sendextracommand.put(this.resourceClass, bytes);
        }
        return bytes;
    }

    /**
     * This text plays no part in equals, hashCode or the digest.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceCacheKey{sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", decodedResourceClass=");
        sb.append(this.resourceClass);
        sb.append(", transformation='");
        sb.append(this.transformation);
        sb.append('\'');
        sb.append(", options=");
        sb.append(this.options);
        sb.append('}');
        return sb.toString();
    }
}
