/*
 * Sizes and writes MQTT 5 properties, where each property is an identifier byte followed by its
 * value. Every length helper therefore adds 1 for that byte. An optional property is skipped
 * entirely when it is null or equal to its default, and its length helper returns 0 in exactly the
 * same case, so the sizes and the written bytes agree.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PayloadFormatIndicator;

import java.nio.ByteBuffer;

final class PropertyEncoder {
  static int propertyLength(UserProperties userProperties) {
    // The encoded user properties plus one identifier byte.
    return userProperties.encodedLength() + 1;
  }
  
  static int optionalPropertyLength(UserProperties userProperties) {
    return (userProperties == null) ? 0 : propertyLength(userProperties);
  }
  
  static int optionalPropertyLength(ByteBuffer buffer) {
    return (buffer == null) ? 0 : (BinaryData.encodedLength(buffer) + 1);
  }
  
  static int intPropertyLength(int value) {
    return IntEncoder.encodedLength(value) + 1;
  }
  
  /**
   * Returns 0 when the value equals the default, because the matching encoder writes nothing in
   * that case.
   */
  static int optionalIntPropertyLength(int value, int defaultValue) {
    return (value == defaultValue) ? 0 : intPropertyLength(value);
  }
  
  static void encodeProperty(int propertyId, UserProperties userProperties, ByteWriter writer) {
    writer.writeByte(propertyId);
    userProperties.encode(writer);
  }
  
  static void encodeOptionalProperty(int propertyId, UserProperties userProperties, ByteWriter writer) {
    if (userProperties != null)
      encodeProperty(propertyId, userProperties, writer); 
  }
  
  static void encodeOptionalProperty(int propertyId, ByteBuffer buffer, ByteWriter writer) {
    if (buffer != null) {
      writer.writeByte(propertyId);
      BinaryData.encode(buffer, writer);
    } 
  }
  
  static void encodeOptionalProperty(int propertyId, Mqtt5PayloadFormatIndicator indicator, ByteWriter writer) {
    if (indicator != null) {
      writer.writeByte(propertyId);
      writer.writeByte(indicator.getCode());
    } 
  }
  
  /**
   * Writes the flag as a single byte of 1 or 0, which gives the 2 bytes counted by
   * optionalBooleanLength.
   */
  static void encodeOptionalBoolean(int propertyId, boolean value, boolean defaultValue, ByteWriter writer) {
    if (value != defaultValue) {
      writer.writeByte(propertyId);
      writer.writeByte(value ? 1 : 0);
    } 
  }
  
  static void encodeOptionalShort(int propertyId, int value, int defaultValue, ByteWriter writer) {
    if (value != defaultValue) {
      writer.writeByte(propertyId);
      writer.writeShort(value);
    } 
  }
  
  /**
   * Taking a long lets values above Integer.MAX_VALUE be compared with the default. For example,
   * 4294967295 becomes -1 after the cast, but the same low 32 bits fill the four bytes counted by
   * optionalLongLength.
   */
  static void encodeOptionalInt(int propertyId, long value, long defaultValue, ByteWriter writer) {
    if (value != defaultValue) {
      writer.writeByte(propertyId);
      writer.writeInt((int)value);
    } 
  }
  
  /**
   * Variable-length encoding, whose size intPropertyLength computes through
   * IntEncoder.encodedLength plus the identifier byte.
   */
  static void encodeVariableInt(int propertyId, int value, ByteWriter writer) {
    writer.writeByte(propertyId);
    IntEncoder.encode(value, writer);
  }
  
  static void encodeOptionalVariableInt(int propertyId, int value, long defaultValue, ByteWriter writer) {
    if (value != defaultValue)
      encodeVariableInt(propertyId, value, writer); 
  }
  
  static int optionalBooleanLength(boolean value, boolean defaultValue) {
    return (value == defaultValue) ? 0 : 2;
  }
  
  /**
   * The identifier byte plus the one-byte indicator code.
   */
  static int optionalIndicatorLength(Mqtt5PayloadFormatIndicator indicator) {
    return (indicator == null) ? 0 : 2;
  }
  
  /**
   * The identifier byte plus a two-byte short.
   */
  static int optionalShortLength(int value, int defaultValue) {
    return (value == defaultValue) ? 0 : 3;
  }
  
  static int optionalLongLength(long value, long defaultValue) {
    return (value == defaultValue) ? 0 : 5;
  }
}
