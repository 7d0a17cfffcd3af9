/*
 * Contract for obtaining a File from a set of files, from an int, or with no argument.
 */
package o;

import java.io.File;
import java.util.Set;

public interface FileResolver {
    File getFile(Set<? extends File> set);
    
    File getFile(int i);
    
    File getFile();
}
