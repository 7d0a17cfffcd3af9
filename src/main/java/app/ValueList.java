/*
 * Builder inherits everything from ItemList.Builder; the private constructor keeps ValueList
 * itself from being instantiated.
 */
package app;

/** {@link ItemList} under the name the PUBREL decoder uses. */
public final class ValueList {
    private ValueList() {}

    public static final class Builder<E> extends ItemList.Builder<E> {
    }
}
