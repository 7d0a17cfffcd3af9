package o;

/**
 * A linked chain of view-type entries, each pointing to the next.
 */
public interface ViewTypeProvider {
    public ViewTypeProvider next();

    public Class<?> viewType();

    public ConcatAdapter[] adapters();
}
