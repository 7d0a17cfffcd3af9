/*
 * Hands out batch files for one feature and picks the folder from the consent seen at each call.
 * Batch names are numbers that only grow, so ascending order is oldest first: writers append to
 * the newest batch until it is full, and readers take the oldest granted one.
 */
package o;

import android.content.Context;

import com.datadog.android.privacy.TrackingConsent;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps a feature's batches under the app's cache folder: while tracking consent is granted they
 * go to the feature's granted folder, otherwise to its pending folder. Only granted batches are
 * read. A batch is closed once it would pass MAX_BATCH_SIZE bytes.
 */
public class ConsentAwareOrchestration implements FileOrchestration {
    /**
     * 4 MiB, which is 4,194,304 bytes; a 4,000,000-byte batch can't take 200,000 more, since
     * 4,200,000 is over the limit.
     */
    static final long MAX_BATCH_SIZE = 4L * 1024 * 1024;

    private final SetBias consentProvider;
    private final File pendingDir;
    private final File grantedDir;
    private final java.util.concurrent.ExecutorService executorService;
    private final SdkLogger internalLogger;

    public ConsentAwareOrchestration(SetBias consentProvider, Context context, String featureName, java.util.concurrent.ExecutorService executorService, SdkLogger internalLogger) {
        this.consentProvider = consentProvider;
        this.pendingDir = new File(context.getCacheDir(), "dd-" + featureName + "-pending-v2");
        this.grantedDir = new File(context.getCacheDir(), "dd-" + featureName + "-v2");
        this.executorService = executorService;
        this.internalLogger = internalLogger;
    }

    @Override
    public File getWritableFile(int dataSize) {
        File dir = consentProvider.getConsent() == TrackingConsent.GRANTED ? grantedDir : pendingDir;
        // mkdirs runs only when the folder is missing; if it fails, the error is logged and null
        // is returned instead of a file.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            internalLogger.log(6, "ConsentAwareOrchestration", "Unable to create folder " + dir.getPath());
            return null;
        }
        File[] files = sorted(dir);
        if (files.length > 0) {
            File last = files[files.length - 1];
            if (last.length() + dataSize <= MAX_BATCH_SIZE) {
                return last;
            }
        }
        // The current time in milliseconds, raised to one past the newest name when the clock lags
        // or repeats, so names keep rising; only a path is returned, and nothing is created on
        // disk.
        long name = System.currentTimeMillis();
        if (files.length > 0) {
            name = Math.max(name, Long.parseLong(files[files.length - 1].getName()) + 1);
        }
        return new File(dir, Long.toString(name));
    }

    @Override
    public File getReadableFile() {
        // Pending batches are never returned here; an empty or missing granted folder gives null.
        File[] files = sorted(grantedDir);
        return files.length == 0 ? null : files[0];
    }

    private static File[] sorted(File dir) {
        // Only all-digit names pass, so parseLong in the sort meets no other file; a missing or
        // unreadable folder makes listFiles return null, which becomes an empty array.
        File[] files = dir.listFiles(file -> file.isFile() && file.getName().matches("\\d+"));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, Comparator.comparingLong(file -> Long.parseLong(file.getName())));
        return files;
    }
}
