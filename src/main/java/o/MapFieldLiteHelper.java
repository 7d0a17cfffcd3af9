/*
 * Implements MapFieldOperations for protobuf's MapFieldLite, taking map fields and entry codecs as
 * Object and casting them. Views return the map object itself; immutability is read and set on
 * that object; merging and size computation work entry by entry.
 */
package o;

import com.google.protobuf.MapFieldLite;

import java.util.Map;
import java.util.Set;

class MapFieldLiteHelper implements MapFieldOperations {
    MapFieldLiteHelper() {
    }

    @Override
    public Map<?, ?> toMutableMap(Object mapField) {
        // Returns the same object, not a copy, so writes go straight to the field's map.
        return (MapFieldLite) mapField;
    }

    @Override
    public MapEntryCodec.Metadata<?, ?> getEntryMetadata(Object entryCodec) {
        return ((MapEntryCodec) entryCodec).getMetadata();
    }

    @Override
    public Map<?, ?> toMap(Object mapField) {
        return (MapFieldLite) mapField;
    }

    @Override
    public boolean isImmutable(Object mapField) {
        return !((MapFieldLite) mapField).isMutable();
    }

    @Override
    public Object toImmutable(Object mapField) {
        ((MapFieldLite) mapField).makeImmutable();
        return mapField;
    }

    @Override
    public Object newMapField() {
        // Copies the shared empty map to get a new mutable one.
        return MapFieldLite.emptyMapField().mutableCopy();
    }

    @Override
    public Object merge(Object mapField, Object otherMapField) {
        return mergeMaps(mapField, otherMapField);
    }

    /**
     * Callers must use the returned map: when the destination is frozen and the source has
     * entries, a mutable copy is merged into and returned instead.
     */
    private static <K, V> MapFieldLite<K, V> mergeMaps(Object mapField, Object otherMapField) {
        MapFieldLite<K, V> destination = (MapFieldLite) mapField;
        MapFieldLite<K, V> source = (MapFieldLite) otherMapField;
        // An empty source leaves the destination untouched, even if it is immutable.
        if (!source.isEmpty()) {
            if (!destination.isMutable()) {
                destination = destination.mutableCopy();
            }
            destination.mergeFrom(source);
        }
        return destination;
    }

    @Override
    public int serializedSize(int fieldNumber, Object mapField, Object entryCodec) {
        return computeSerializedSize(fieldNumber, mapField, entryCodec);
    }

    private static <K, V> int computeSerializedSize(int fieldNumber, Object mapField, Object entryCodec) {
        MapFieldLite mapFieldLite = (MapFieldLite) mapField;
        MapEntryCodec codec = (MapEntryCodec) entryCodec;
        if (mapFieldLite.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry entry : (Set<Map.Entry>) mapFieldLite.entrySet()) {
            size += codec.computeSize(fieldNumber, entry.getKey(), entry.getValue());
        }
        return size;
    }
}
