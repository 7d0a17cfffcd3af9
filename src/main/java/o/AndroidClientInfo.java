/*
 * Abstract value type for a client's descriptive fields: all are strings except the boxed Integer
 * SDK version. Instances come only from the nested abstract Builder, whose concrete implementation
 * is AutoAndroidClientInfo.Builder. Callers set fields and then call build().
 */
package o;

public abstract class AndroidClientInfo {
    /**
     * Returns a new concrete builder on each call, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new AutoAndroidClientInfo.Builder();
    }

    public abstract String $values();

    public abstract String HaptikSDK$a();

    public abstract String HaptikSDK$b();

    /**
     * The only field that is not a String; it is set through the builder's setSdkVersion.
     */
    public abstract Integer getSdkVersion();

    public abstract String HaptikSDK$e();

    public abstract String Instrument();

    public abstract String InstrumentAction();

    public abstract String ag$a();

    public abstract String ah$a();

    public abstract String ah$b();

    public abstract String invoke();

    public abstract String values();

    public abstract static class Builder {
        public abstract Builder $values(String str);

        public abstract Builder HaptikSDK$a(String str);

        public abstract Builder HaptikSDK$d(String str);

        public abstract Builder Instrument(String str);

        public abstract Builder InstrumentAction(String str);

        public abstract Builder ag$a(String str);

        public abstract Builder ah$a(String str);

        public abstract Builder ah$b(String str);

        public abstract Builder toString(String str);

        public abstract Builder valueOf(String str);

        /**
         * Returns whatever the concrete builder produces from the values set so far.
         */
        public abstract AndroidClientInfo build();

        public abstract Builder setSdkVersion(Integer num);

        public abstract Builder values(String str);
    }
}
