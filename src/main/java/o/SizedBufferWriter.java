/*
 * MQTT encoders that check a packet's full encoded size against the context's maximum before
 * allocating a buffer of exactly that size. The outer encoder asks subclasses for the body size,
 * derives the full length with encodedPacketLength, then lets writeBody fill the buffer.
 * TypedSizeWriter covers messages that carry only a packet identifier, always 4 bytes: a type
 * byte, a remaining-length byte of 2 and the 2-byte identifier. Both throw the util's
 * size-exceeded exception instead of encoding an oversized packet.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoderUtil;
import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

abstract class SizedBufferWriter<M extends MqttMessage>
  extends MqttMessageEncoder<M>
{
  @Override
  protected ByteBuf encode(M paramM, MqttEncoderContext paramEncodeContext)
  {
    int i = sizeOf(paramM);
    // i is the remaining length from sizeOf, and j adds the fixed header, so the limit is compared
    // against the full packet size.
    int j = MqttMessageEncoderUtil.encodedPacketLength(i);
    if (j <= paramEncodeContext.getMaximumPacketSize()) {
      return allocateAndWrite(paramM, paramEncodeContext, j, i);
    }
    throw MqttMessageEncoderUtil.maximumPacketSizeExceeded(paramM, j, paramEncodeContext.getMaximumPacketSize());
  }
  
  ByteBuf allocateAndWrite(M paramM, MqttEncoderContext paramEncodeContext, int paramInt1, int paramInt2)
  {
    // Initial and maximum capacity are both j, so the buffer cannot grow past the checked size.
    // writeBody receives the remaining length to write into it.
    ByteBuf localAbsListViewBindingAdapter = paramEncodeContext.getAllocator().ioBuffer(paramInt1, paramInt1);
    writeBody(paramM, localAbsListViewBindingAdapter, paramInt2);
    return localAbsListViewBindingAdapter;
  }
  
  abstract void writeBody(M paramM, ByteBuf paramAbsListViewBindingAdapter, int paramInt);
  
  abstract int sizeOf(M paramM);
  
  static abstract class TypedSizeWriter<M extends MqttMessage.WithId>
    extends MqttMessageEncoder
  {
    @Override
    protected ByteBuf encode(MqttMessage paramEncodableMessage, MqttEncoderContext paramEncodeContext)
    {
      // A message that is not a MqttMessage.WithId fails here with ClassCastException.
      return encode((M)(MqttMessage.WithId)paramEncodableMessage, paramEncodeContext);
    }
    
    protected ByteBuf encode(M paramM, MqttEncoderContext paramEncodeContext)
    {
      // The size is fixed at 4 bytes, so a limit below 4 rejects every such message.
      if (4 <= paramEncodeContext.getMaximumPacketSize())
      {
        ByteBuf localAbsListViewBindingAdapter = paramEncodeContext.getAllocator().ioBuffer(4, 4);
        writeTo(paramM, localAbsListViewBindingAdapter);
        return localAbsListViewBindingAdapter;
      }
      throw MqttMessageEncoderUtil.maximumPacketSizeExceeded(paramM, 4, paramEncodeContext.getMaximumPacketSize());
    }
    
    /**
     * getType supplies the entire first byte written, so any flag bits must already be included in
     * its value.
     */
    abstract int getType();
    
    private void writeTo(M paramM, ByteBuf paramAbsListViewBindingAdapter)
    {
      writeHeader(paramAbsListViewBindingAdapter);
      writeValue(paramM, paramAbsListViewBindingAdapter);
    }
    
    private void writeHeader(ByteBuf paramAbsListViewBindingAdapter)
    {
      paramAbsListViewBindingAdapter.writeByte(getType());
      // A remaining length of 2 covers the identifier that follows.
      paramAbsListViewBindingAdapter.writeByte(2);
    }
    
    private static void writeValue(MqttMessage.WithId paramValueMessage, ByteBuf paramAbsListViewBindingAdapter)
    {
      // writeShort keeps only the low 16 bits of the identifier.
      paramAbsListViewBindingAdapter.writeShort(paramValueMessage.getPacketIdentifier());
    }
  }
}
