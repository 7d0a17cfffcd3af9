/*
 * Holds the arguments for the follow/following list screen as extras on a FlowState: user id,
 * guid, source, list position and a friends-tab flag. The full constructor checks the source and
 * position, then stores each value with putExtra. The seven-argument constructor applies defaults
 * from a bit mask. putAllExtras rebuilds the same extras from a map of serializable values, and
 * getUserId and getSource read two of them back. Some keys are built at runtime by decodeString
 * from four static key chars, which initKeys sets in the static initializer.
 */
package com.app.dream11.myprofile;

import android.graphics.Color;
import android.os.Process;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.social.SocialHelper;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import shared.ArgChecks;
import shared.ArgConverter;
import shared.ConstructorMarker;
import o.DelayedRunnableState;

public final class FollowFollowersListFlowState extends FlowState {
    public static final String GUID = "";
    public static final String SHOW_FRIENDS_TAB = "show_friends_tab";
    public static final String SOURCE = "source";
    public static final String USER_ID = "userId";
    public static final String POSITION = "position";

    /**
     * Key words for decodeString. They are set only by initKeys, so they are zero until the static
     * initializer has run.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Both counters are updated across most methods, and every assignment is reduced modulo 128,
     * so they stay in 0..127; for example, the static initializer sets stateIndex to (1 + 15) %
     * 128 = 16.
     */
    private static int sequenceCounter = 1;
    private static int stateIndex;

    public static final CompanionTag Companion;

