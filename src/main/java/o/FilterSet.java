/*
 * Joins TypedFilter of T and BaseFilter into one type without adding members.
 */
package o;

public interface FilterSet<T> extends TypedFilter<T>, BaseFilter {
}
