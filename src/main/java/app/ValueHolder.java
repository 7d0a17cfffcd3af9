package app;

public interface ValueHolder<T> {
    T value();
}
