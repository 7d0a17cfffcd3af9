/*
 * Builds a new AssetPackSizer on each get, taking its Context from the wrapped supplier, which
 * must be a ContextSupplier.
 */
package o;

public final class AssetPackSizeSupplier implements ValueSupplier {
    private final ValueSupplier supplier;

    public AssetPackSizeSupplier(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        return new AssetPackSizer(((ContextSupplier) this.supplier).getContext());
    }
}
