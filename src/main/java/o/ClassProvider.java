package o;

/** Defines an object that can provide a class reference. */
public interface ClassProvider extends Schedulable {
  /**
   * Adds a class reference on top of Schedulable.
   */
  Class<?> getTargetClass();
}
