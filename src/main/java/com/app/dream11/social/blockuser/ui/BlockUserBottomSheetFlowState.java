/*
 * Keeps the arguments for a block-user bottom sheet as named extras on a FlowState, and reads them
 * back with fallbacks. The main constructor checks that its strings are non-null and then stores
 * the user id, guid, team name and source under static keys. The getters read those keys back,
 * giving -1 or "" when a value is missing. The static block sets the cipher keys before decrypt
 * builds the SOURCE key, and each getter steps two shared static counters.
 */
package com.app.dream11.social.blockuser.ui;

import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import o.ConstructorMarker;
import o.DelayedRunnableState;
import o.ParameterChecks;

public final class BlockUserBottomSheetFlowState extends FlowState {
    private static final String GUID;
    private static final String SOURCE;
    private static final String TEAM_NAME;
    private static final String USER_ID;
    public static final Defaults Companion = new Defaults((byte) 0);
    /**
     * primaryCounter and secondaryCounter start at 1 and 0, only grow by positive steps, and are
     * reduced modulo 128, so both stay within 0..127.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    // Keys of the string cipher, set by initCipherKeys()
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;

    /**
     * This is the default-argument entry point: the mask decides whether str2 is kept or replaced
     * before the main constructor runs. For example, mask 5 gives 5&4=4 and so team name "", while
     * mask 3 gives 3&4=0 and keeps str2.
     */
    public /* synthetic */ BlockUserBottomSheetFlowState(int i, String str, String str2, String str3, int i2, ConstructorMarker marker) {
        this(i, str, defaultTeamName(str2, i2), str3);
    }

    // Bit 4 of the mask means the team name was left out and defaults to ""
    private static String defaultTeamName(String teamName, int mask) {
        if ((mask & 4) != 0) {
            // With primaryCounter at 1, secondaryCounter becomes (1+59)%128=60, and primaryCounter
            // then becomes (60+69)%128=1 again.
            int i = primaryCounter + 59;
            secondaryCounter = i % 128;
            int i2 = secondaryCounter + 69;
            primaryCounter = i2 % 128;
            return "";
        }
        return teamName;
    }

    public final int getUserId() {
        int i = primaryCounter + 5;
        secondaryCounter = i % 128;
        // If no user id extra was stored, -1 is returned.
        int userId = getInt(USER_ID, -1);
        int i2 = secondaryCounter + 115;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 1 / 0;
            return userId;
        }
        return userId;
    }

    public final String getGUid() {
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        String string;
        if (i % 2 != 0) {
            string = getString(GUID, "");
            ((BlockUserBottomSheetFlowState) null).superHashCode();
        } else {
            string = getString(GUID, "");
        }
        int i2 = secondaryCounter + 89;
        primaryCounter = i2 % 128;
        return string;
    }

    public final String getTeamName() {
        String string;
        int i2 = secondaryCounter + 21;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            string = getString(TEAM_NAME, "");
            ((BlockUserBottomSheetFlowState) null).superHashCode();
        } else {
            string = getString(TEAM_NAME, "");
        }
        return string;
    }

    public final String getSource() {
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        // Gives "" when no source extra is present.
        String string = getString(SOURCE, "");
        int i2 = secondaryCounter + 5;
        primaryCounter = i2 % 128;
        return string;
    }

    public BlockUserBottomSheetFlowState(int i, String str, String str2, String str3) {
        super(FlowStates.BLOCK_USER_BOTTOM_SHEET, null, 2, null);
        // All three null checks run before any putExtra, so a null argument stops construction
        // before anything is stored.
        ParameterChecks.checkNotNull(str, "userGuid");
        ParameterChecks.checkNotNull(str2, "teamName");
        ParameterChecks.checkNotNull(str3,
                decrypt(new char[]{},
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6).intern());
        // The int is boxed to an Integer so it can be stored as a Serializable, and getUserId
        // reads it back with getInt under the same USER_ID key.
        putExtra(USER_ID, (Serializable) Integer.valueOf(i));
        putExtra(GUID, (Serializable) str);
        putExtra(TEAM_NAME, (Serializable) str2);
        putExtra(SOURCE, (Serializable) str3);
    }

    // Decodes an obfuscated string with a TEA-style cipher, two chars per round
    private static String decrypt(char[] encoded, int length) {
        String result;
        // The lock is needed because DelayedRunnableState.position is a shared static index; two
        // decodes running at once would move each other's position.
        synchronized (DelayedRunnableState.lock) {
            char[] decoded = new char[encoded.length];
            DelayedRunnableState.position = 0;
            char[] block = new char[2];
            // Each pass reads position and position+1, so the input must have an even number of
            // chars. Every pair goes through 16 rounds, with sum starting at 58224 and dropping by
            // 40503 each round, and the char arithmetic wraps at 16 bits.
            while (DelayedRunnableState.position < encoded.length) {
                block[0] = encoded[DelayedRunnableState.position];
                block[1] = encoded[DelayedRunnableState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + cipherKey0 ^ (block[0] >>> 5) + cipherKey1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + cipherKey2 ^ (block[1] >>> 5) + cipherKey3;
                    sum -= 40503;
                }
                decoded[DelayedRunnableState.position] = block[0];
                decoded[DelayedRunnableState.position + 1] = block[1];
                DelayedRunnableState.position += 2;
            }
            // Only the first length decoded chars go into the result, so length must not be larger
            // than encoded.length.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * These keys must be set before any decrypt call, because decrypt reads all four.
     */
    static void initCipherKeys() {
        cipherKey3 = '\u8a39';
        cipherKey0 = '\uda76';
        cipherKey1 = '\ude02';
        cipherKey2 = '\ua1a3';
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // This runs first in the static block because the SOURCE key below is produced by decrypt,
        // which needs the keys already in place.
        initCipherKeys();
        USER_ID = "userId";
        GUID = "";
        SOURCE = decrypt(new char[]{},
                (android.os.Process.myPid() >> 22) + 6).intern();
        TEAM_NAME = "teamName";
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            ((BlockUserBottomSheetFlowState) null).superHashCode();
        }
    }

    public static final class Defaults {
        private Defaults() {
        }

        public /* synthetic */ Defaults(byte b) {
            this();
        }
    }
}
