/*
 * Extends the Bouncy Castle XMSS address with three int fields m, l and k. They are set through
 * the builder and written big-endian into the base encoding at byte offsets 16, 20 and 24,
 * replacing whatever the base class put there.
 */
package o;

import org.bouncycastle.pqc.crypto.xmss.XMSSAddress;
import org.bouncycastle.util.Pack;

public final class CurveParams extends XMSSAddress
{

    private final int m;
    private final int l;
    private final int k;

    public int getL() {
        return this.l;
    }

    public int getK() {
        return this.k;
    }

    protected int getM() {
        return this.m;
    }

    @Override
    protected byte[] toByteArray() {
        byte[] encode = super.toByteArray();
        Pack.intToBigEndian(this.m, encode, 16);
        Pack.intToBigEndian(this.l, encode, 20);
        Pack.intToBigEndian(this.k, encode, 24);
        return encode;
    }

    private CurveParams(final Builder builder) {
        super(builder);
        this.m = builder.m;
        this.l = builder.l;
        this.k = builder.k;
    }

    public static class Builder extends XMSSAddress.Builder<Builder> {
        private int m;
        private int l;
        private int k;

        public Builder() {
            // Passes type 0 to the base builder. m, l and k stay 0 unless a with-method sets them.
            super(0);
            this.m = 0;
            this.l = 0;
            this.k = 0;
        }

        /**
         * Each with-method returns the same builder, so calls chain before build.
         */
        public Builder withK(final int n) {
            this.k = n;
            return this;
        }

        public Builder withM(final int n) {
            this.m = n;
            return this;
        }

        public Builder withL(final int n) {
            this.l = n;
            return this;
        }

        @Override
        public XMSSAddress build() {
            // Declared as returning XMSSAddress, so callers must cast to reach getL and getK.
            return new CurveParams(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }

}
