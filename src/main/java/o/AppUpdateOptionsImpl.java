/*
 * Immutable value holding an update type code and an asset-pack-deletion flag. equals, hashCode
 * and toString all use both fields, and equals reads the other object through the AppUpdateOptions
 * accessors, so it matches any implementation that reports the same two values.
 */
package o;

final class AppUpdateOptionsImpl extends AppUpdateOptions {
    private final boolean allowAssetPackDeletion;
    private final int appUpdateType;


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppUpdateOptions) {
            AppUpdateOptions other = (AppUpdateOptions) obj;
            if (this.appUpdateType == other.getAppUpdateType() && this.allowAssetPackDeletion == other.allowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final String toString() {
        int type = this.appUpdateType;
        boolean allowDeletion = this.allowAssetPackDeletion;
        StringBuilder sb = new StringBuilder();
        sb.append("AppUpdateOptions{appUpdateType=");
        sb.append(type);
        sb.append(", allowAssetPackDeletion=");
        sb.append(allowDeletion);
        sb.append("}");
        return sb.toString();
    }

    AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean allowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int getAppUpdateType() {
        return this.appUpdateType;
    }


    @Override
    public final int hashCode() {
        // Both fields feed the hash, so equal options hash equally; the flag becomes 1231 when
        // true and 1237 when false, the same values Boolean.hashCode uses.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }
}
