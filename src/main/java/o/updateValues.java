package o;

/**
 * Adds a producer limit to a capacity-based queue base, starting at capacity. It is read as a
 * volatile and written with an ordered store through Unsafe.
 */
abstract class updateValues<E> extends getStiffness<E> {

  private static final long P_LIMIT_OFFSET;

  static {
    // The field offset is looked up once by name, so the field name must stay producerLimit.
    P_LIMIT_OFFSET = org.jctools.util.UnsafeAccess.fieldOffset(updateValues.class,
        "producerLimit");
  }

  private volatile long producerLimit;

  updateValues(int capacity) {
    super(capacity);
    this.producerLimit = capacity;
  }

  final long lvProducerLimit() {
    return this.producerLimit;
  }

  final void soProducerLimit(long limit) {
    org.jctools.util.UnsafeAccess.UNSAFE.putOrderedLong(this, P_LIMIT_OFFSET, limit);
  }
}
