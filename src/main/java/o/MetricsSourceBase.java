package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A metric message, or its builder, as the performance monitor reads it.
 */
public interface MetricsSourceBase extends MessageLiteOrBuilder {
}
