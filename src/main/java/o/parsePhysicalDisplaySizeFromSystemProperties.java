/*
 * Serializes objects to protobuf bytes with one encoder configured from the data transport
 * runtime's generated encoder config. The constructor is private, so only classes nested inside
 * this one can subclass it.
 */
package o;

public abstract class parsePhysicalDisplaySizeFromSystemProperties {
    /**
     * Built once at class load and shared by every encode call.
     */
    private static final com.google.firebase.encoders.proto.ProtobufEncoder encoder = com.google.firebase.encoders.proto.ProtobufEncoder.builder().configureWith(com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    private parsePhysicalDisplaySizeFromSystemProperties() {
    }

    public static byte[] encode(Object obj) {
        return encoder.encode(obj);
    }

    public abstract com.google.android.datatransport.runtime.firebase.transport.ClientMetrics getEncoder();
}
