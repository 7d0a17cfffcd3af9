/*
 * Holds the data for one follow list item: profile picture, team name, text fields, a handler,
 * follow input data, and identifiers for loading and events. The main constructor passes each
 * required argument to a null check. A second constructor uses a bit mask to replace trailing
 * arguments with defaults before delegating. The enabled flag and retryCount drive shouldRetry and
 * the two count-text getters. shouldRetry keeps one-shot state in started.
 */
package app;

import androidx.databinding.ObservableField;

import com.app.dream11.core.service.graphql.api.type.UserType;

public final class ProfileFollowItem {
    /**
     * Table that decode copies a slice from, using the offset and length it is given.
     */
    private static char[] cipherChars = {'5', 'r', '{', 'z', 'y', 't'};

    private final int attempts;
    private final String profilePic;
    private final com.app.dream11.core.service.graphql.api.type.UserType signupData;
    private final String label;
    private final String teamName;
    private final String description;
    private final String subtitle;
    private final FollowItemHandler handler;
    private final FollowData followUnFollowInputData;
    private final String sourcePath;
    private final String loadInstanceId;
    private final String referenceId;
    private final String eventName;
    private final boolean enabled;
    private final int retryCount;
    /**
     * The only mutable field. shouldRetry sets it to true on its first call that gets past the
     * enabled check, and nothing resets it.
     */
    private boolean started;
    /**
     * Seeded once with profilePic. Values set on this field later do not change what getProfilePic
     * returns.
     */
    private final ObservableField<String> observableProfilePic;

    public ProfileFollowItem(int attempts, String profilePic, UserType signupData, String label, String teamName, String description, String subtitle, FollowItemHandler handler, FollowData followUnFollowInputData, String sourcePath, String loadInstanceId, String referenceId, String eventName, boolean enabled, int retryCount) {
        // Each required argument is passed to ParameterChecks.checkNotNull with a name.
        // signupData, label, description, subtitle and sourcePath are never passed to it.
        ParameterChecks.checkNotNull(profilePic, "profilePic");
        ParameterChecks.checkNotNull(teamName, "teamName");
        ParameterChecks.checkNotNull(handler, "mHandler");
        ParameterChecks.checkNotNull(followUnFollowInputData, "followUnFollowInputData");
        ParameterChecks.checkNotNull(loadInstanceId, "loadInstanceId");
        // The name used for the referenceId check is built at runtime by decode and interned, not
        // written as a literal.
        ParameterChecks.checkNotNull(referenceId, decode(true, new int[]{0, 6, 8, 5}, new byte[]{1, 1, 1, 0, 0, 0}).intern());
        ParameterChecks.checkNotNull(eventName, "eventName");
        this.attempts = attempts;
        this.profilePic = profilePic;
        this.signupData = signupData;
        this.label = label;
        this.teamName = teamName;
        this.description = description;
        this.subtitle = subtitle;
        this.handler = handler;
        this.followUnFollowInputData = followUnFollowInputData;
        this.sourcePath = sourcePath;
        this.loadInstanceId = loadInstanceId;
        this.referenceId = referenceId;
        this.eventName = eventName;
        this.enabled = enabled;
        this.retryCount = retryCount;
        this.observableProfilePic = new ObservableField<>(profilePic);
    }

    // Bits 0x800, 0x1000, 0x2000 and 0x4000 of defaultsMask replace the trailing arguments with defaults.
    public ProfileFollowItem(int attempts, String profilePic, UserType signupData, String label, String teamName, String description, String subtitle, FollowItemHandler handler, FollowData followData, String sourcePath, boolean reservedFlag, String loadInstanceId, String referenceId, String eventName, boolean enabled, int retryCount, int defaultsMask) {
        // Each mask bit controls one argument: 2048 sets loadInstanceId to the empty string, 4096
        // does the same for referenceId, 8192 for eventName, and 16384 forces enabled to false.
        // For example, mask 6144 (2048 + 4096) replaces only the two identifiers.
        this(attempts, profilePic, signupData, label, teamName, description, subtitle, handler, followData, sourcePath, resolveLoadInstanceId(defaultsMask, loadInstanceId), resolveReferenceId(defaultsMask, referenceId), resolveEventName(defaultsMask, eventName), resolveEnabled(defaultsMask, enabled), retryCount);
    }

