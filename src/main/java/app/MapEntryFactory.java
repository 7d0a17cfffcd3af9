/*
 * Serializes one map entry as a protobuf message, with the key written as field 1 and the value as
 * field 2, each according to its declared wire type. newInstance stores both field types and
 * default values in a Metadata record, which writeTo and computeSerializedSize take directly.
 * computeSize combines the entry's body size with the given field number through two
 * CodedOutputStream helpers.
 */
package app;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public class MapEntryFactory<K, V> {

  private final Metadata<K, V> metadata;

  private MapEntryFactory(
      WireFormat.FieldType keyType, K defaultKey,
      WireFormat.FieldType valueType, V defaultValue) {
    this.metadata = new Metadata<K, V>(keyType, defaultKey, valueType, defaultValue);
  }

  public static <K, V> MapEntryFactory<K, V> newInstance(
      WireFormat.FieldType keyType, K defaultKey,
      WireFormat.FieldType valueType, V defaultValue) {
    return new MapEntryFactory<K, V>(keyType, defaultKey, valueType, defaultValue);
  }

  static <K, V> void writeTo(
      CodedOutputStream output, Metadata<K, V> metadata, K key, V value) throws IOException {
    // The key is field 1 and the value field 2. computeSerializedSize uses the same numbers, so
    // its size matches what writeTo emits.
    FieldSerializer.writeElement(output, metadata.keyType, 1, key);
    FieldSerializer.writeElement(output, metadata.valueType, 2, value);
  }

  static <K, V> int computeSerializedSize(Metadata<K, V> metadata, K key, V value) {
    return FieldSerializer.computeElementSize(metadata.keyType, 1, key)
        + FieldSerializer.computeElementSize(metadata.valueType, 2, value);
  }

  public int computeSize(int fieldNumber, K key, V value) {
    // Adds what CodedOutputStream.HaptikSDK$b returns for fieldNumber to what
    // CodedOutputStream.ah$a returns for the entry's body size from computeSerializedSize.
    return CodedOutputStream.HaptikSDK$b(fieldNumber)
        + CodedOutputStream.ah$a(computeSerializedSize(metadata, key, value));
  }

  Metadata<K, V> getMetadata() {
    return metadata;
  }

  /**
   * Holds the key and value wire types with their defaults, and is shared by every entry this
   * factory serializes.
   */
  public static class Metadata<K, V> {
    public final WireFormat.FieldType keyType;
    public final K key;
    public final WireFormat.FieldType valueType;
    public final V value;

    public Metadata(
        WireFormat.FieldType keyType, K key,
        WireFormat.FieldType valueType, V value) {
      this.keyType = keyType;
      this.key = key;
      this.valueType = valueType;
      this.value = value;
    }
  }
}
