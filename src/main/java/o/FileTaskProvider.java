/*
 * Exposes an AtomicFile both directly and as a Play services Task that yields it.
 */
package o;

import android.util.AtomicFile;

import com.google.android.gms.tasks.Task;

public interface FileTaskProvider {
    Task<AtomicFile> getTask();
    AtomicFile getFile();
}
