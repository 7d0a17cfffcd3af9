/*
 * valueOf's result is untyped, so callers cast it to the type they expect.
 */
package o;

/**
 * A provider factory of the dependency graph: each call of valueOf hands out the value it
 * provides.
 */
public interface ObservableParcelable$1 {
    Object valueOf();
}
