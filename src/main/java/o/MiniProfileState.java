/*
 * Wraps one MiniProfileData for the screen, stored as given without a null check.
 */
package o;

/**
 * What the mini profile screen shows: the mapped profile data.
 */
public final class MiniProfileState {
    public final MiniProfileData data;

    public MiniProfileState(MiniProfileData data) {
        this.data = data;
    }
}
