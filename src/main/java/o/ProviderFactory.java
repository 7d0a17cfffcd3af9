package o;

/**
 * A provider factory: supplies a new value on each get, as ObservableSupplier does.
 */
public interface ProviderFactory extends ObservableSupplier {
}
