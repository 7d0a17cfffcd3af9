/*
 * Immutable snapshot of an install's status, download progress, error code and package name,
 * comparable with any InstallState through its accessors. The constructor refuses a null package
 * name, which lets equals, hashCode and toString call methods on it or print it without null
 * checks.
 */
package o;

import com.google.android.play.core.install.InstallState;

public final class InstallStateImpl extends InstallState {
    private final int installErrorCode;
    private final int installStatus;

    private final String packageName;

    private final long bytesDownloaded;

    private final long totalBytesToDownload;

    /**
     * Parameter order differs from field order: status, bytes downloaded, total bytes, error code,
     * then package name.
     */
    public InstallStateImpl(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null name throws NullPointerException after the other fields are set, so no instance
        // with a null name is ever returned.
        if (packageName != null) {
            this.packageName = packageName;
            return;
        }
        throw new NullPointerException("Null packageName");
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallState) {
            InstallState state = (InstallState) obj;
            // Numbers are compared exactly and the package name by content, so separate objects
            // with the same values are equal.
            if (this.installStatus == state.installStatus() && this.bytesDownloaded == state.bytesDownloaded() && this.totalBytesToDownload == state.totalBytesToDownload() && this.installErrorCode == state.installErrorCode() && this.packageName.equals(state.packageName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each field is xored into a running value that is then multiplied by 1000003, in the same
        // field order that equals checks. A long is folded to an int by xoring its high 32 bits
        // into its low 32, e.g. 0x100000002 folds to 3.
        return ((((((((status ^ 1000003) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }


    @Override
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        StringBuilder sb = new StringBuilder();
        sb.append("InstallState{installStatus=");
        sb.append(status);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", installErrorCode=");
        sb.append(errorCode);
        sb.append(", packageName=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }
}
