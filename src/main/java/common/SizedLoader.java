package common;

/**
 * Base loader that also exposes a public source of size information.
 */
public abstract class SizedLoader<T, U> extends BaseLoader<U> {
    public final SizeSource<T> size;

    public SizedLoader(SizeSource<T> sizeSource) {
        this.size = sizeSource;
    }
}
