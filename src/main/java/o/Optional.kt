/*
 * Wraps a nullable value; isEmpty is worked out again on each read.
 */
package o

/**
 * A value that may be absent, for streams that cannot carry null (RxJava emits no nulls).
 */
class Optional<T>(val value: T?) {
  val isEmpty: Boolean
    get() = value == null
}
