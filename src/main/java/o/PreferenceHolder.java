/*
 * Cached precomputation data in BouncyCastle's PreCompInfo form, holding an endomorphism and a
 * point in plain fields read and written through getters and setters.
 */
package o;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;
import org.bouncycastle.math.ec.endo.ECEndomorphism;

public class PreferenceHolder implements PreCompInfo
{
    protected ECEndomorphism listener;
    protected ECPoint value;
    
    public ECEndomorphism getListener() {
        return this.listener;
    }
    
    public ECPoint getValue() {
        return this.value;
    }
    
    public void setListener(final ECEndomorphism listener) {
        this.listener = listener;
    }
    
    public void setValue(final ECPoint value) {
        this.value = value;
    }
}
