/*
 * Immutable holder for one boolean flag with a shared FALSE instance; equality and hashing depend
 * only on that flag.
 */
package o;

public final class setHorizontalOriginalOffset {
    public static final setHorizontalOriginalOffset FALSE = new setHorizontalOriginalOffset(false);
    public final boolean enabled;

    public setHorizontalOriginalOffset(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so this class comparison works the same as an instanceof check.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.enabled == ((setHorizontalOriginalOffset) obj).enabled;
    }

    @Override
    public int hashCode() {
        // Maps false to 1 and true to 0, so two equal instances always hash the same.
        return !this.enabled ? 1 : 0;
    }
}
