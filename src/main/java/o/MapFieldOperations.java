/*
 * Lets generic message code handle map fields as plain Objects: read them as maps, freeze them,
 * make new ones, merge two and size them on the wire.
 */
package o;

import java.util.Map;

/**
 * What the message code does with a map field without knowing its class.
 */
interface MapFieldOperations {
    Map<?, ?> toMutableMap(Object mapField);

    MapEntryCodec.Metadata<?, ?> getEntryMetadata(Object entryCodec);

    Map<?, ?> toMap(Object mapField);

    boolean isImmutable(Object mapField);

    Object toImmutable(Object mapField);

    Object newMapField();

    Object merge(Object mapField, Object otherMapField);

    int serializedSize(int fieldNumber, Object mapField, Object entryCodec);
}
