package o;

/** Something shown under a title. */
public interface Titled {
}
