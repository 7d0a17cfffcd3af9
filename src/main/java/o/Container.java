package o;

/**
 * A container of T that an InstanceFactory hands out; it declares no members.
 */
public interface Container<T> {
}
