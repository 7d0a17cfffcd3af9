/*
 * Resolver that maps one int size to another through resolve.
 */
package o;

public interface SizeResolver extends Resolver {
    int resolve(int size);
}
