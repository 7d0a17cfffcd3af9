/*
 * Checks which files FileRetentionSource collects from a log directory under a retention policy. A
 * stub store yields one log entry built for the directory and policy, and collectedNames gathers
 * the names of the files behind the collected wrappers. Three files with modification times of
 * 10000, 20000 and 30000 ms show where the time boundary falls.
 */
package com.instabug.library.internal.dataretention.files;

import static org.junit.Assert.assertEquals;

import com.instabug.library.internal.dataretention.core.RetentionPolicy;
import com.instabug.library.internal.dataretention.files.logs.LogRetentionFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FileRetentionSourceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Set<String> collectedNames(File dir, RetentionPolicy policy) {
        FileStore store = new FileStore() {
            @Override
            public Collection getEntries() {
                return Collections.singletonList(new LogRetentionFactory().createEntry(dir.getAbsolutePath(), policy));
            }
        };
        Set<String> names = new HashSet<>();
        for (Object entry : new FileRetentionSource(store).collectEntries()) {
            names.add(((RetentionFileWrapper) entry).getFile().getFile().getName());
        }
        return names;
    }

    @Test
    public void onlyFilesModifiedStrictlyAfterTheRetentionTimeAreCollectedUnlessAllAreRemoved() throws Exception {
        File dir = folder.newFolder("logs");
        for (long stamp : new long[]{10_000L, 20_000L, 30_000L}) {
            File file = new File(dir, stamp + ".txt");
            file.createNewFile();
            file.setLastModified(stamp);
        }

        // With the flag off and a retention time of 20000, only 30000.txt is newer; 20000.txt
        // equals the limit and stays out.
        assertEquals(Set.of("30000.txt"), collectedNames(dir, new RetentionPolicy(false, 20_000L)));
        // With the flag on, every file is collected whatever its time.
        assertEquals(Set.of("10000.txt", "20000.txt", "30000.txt"), collectedNames(dir, new RetentionPolicy(true, 20_000L)));
        // A directory that does not exist yields nothing, even with the flag on.
        assertEquals(Set.of(), collectedNames(new File(dir, "missing"), new RetentionPolicy(true, 0L)));
    }
}
