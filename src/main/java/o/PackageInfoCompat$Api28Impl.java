/*
 * Abstract Jackson JsonParser base that offers an empty byte array constant and constructors that
 * pass feature flags through to JsonParser.
 */
package o;

import com.fasterxml.jackson.core.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class PackageInfoCompat$Api28Impl extends JsonParser {
    protected static final byte[] EMPTY_BYTES = new byte[0];

    static {
        // Runs once at class load and creates BigInteger and BigDecimal forms of the int and long
        // range limits.
        BigInteger minInt = BigInteger.valueOf(-2147483648L);
        BigInteger maxInt = BigInteger.valueOf(2147483647L);
        BigInteger minLong = BigInteger.valueOf(Long.MIN_VALUE);
        BigInteger maxLong = BigInteger.valueOf(Long.MAX_VALUE);
        new BigDecimal(minLong);
        new BigDecimal(maxLong);
        new BigDecimal(minInt);
        new BigDecimal(maxInt);
    }

    protected PackageInfoCompat$Api28Impl(int features) {
        super(features);
    }

    protected PackageInfoCompat$Api28Impl() {
    }
}
