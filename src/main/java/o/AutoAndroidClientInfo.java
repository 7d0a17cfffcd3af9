/*
 * Immutable value holding an SDK version and eleven strings, filled only through its Builder. The
 * builder stores the strings by index, and each getter returns the field of the same index, so
 * values land by position, not by matching names. equals and hashCode cover the version and all
 * eleven strings. Two separately built values with the same inputs therefore act as one key.
 */
package o;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value implementation of AndroidClientInfo that its builder() hands out; getters and setters are
 * paired in the order they are declared.
 */
final class AutoAndroidClientInfo extends AndroidClientInfo {
    private final Integer sdkVersion;
    private final String f0;
    private final String f1;
    private final String f2;
    private final String f3;
    private final String f4;
    private final String f5;
    private final String f6;
    private final String f7;
    private final String f8;
    private final String f9;
    private final String f10;

    /**
     * v must have at least 11 entries, and only indices 0 to 10 are read. The strings are copied
     * into fields, so later changes to v do not show here.
     */
    AutoAndroidClientInfo(Integer sdkVersion, String[] v) {
        this.sdkVersion = sdkVersion;
        f0 = v[0];
        f1 = v[1];
        f2 = v[2];
        f3 = v[3];
        f4 = v[4];
        f5 = v[5];
        f6 = v[6];
        f7 = v[7];
        f8 = v[8];
        f9 = v[9];
        f10 = v[10];
    }

    @Override
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String $values() {
        return f0;
    }

    @Override
    public String HaptikSDK$a() {
        return f1;
    }

    @Override
    public String HaptikSDK$b() {
        return f2;
    }

    @Override
    public String HaptikSDK$e() {
        return f3;
    }

    @Override
    public String Instrument() {
        return f4;
    }

    @Override
    public String InstrumentAction() {
        return f5;
    }

    @Override
    public String ag$a() {
        return f6;
    }

    @Override
    public String ah$a() {
        return f7;
    }

    @Override
    public String ah$b() {
        return f8;
    }

    @Override
    public String invoke() {
        return f9;
    }

    @Override
    public String values() {
        return f10;
    }

    private String[] fields() {
        // Builds a fresh array on each call, so Arrays.equals and Arrays.hashCode can treat the
        // eleven strings as one sequence.
        return new String[]{f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10};
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoAndroidClientInfo)) {
            return false;
        }
        AutoAndroidClientInfo that = (AutoAndroidClientInfo) o;
        // Null-safe on every part: two values with a null version and all strings null are equal.
        return Objects.equals(sdkVersion, that.sdkVersion) && Arrays.equals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since both mix the same version and strings; equal values always
        // give the same hash.
        return Objects.hashCode(sdkVersion) * 31 + Arrays.hashCode(fields());
    }

    static final class Builder extends AndroidClientInfo.Builder {
        private Integer sdkVersion;
        /**
         * Starts all null, so an unset string stays null in the built value.
         */
        private final String[] v = new String[11];

        /**
         * Index i is read back by the getter of field fi. HaptikSDK$d stores index 2, which
         * HaptikSDK$b returns. toString(String) stores index 3, which HaptikSDK$e returns, and
         * valueOf stores index 9, which invoke returns.
         */
        private Builder set(int i, String value) {
            v[i] = value;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setSdkVersion(Integer num) {
            sdkVersion = num;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder $values(String str) {
            return set(0, str);
        }

        @Override
        public AndroidClientInfo.Builder HaptikSDK$a(String str) {
            return set(1, str);
        }

        @Override
        public AndroidClientInfo.Builder HaptikSDK$d(String str) {
            return set(2, str);
        }

        @Override
        public AndroidClientInfo.Builder toString(String str) {
            return set(3, str);
        }

        @Override
        public AndroidClientInfo.Builder Instrument(String str) {
            return set(4, str);
        }

        @Override
        public AndroidClientInfo.Builder InstrumentAction(String str) {
            return set(5, str);
        }

        @Override
        public AndroidClientInfo.Builder ag$a(String str) {
            return set(6, str);
        }

        @Override
        public AndroidClientInfo.Builder ah$a(String str) {
            return set(7, str);
        }

        @Override
        public AndroidClientInfo.Builder ah$b(String str) {
            return set(8, str);
        }

        @Override
        public AndroidClientInfo.Builder valueOf(String str) {
            return set(9, str);
        }

        @Override
        public AndroidClientInfo.Builder values(String str) {
            return set(10, str);
        }

        @Override
        public AndroidClientInfo build() {
            // Hands over a clone, so values set after build leave the built value unchanged and
            // each build gets its own copy.
            return new AutoAndroidClientInfo(sdkVersion, v.clone());
        }
    }
}
