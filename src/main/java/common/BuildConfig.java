package common;

import o.BuildFlags;

/** The build flags under this name. */
public final class BuildConfig extends BuildFlags {
    private BuildConfig() {
    }
}
