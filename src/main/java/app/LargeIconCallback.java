/*
 * Callback interface that reports either a result on success or an error, both typed as Object.
 */
package app;

public interface LargeIconCallback {
    void onSuccess(Object result);
    void onError(Object error);
}
