/*
 * Contract for an opaque map object: creating, copying, exposing it as a Map, combining two,
 * testing emptiness, and comparing under an int field.
 */
package app;

import java.util.Map;

interface MapSchema
{
    Object create();

    Object copy(Object map);

    Map<?, ?> asMap(Object map);

    Map<?, ?> toMap(Object map);

    MapEntryType.Metadata<?, ?> toEntries(Object map);

    Object combine(Object first, Object second);

    boolean isEmpty(Object map);

    int compare(int field, Object first, Object second);
}
