package o;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Combines source, signature, size, transformation, resource class and options; equals, hashCode
 * and the digest must all cover the same fields.
 */
public final class ResourceCacheKey implements displayMenu {
    /**
     * Shared by all instances; holds the encoded class name per class.
     */
    private static final sendExtraCommand<Class<?>, byte[]> resourceClassCache = new sendExtraCommand<>(50L);
    private final CustomTabsClient arrayPool;
    private final int height;
    private final setMenuUiListener options;
    private final Class<?> resourceClass;
    private final displayMenu signature;
    private final displayMenu sourceKey;
    private final BrowserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener<?> transformation;
    private final int width;

    public ResourceCacheKey(CustomTabsClient customTabsClient, displayMenu displaymenu, displayMenu displaymenu2, int i, int i2, BrowserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener<?> browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener, Class<?> cls, setMenuUiListener setmenuuilistener) {
        this.arrayPool = customTabsClient;
        this.sourceKey = displaymenu;
        this.signature = displaymenu2;
        this.width = i;
        this.height = i2;
        this.transformation = browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener;
        this.resourceClass = cls;
        this.options = setmenuuilistener;
    }

    @Override // o.displayMenu
    public boolean equals(Object obj) {
        if (!(obj instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
        // transformation uses a helper comparison rather than equals because it may be null, as
        // hashCode and the digest also allow.
        if (this.height == resourceCacheKey.height && this.width == resourceCacheKey.width && lambda$connect$0$androidx_browser_trusted_TrustedWebActivityServiceConnectionPool.Instrument(this.transformation, resourceCacheKey.transformation) && this.resourceClass.equals(resourceCacheKey.resourceClass) && this.sourceKey.equals(resourceCacheKey.sourceKey) && this.signature.equals(resourceCacheKey.signature) && this.options.equals(resourceCacheKey.options)) {
            return true;
        }
        return false;
    }

    @Override // o.displayMenu
    public int hashCode() {
        int hashCode = (((((this.sourceKey.hashCode() * 31) + this.signature.hashCode()) * 31) + this.width) * 31) + this.height;
        BrowserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener<?> browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener = this.transformation;
        // A null transformation contributes nothing to the hash.
        if (browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener != null) {
            hashCode = (hashCode * 31) + browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener.hashCode();
        }
        return (((hashCode * 31) + this.resourceClass.hashCode()) * 31) + this.options.hashCode();
    }

    @Override // o.displayMenu
    public void $values(MessageDigest messageDigest) {
        // Borrows an 8-byte array from the pool: room for two 4-byte ints.
        byte[] bArr = this.arrayPool.values(8, byte[].class);
        // Big-endian by ByteBuffer default; width 100 and height 50 give 00 00 00 64 00 00 00 32.
        ByteBuffer.wrap(bArr).putInt(this.width).putInt(this.height).array();
        // Feed order is signature, source, size, transformation, options, class name; changing it
        // changes every digest.
        this.signature.$values(messageDigest);
        this.sourceKey.$values(messageDigest);
        messageDigest.update(bArr);
        BrowserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener<?> browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener = this.transformation;
        if (browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener != null) {
            browserActionsFallbackMenuUi$BrowserActionsFallMenuUiListener.$values(messageDigest);
        }
        this.options.$values(messageDigest);
        messageDigest.update(getResourceClassBytes());
        // The array goes back to the pool only after the digest has read it; reusing it earlier
        // would corrupt the size bytes.
        this.arrayPool.values(bArr);
    }

    /**
     * Encodes the class name once per class and reuses it from the static cache afterwards.
     */
    private byte[] getResourceClassBytes() {
        sendExtraCommand<Class<?>, byte[]> sendextracommand = resourceClassCache;
        byte[] bytes = sendextracommand.Instrument(this.resourceClass);
        if (bytes == null) {
            // Uses the charset held in valueOf; the bytes must stay stable for digests to match.
            bytes = this.resourceClass.getName().getBytes(valueOf);
            sendextracommand.values(this.resourceClass, bytes);
        }
        return bytes;
    }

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
