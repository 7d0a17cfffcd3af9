package o;

/**
 * An iterator over primitive longs: Kotlin's LongIterator, whose next() boxes nextLong().
 */
abstract class PrimitiveLongIterator extends kotlin.collections.LongIterator {
}
