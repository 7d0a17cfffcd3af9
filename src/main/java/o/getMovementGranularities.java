package o;

/**
 * The movement granularities that a label target supports.
 */
abstract class getMovementGranularities<T> {
}
