package o;

/**
 * A value built once, on the first getValue call, as the files of package o call it under the
 * name startListening.
 */
public interface startListening<T> {
    T getValue();
}
