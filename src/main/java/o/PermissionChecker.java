/*
 * An abstract class that holds a VideoSource and a list of statuses and lets callers remove a
 * status.
 */
package o;

import com.alneren.video.base.VideoSource;

import java.util.List;

public abstract class PermissionChecker {
    private VideoSource videoSource;
    private List<PackageManagerCompat$UnusedAppRestrictionsStatus> statuses;

    public VideoSource getVideoSource() {
        return this.videoSource;
    }

    public void removeStatus(PackageManagerCompat$UnusedAppRestrictionsStatus state) {
        // List.remove removes only the first equal status and does nothing when none matches.
        this.statuses.remove(state);
    }
}
