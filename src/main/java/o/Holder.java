package o;

/** Holds an optional value of T for the dependency module. */
public interface Holder<T> {
}
