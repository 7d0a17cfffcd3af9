/*
 * Serializes the one-value RuleType enum as a plain string through kotlinx.serialization. The
 * nested Serializer writes each constant's value and reads a string back. It reports the shared
 * primitive-string descriptor.
 */
package com.fentavio.storyly.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import o.Intrinsics;

public enum RuleType {
  SELECT("select");
  
  public static final SerialDescriptor descriptor;
  public static final Serializer serializer;
  public final String value;

  static {
    Serializer serializer2 = new Serializer();
    serializer = serializer2;
    // The descriptor is a primitive string named "RuleType", so the enum appears in serialized
    // data as a bare string, not an object.
    descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("RuleType", PrimitiveKind.STRING.INSTANCE);
  }

  private RuleType(String str) {
    this.value = str;
  }

  public static final class Serializer implements KSerializer {
    @Override
    public RuleType deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // The string must still be decoded to consume it from the input.
      String decodeString = decoder.decodeString();
      RuleType ruleType = RuleType.SELECT;
      // The comparison result is not used, so any decoded string yields SELECT.
      Intrinsics.areEqual(decodeString, "select");
      return ruleType;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return RuleType.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      RuleType ruleType = (RuleType) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(ruleType, "value");
      // Writes the lowercase value, e.g. SELECT becomes "select", matching what deserialize reads.
      encoder.encodeString(ruleType.value);
    }
  }
}
