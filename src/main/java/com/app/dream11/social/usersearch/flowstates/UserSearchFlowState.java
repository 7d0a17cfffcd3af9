/*
 * Describes the user search home flow: it stores a source string and an int flow type as extras,
 * reads them back through getSource and getFlowType, and startRNFlow opens the
 * ReactRoute.FindPeople screen with both values in its parameter map. A second constructor
 * resolves a default flow type from a bit mask before delegating. The source key comes from a
 * private decode routine whose key values initDecodeState sets in the static initializer. Several
 * methods also bump the static counters branchState and branchMirror, whose parity drives choices
 * in resolveFlowType and getSource.
 */
package com.app.dream11.social.usersearch.flowstates;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.garmeza.feature.react.ReactRoute;

import java.io.Serializable;

import kotlin.Pair;

import common.Checks;
import common.CipherState;
import common.ConstructorMarker;
import common.FlowNavigator;
import kotlin.collections.MapsKt;

public final class UserSearchFlowState extends FlowState {
    private static int branchState = 1;
    public static final String FLOW_TYPE = "flowType";
    private static int decodeMask;
    public static final String SOURCE = "source";
    private static long decodeKey;
    private static char decodeChar;
    public static final Companion Companion;
    private static int branchMirror;

    static {
        // Runs first so decodeKey, decodeMask and decodeChar hold their values before any decode
        // call.
        initDecodeState();
        Companion = new Companion((byte) 0);
        int i = branchState + 71;
        branchMirror = i % 128;
        int i1 = i % 2;
    }

    /**
     * Stores flowType as a boxed Integer under FLOW_TYPE, which getFlowType reads back with
     * getInt.
     */
    public UserSearchFlowState(String source, int flowType) {
        super(FlowStates.USER_SEARCH_HOME, null, 2, null);
        // The source value is checked and stored under a key that decode builds at call time, not
        // under a constant like FLOW_TYPE.
        Checks.checkParameter(source, decode(new char[]{}, new char[]{}, (char) (TextUtils.lastIndexOf("", '0', 0) + 17511), new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern());
        putExtra(decode(new char[]{}, new char[]{}, (char) (17510 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new char[]{}, Color.alpha(0)).intern(), (Serializable) source);
        putExtra(FLOW_TYPE, (Serializable) Integer.valueOf(flowType));
    }

    /**
     * Default-argument form: resolveFlowType decides the flow type from defaultsMask;
     * constructorMarker is not read.
     */
    public UserSearchFlowState(String source, int flowType, int defaultsMask, ConstructorMarker constructorMarker) {
        this(source, resolveFlowType(flowType, defaultsMask));
    }

    public final String getSource() {
        int i = branchMirror + 73;
        branchState = i % 128;
        // The key is decoded on one of two paths picked by the counter's parity; a missing extra
        // falls back to the empty string passed as the default.
        String source = getString((i % 2 == 0
                ? decode(new char[]{}, new char[]{}, (char) (Color.blue(1) * 12973), new char[]{}, 0 - TextUtils.lastIndexOf("", 'q'))
                : decode(new char[]{}, new char[]{}, (char) (17510 - Color.blue(0)), new char[]{}, TextUtils.lastIndexOf("", '0') + 1)).intern(), "");
        int i2 = branchState + 13;
        branchMirror = i2 % 128;
        if (i2 % 2 == 0) {
            return source;
        }
        Object[] empty = null;
        int length = empty.length;
        return source;
    }

    // Applies the default flow type when bit 2 of the defaults mask is set.
    private static int resolveFlowType(int flowType, int defaultsMask) {
        // The bit with value 2 marks flowType as defaulted; without it the caller's value passes
        // through unchanged.
        if ((defaultsMask & 2) != 0) {
            int i = branchMirror + 65;
            branchState = i % 128;
            int resolved;
            // The default follows the counter's parity: with branchMirror at 0, 0 + 65 = 65 is odd
            // and gives 2; at 1, 66 is even and gives 5.
            if (i % 2 != 0) {
                resolved = 2;
            } else {
                resolved = 5;
            }
            int i2 = branchMirror + 87;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return resolved;
        }
        return flowType;
    }

    public final int getFlowType() {
        int i = branchMirror + 57;
        branchState = i % 128;
        int i1 = i % 2;
        // 2 is returned when no FLOW_TYPE extra is stored.
        int flowType = getInt(FLOW_TYPE, 2);
        int i2 = branchState + 13;
        branchMirror = i2 % 128;
        int i3 = i2 % 2;
        return flowType;
    }

    public final void startRNFlow(Activity activity) {
        Checks.checkParameter(activity, "activity");
        // Both values go into the route parameters, source under its decoded key and the flow type
        // under FLOW_TYPE, read through the getters so their defaults apply.
        FlowNavigator.start(activity, ReactRoute.FindPeople, MapsKt.mapOf(new Pair<>(decode(new char[]{}, new char[]{}, (char) (17510 - KeyEvent.getDeadChar(0, 0)), new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 1).intern(), getSource()), new Pair<>(FLOW_TYPE, Integer.valueOf(getFlowType()))), 0, 4);
        int i = branchState + 105;
        branchMirror = i % 128;
        if (i % 2 != 0) {
            int i1 = 40 / 0;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] data, char[] carry, char seed, char[] state, int offset) {
        String str;
        // index and carry are static fields of CipherState, so the loop holds its lock; state and
        // carry are cloned so the caller's arrays are left unchanged.
        synchronized (CipherState.lock) {
            char[] stateCopy = (char[]) state.clone();
            char[] carryCopy = (char[]) carry.clone();
            // The seed is folded into the first state slot and offset is added to the third carry
            // slot before the loop starts.
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            carryCopy[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int i1 = (CipherState.index + 2) % 4;
                int i2 = (CipherState.index + 3) % 4;
                // The remainder of state[index % 4] * 32718 + carry[(index + 2) % 4] modulo 65535
                // becomes the new state at slot (index + 3) % 4, while the carry in that slot
                // takes the quotient computed from the slot's old state.
                CipherState.carry = (char) ((stateCopy[CipherState.index % 4] * 32718 + carryCopy[i1]) % 65535);
                carryCopy[i2] = (char) ((stateCopy[i2] * 32718 + carryCopy[i1]) / 65535);
                stateCopy[i2] = CipherState.carry;
                int position = CipherState.index;
                char c = data[CipherState.index];
                // The fresh state value is XORed with the data char and with decodeKey, decodeMask
                // and decodeChar, the char cast keeping the low 16 bits.
                result[position] = (char) (stateCopy[i2] ^ c ^ decodeKey ^ decodeMask ^ decodeChar);
                CipherState.index++;
            }
            str = new String(result);
        }
        return str;
    }

    /**
     * Sets the three values XORed into every decoded char; the static initializer calls it before
     * anything else.
     */
    static void initDecodeState() {
        decodeMask = 0;
        decodeKey = -5813322258536325921L;
        decodeChar = '\0';
    }

    /**
     * Holds no members beyond its constructors; the byte argument is ignored and only routes to
     * the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
