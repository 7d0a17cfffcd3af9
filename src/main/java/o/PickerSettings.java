/*
 * A single, eagerly made instance; the authority is rebuilt on each call from the application
 * instance, which must already exist.
 */
package o;

import com.app.dream11.dream11.DreamApplication;

/**
 * The file picker's settings: the FileProvider authority that the camera's capture file is shared
 * through (the app's "<package>.provider", declared in the manifest).
 */
public final class PickerSettings {
    private static final PickerSettings INSTANCE = new PickerSettings();

    public static PickerSettings getInstance() {
        return INSTANCE;
    }

    public String getProviderAuthority() {
        return DreamApplication.getInstance().getPackageName() + ".provider";
    }
}
