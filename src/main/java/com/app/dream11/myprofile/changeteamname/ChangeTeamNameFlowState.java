/*
 * Holds the argument for the change-team-name screen as a FlowState extra. The one-argument
 * constructor requires a non-null screenSrc and stores it under a key built at runtime.
 * putAllExtras copies one value from the argument map, read under one computed key and stored
 * under another. Each key is produced by decodeString from keyTable, multiplier and a key char.
 */
package com.app.dream11.myprofile.changeteamname;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import shared.ArgChecks;
import o.PreDrawState;

public final class ChangeTeamNameFlowState extends FlowState {
    /**
     * Read only by decodeString.
     */
    private static long multiplier = 6416135706399872657L;
    private static int sequenceCounter = 1;
    private static int stateIndex;
    private static char[] keyTable = {};

    public ChangeTeamNameFlowState() {
        super(FlowStates.CHANGE_TEAM_NAME, null, 2, null);
    }

    public ChangeTeamNameFlowState(String screenSrc) {
        this();
        ArgChecks.requireNotNull(screenSrc, "screenSrc");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // For a positive timeout the length is 7 - 1 = 6. The key char is -1 - lastIndexOf("",
        // '0') = -1 - (-1) = 0.
        putExtra(decodeString(7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                TextUtils.indexOf("", "", 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), screenSrc);
    }

    @Override
    public void putAllExtras(Map<String, Serializable> args) {
        int next = sequenceCounter + 33;
        stateIndex = next % 128;
        ArgChecks.requireNotNull(args, "args");
        // Each shifted timeout or velocity gives offset 0 when it is below 65536. Both lengths
        // come to 6, since 5 - (-1) = 6, and both key chars evaluate to 0.
        putExtra(decodeString(6 - (ViewConfiguration.getLongPressTimeout() >> 16),
                ViewConfiguration.getJumpTapTimeout() >> 16, (char) Color.argb(0, 0, 0, 0)).intern(),
                args.get(decodeString(5 - TextUtils.lastIndexOf("", '0'), ViewConfiguration.getMinimumFlingVelocity() >> 16,
                        (char) KeyEvent.normalizeMetaState(0)).intern()));
        int after = sequenceCounter + 115;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            ((ChangeTeamNameFlowState) null).superHashCode();
        }
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int length, int offset, char key) {
        String result;
        // Locks PreDrawState.lock because PreDrawState.index is a shared cursor. Each output char
        // is keyTable[i + offset] XOR the low 16 bits of i * multiplier XOR key, so offset +
        // length must not exceed keyTable.length.
        synchronized (PreDrawState.lock) {
            char[] decoded = new char[length];
            PreDrawState.index = 0;
            while (PreDrawState.index < length) {
                decoded[PreDrawState.index] = (char) (keyTable[PreDrawState.index + offset] ^ (PreDrawState.index * multiplier) ^ key);
                PreDrawState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
