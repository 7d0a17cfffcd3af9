package o;

/**
 * Something that can be released and asked whether it has been released.
 */
public interface Disposable {
   void dispose();

   boolean isDisposed();
}