    static {
        try {
            // Must run before any decodeString call, because decoding depends on the key chars it
            // sets.
            initKeys();
            Companion = new CompanionTag((byte) 0);
            int next = sequenceCounter + 15;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                ((FollowFollowersListFlowState) null).superHashCode();
            }
        } catch (Throwable thrown) {
            // Any failure in the static initializer is rethrown unchanged, even a checked
            // exception.
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keyA = '\ub652';
        keyB = '\ue8a2';
        keyC = '\u7737';
        keyD = '\ud3e7';
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public FollowFollowersListFlowState() {
        super(FlowStates.FOLLOW_FOLLOWING, null, 2, null);
    }

    public FollowFollowersListFlowState(int userId, String guid, String source, SocialHelper.FOLLOW_FOLLOWER position, boolean showFriendsTab) {
        this();
        // The message is produced at runtime; shifting the long-press timeout right by 16 gives 0
        // for any timeout below 65536 ms, so the requested length is 6.
        ArgChecks.requireNotNull(source, decodeString(new char[]{}, 6 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
        ArgChecks.requireNotNull(position, POSITION);
        putExtra(USER_ID, Integer.valueOf(userId));
        // A null guid is stored as an empty string, so the guid extra always holds a String.
        if (guid == null) {
            int next = sequenceCounter + 99;
            stateIndex = next % 128;
            guid = "";
        }
        putExtra(GUID, guid);
        // The source is stored under a key computed the same way as the message above.
        putExtra(decodeString(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 6).intern(), source);
        putExtra(POSITION, position);
        putExtra(SHOW_FRIENDS_TAB, Boolean.valueOf(showFriendsTab));
        int after = stateIndex + 49;
        sequenceCounter = after % 128;
        if (after % 2 == 0) {
            int unused = 63 / 0;
        }
    }

    /**
     * Bit value 4 of defaultsMask replaces source with "" and bit value 16 replaces showFriendsTab
     * with false; for example, mask 20 applies both, and mask 0 passes every argument through.
     */
    public FollowFollowersListFlowState(int userId, String guid, String source, SocialHelper.FOLLOW_FOLLOWER position, boolean showFriendsTab, int defaultsMask, ConstructorMarker marker) {
        this(userId, guid, defaultSource(source, defaultsMask), position, defaultShowFriendsTab(showFriendsTab, defaultsMask));
    }

    // Applies the default source when bit 4 of the mask is set.
    private static String defaultSource(String source, int defaultsMask) {
        if ((defaultsMask & 4) == 0) {
            return source;
        }
        int next = sequenceCounter + 15;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((FollowFollowersListFlowState) null).superHashCode();
        }
        return "";
    }

    // Applies the default friends-tab flag when bit 16 of the mask is set.
    private static boolean defaultShowFriendsTab(boolean showFriendsTab, int defaultsMask) {
        if ((defaultsMask & 16) != 0) {
            int next = stateIndex + 63;
            sequenceCounter = next % 128;
            return false;
        }
        return showFriendsTab;
    }

    public final int getUserId() {
        int next = stateIndex + 95;
        sequenceCounter = next % 128;
        // Returns 0 when no user id is stored. putAllExtras stores -1 when the map value cannot be
        // converted.
        return getInt("userId", 0);
    }

    public final String getSource() {
        int next = stateIndex + 99;
        sequenceCounter = next % 128;
        // Returns "" when no source is stored.
        String source = getString(decodeString(new char[]{}, 5 - Process.getGidForName("")).intern(), "");
        int after = stateIndex + 3;
        sequenceCounter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return source;
    }

    @Override
    public void putAllExtras(Map<String, Serializable> map) {
        int next = sequenceCounter + 25;
        stateIndex = next % 128;
        ArgChecks.requireNotNull(map, "args");
        // The user id is converted with a fallback of -1.
        putExtra(USER_ID, Integer.valueOf(ArgConverter.toInt(map.get(USER_ID), -1)));
        putExtra(GUID, map.get(GUID));
        // Color.green(0) is 0, so the key length is 6. Below, the sign of the global action key
        // timeout plus 5 also gives 6 for any positive timeout.
        String sourceKey = decodeString(new char[]{}, Color.green(0) + 6).intern();
        char[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        putExtra(sourceKey, map.get(decodeString(encoded,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5).intern()));
        // The map value is used as an ordinal index into FOLLOW_FOLLOWER.values(), with 0 as the
        // fallback. A value outside the enum range throws ArrayIndexOutOfBoundsException.
        SocialHelper.FOLLOW_FOLLOWER position = SocialHelper.FOLLOW_FOLLOWER.values()[ArgConverter.toInt(map.get(POSITION), 0)];
        putExtra(POSITION, position);
        putExtra(SHOW_FRIENDS_TAB, map.get(SHOW_FRIENDS_TAB));
        int after = sequenceCounter + 59;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            ((FollowFollowersListFlowState) null).superHashCode();
        }
    }

    /**
     * Holds no state. A single instance is created in the static initializer and published as
     * Companion.
     */
    public static final class CompanionTag {
        private CompanionTag() {
        }

        public CompanionTag(byte marker) {
            this();
        }
    }

    // Decodes an obfuscated string from pairs of chars, 16 rounds per pair.
    private static String decodeString(char[] encoded, int length) {
        String result;
        // The shared DelayedRunnableState.index is the loop cursor, so the lock must be held by
        // all code that uses it. Chars are read two at a time, so encoded must have even length,
        // and length must not exceed encoded.length. Each pair gets 16 rounds: sum starts at 58224
        // and drops by 40503 per round, and every step is truncated to a char.
        synchronized (DelayedRunnableState.lock) {
            char[] decoded = new char[encoded.length];
            DelayedRunnableState.index = 0;
            char[] block = new char[2];
            while (DelayedRunnableState.index < encoded.length) {
                block[0] = encoded[DelayedRunnableState.index];
                block[1] = encoded[DelayedRunnableState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - ((((block[0] << 4) + keyB) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + keyC)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + keyD) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + keyA)));
                    sum -= 40503;
                }
                decoded[DelayedRunnableState.index] = block[0];
                decoded[DelayedRunnableState.index + 1] = block[1];
                DelayedRunnableState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Returns FlowState's hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
