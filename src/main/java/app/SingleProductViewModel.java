package app;

/** The row of a pass that shows one product. */
public final class SingleProductViewModel extends ProductViewModel {
}
