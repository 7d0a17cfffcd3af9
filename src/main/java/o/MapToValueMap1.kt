/*
 * Converts a map with MapConverter.convert, then turns the result into a ValueMap.
 */
package o

object MapToValueMap1 : Function1<Map<*, *>, ValueMap<*, *>> {
    override fun invoke(map: Map<*, *>): ValueMap<*, *> = toValueMap(MapConverter.convert(map))
}
