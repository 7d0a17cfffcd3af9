/*
 * Callback that receives the list of files a media loader found.
 */
package o;

import java.util.List;

/**
 * Hears the files that a media loader found.
 */
public interface FileResultCallback<T> {
    void onResultCallback(List<T> files);
}
