/*
 * Keeps an entry's key and value wire types and defaults as Metadata. It also builds a
 * MapEntryLite from the same four values, which does the byte-size arithmetic for one key/value
 * pair. Both are fixed at construction.
 */
package o;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * The key and value types of a map field's entries; sizes each entry through protobuf's
 * MapEntryLite.
 */
class MapEntryCodec<K, V> {
    /** The wire types and defaults of an entry's key and value. */
    static final class Metadata<K, V> {
        final WireFormat.FieldType keyType;
        final K defaultKey;
        final WireFormat.FieldType valueType;
        final V defaultValue;

        Metadata(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
            this.keyType = keyType;
            this.defaultKey = defaultKey;
            this.valueType = valueType;
            this.defaultValue = defaultValue;
        }
    }

    private final Metadata<K, V> metadata;
    private final MapEntryLite<K, V> entry;

    MapEntryCodec(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        this.metadata = new Metadata<>(keyType, defaultKey, valueType, defaultValue);
        // The default instance has the same types and defaults, so the sizes it computes match the
        // metadata.
        this.entry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
    }

    Metadata<K, V> getMetadata() {
        return metadata;
    }

    /** The bytes that one entry takes under fieldNumber, its tag and length included. */
    @SuppressWarnings("unchecked")
    int computeSize(int fieldNumber, Object key, Object value) {
        // The casts are unchecked because of erasure: a key or value of the wrong class fails only
        // when MapEntryLite uses it, with a ClassCastException.
        return entry.computeMessageSize(fieldNumber, (K) key, (V) value);
    }
}
