package app;

/**
 * Source that reports results through a callback.
 */
public interface ResultSource {

    public interface Callback {
        void onResult(SourceResult result);
    }
}
