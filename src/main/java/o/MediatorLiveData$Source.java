/*
 * Serializes doubles with kotlinx.serialization as a primitive DOUBLE descriptor, through one
 * shared instance. The static encode and decode helpers do the work, so they can also be called
 * without the instance.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class MediatorLiveData$Source implements KSerializer {

  public static final MediatorLiveData$Source INSTANCE = new MediatorLiveData$Source();

  private static final SerialDescriptor descriptor = (SerialDescriptor) new PrimitiveSerialDescriptor(
      "kotlin.Double", (PrimitiveKind) PrimitiveKind.DOUBLE.INSTANCE
  );

  private MediatorLiveData$Source() {
  }

  @Override
  public Object deserialize(Decoder decoder) {
    return decode(decoder);
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    // Any Number is accepted and widened to double, so an Integer 3 is written as 3.0. A value
    // that is not a Number fails the cast with ClassCastException.
    encode(encoder, ((Number) value).doubleValue());
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public static void encode(Encoder encoder, double value) {
    addFragmentOnAttachListener.checkNotNullParameter(encoder, "encoder");
    encoder.encodeDouble(value);
  }

  public static Double decode(Decoder decoder) {
    addFragmentOnAttachListener.checkNotNullParameter(decoder, "decoder");
    // The decoded primitive is boxed into a Double.
    return decoder.decodeDouble();
  }
}
