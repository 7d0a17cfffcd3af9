package o;

import java.math.BigInteger;

public class matchUri {
    private removeArgument params;

    public void setSource(setViewModelStore source) {
        this.params = (removeArgument) source;
    }

    /**
     * Rounds the bit count up to whole bytes, for example 255 bits gives (255 + 7) / 8 = 32 bytes.
     */
    public int byteLength() {
        return (this.params.InstrumentAction().values().valueOf().HaptikSDK$c() + 7) / 8;
    }

    /**
     * Requires setSource to have been called first, otherwise params is null.
     */
    public byte[] toBytes(setViewModelStore source) {
        matchDeepLink link = (matchDeepLink) source;
        matchAction agreement = new matchAction();
        matchAction agreement2 = new matchAction();
        agreement.Instrument(this.params.InstrumentAction());
        BigInteger firstValue = agreement.$values(link.InstrumentAction());
        agreement2.Instrument(this.params.valueOf());
        BigInteger secondValue = agreement2.$values(link.$values());
        int byteLength = byteLength();
        // Output holds two fixed-width values of byteLength each, for example 64 bytes when
        // byteLength is 32.
        byte[] out = new byte[byteLength * 2];
        // the second value goes first, each one taking byteLength bytes
        BigIntegerCopier.Instrument(secondValue, out, 0, byteLength);
        BigIntegerCopier.Instrument(firstValue, out, byteLength, byteLength);
        return out;
    }
}