    private static String resolveLoadInstanceId(int mask, String value) {
        if ((mask & 2048) != 0) {
            return "";
        }
        return value;
    }

    private static String resolveReferenceId(int mask, String value) {
        // Same test as the other resolvers, written in negated form: it returns value unless bit
        // 4096 is set.
        if (!((mask & 4096) != 0)) {
            return value;
        }
        return "";
    }

    private static String resolveEventName(int mask, String value) {
        if ((mask & 8192) != 0) {
            return "";
        }
        return value;
    }

    private static boolean resolveEnabled(int mask, boolean value) {
        return (mask & 16384) != 0 ? false : value;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final UserType getSignupData() {
        return this.signupData;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    public final FollowItemHandler getHandler() {
        return this.handler;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSourcePath() {
        return this.sourcePath;
    }

    public final FollowData getFollowUnFollowInputData() {
        return this.followUnFollowInputData;
    }

    public final String getLoadInstanceId() {
        return this.loadInstanceId;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    /**
     * Returns true at most once per instance. It returns false when enabled is set or after any
     * earlier call has passed the enabled check. Otherwise it sets started and returns true only
     * if retryCount is below 2. For example, with retryCount 1 the first call returns true and the
     * second returns false; with retryCount 2 the first call returns false but still sets started.
     */
    public final boolean shouldRetry() {
        if (this.enabled || this.started) {
            return false;
        }
        this.started = true;
        return this.retryCount < 2;
    }

    public final String getRetryCountText() {
        if (this.enabled) {
            return "";
        }
        PositionFormatter formatter = PositionFormatter.INSTANCE;
        // The count is one-based: retryCount 0 is formatted as 1. When enabled is set, this method
        // and getRetryHint both return the empty string instead.
        return PositionFormatter.format(this.retryCount + 1);
    }

    public final String getRetryHint() {
        if (this.enabled) {
            return "";
        }
        PositionFormatter formatter = PositionFormatter.INSTANCE;
        // Passes the same one-based count as getRetryCountText, but to formatLabel.
        return PositionFormatter.formatLabel(this.retryCount + 1);
    }

    public final ObservableField<String> getObservableProfilePic() {
        return this.observableProfilePic;
    }

    // Rebuilds a string from the character table: bit decoding, rotation, optional reversal and a shift.
    private static String decode(boolean enable, int[] params, byte[] bits) {
        // Every loop below uses the shared static NextLayoutState.index as its counter. Holding
        // this lock keeps concurrent decode calls from moving each other's position.
        synchronized (NextLayoutState.lock) {
            // params holds offset, length, shift and rotation, in that order. offset + length must
            // lie within cipherChars, or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = ProfileFollowItem.cipherChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = 0;
                NextLayoutState.index = 0;
                while (NextLayoutState.index < length) {
                    // Each output char is twice the input char, plus the bit, minus the previous
                    // output char, with previous starting at 0. Each step therefore depends on the
                    // one before, and bits needs at least length entries.
                    if (bits[NextLayoutState.index] == 1) {
                        decoded[NextLayoutState.index] = (char) ((chars[NextLayoutState.index] << 1) + 1 - previous);
                    } else {
                        decoded[NextLayoutState.index] = (char) ((chars[NextLayoutState.index] << 1) - previous);
                    }
                    previous = decoded[NextLayoutState.index];
                    NextLayoutState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left: the first rotation chars move to the end. For example, with length
                // 5 and rotation 2, positions 0 and 1 go to 3 and 4, and positions 2 to 4 go to 0
                // to 2. rotation must not exceed length.
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (enable) {
                char[] reversed = new char[length];
                NextLayoutState.index = 0;
                while (NextLayoutState.index < length) {
                    // Reversal runs only when enable is true, and only after the bit step and the
                    // rotation.
                    reversed[NextLayoutState.index] = chars[(length - NextLayoutState.index) - 1];
                    NextLayoutState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                NextLayoutState.index = 0;
                while (NextLayoutState.index < length) {
                    // Subtracts params[2], the same value as shift, from every char. This is the
                    // last transform applied.
                    chars[NextLayoutState.index] = (char) (chars[NextLayoutState.index] - params[2]);
                    NextLayoutState.index++;
                }
            }
            return new String(chars);
        }
    }
}
