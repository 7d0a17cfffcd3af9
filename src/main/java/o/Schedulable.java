package o;

/** Something that can be scheduled; ClassProvider adds the class it targets. */
public interface Schedulable {
}
