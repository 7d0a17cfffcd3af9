/*
 * Declares a broad service contract covering stored key-value strings, counts and records, string
 * resources, permission checks, file validation and processing, and app usage statistics. Some
 * results come back as ResultStream or DeferredValue, while the rest are returned directly.
 */
package o;

import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.model.PackageUsageStatModel;

import java.io.File;
import java.util.List;

public interface SessionManager {
    String getStoredValue();

    /**
     * Takes a File, while processFilePath takes a path string, with the same width, height and
     * quality arguments.
     */
    ResultStream<File> processFile(File file, int width, int height, int quality);

    void saveValue(String value);

    int getCount();

    void reset();

    boolean isEnabled();

    Boolean hasKey(String key);

    Boolean saveRecord(StoredRecord record);

    String getFormattedString(int resId, Object... args);

    ResultStream<PermissionEnum> requestPermission();

    void putString(String key, String value);

    boolean isValidFile(File file);

    int getCountFor(Long id);

    long getLong(String key);

    ResultStream<List<PackageUsageStatModel>> getUsageStats(long startTime, long endTime);

    ResultStream<Boolean> isGranted();

    void putValue(String key, String value);

    boolean isAvailable();

    boolean isSupported();

    void updateValue(String value);

    boolean isActive();

    String getString(int resId);

    ResultStream<PermissionEnum> checkPermission();

    void removeValue(String key);

    StoredRecord getRecord(String key);

    DeferredValue<List<ListItem>> getItems(Long id);

    ResultStream<PermissionEnum> observePermission();

    ResultStream<File> processFilePath(String path, int width, int height, int quality);
}
