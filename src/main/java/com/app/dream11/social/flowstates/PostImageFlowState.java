/*
 * Builds the flow state for posting an image to the feed. The constructor validates an image URL
 * and a second value, stores both as extras with putExtra, then reads the URL back through
 * getString, so the field holds what the extra store returned. A private decode helper turns char
 * arrays into the key string used for the second extra.
 */
package com.app.dream11.social.flowstates;

import android.view.KeyEvent;
import android.view.View;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import o.AnimationDelayState;
import common.Checks;

public final class PostImageFlowState extends FlowState {

    private static int branchState = 1;
    private static int branchMirror;
    private static long decodeKey = 5872346995793246817L;
    /**
     * Set once in the constructor from the stored extra, not straight from the argument.
     */
    private final String imageUrl;

    public PostImageFlowState(String imageUrl, String extraValue) {
        super(FlowStates.POST_IMAGE_TO_FEED, null, 2, null);
        Checks.checkParameter(imageUrl, "imageUrl");
        // This decode and the one two lines down take equal input and an equal seed, so the name
        // reported on a failed check and the extra key come out identical.
        Checks.checkParameter(extraValue, decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 2357).intern());
        putExtra("imageUrl", (Serializable) imageUrl);
        putExtra(decode(new char[]{}, View.combineMeasuredStates(0, 0) + 2357).intern(), (Serializable) extraValue);
        this.imageUrl = getString("imageUrl");
    }

    public final String getImageUrl() {
        // Updates the static counter branchState from branchMirror and discards the parity; the
        // returned value is only the stored field.
        int i = branchMirror + 3;
        branchState = i % 128;
        int i1 = i % 2;
        String str = this.imageUrl;
        int i2 = branchMirror + 11;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] chars, int seed) {
        String str;
        // seed and index are static fields on AnimationDelayState, so the whole loop runs under
        // its lock to keep concurrent decodes from overwriting each other's position.
        synchronized (AnimationDelayState.lock) {
            AnimationDelayState.seed = seed;
            char[] cArr = new char[chars.length];
            AnimationDelayState.index = 0;
            while (AnimationDelayState.index < chars.length) {
                // Each output char is the input char XORed with index times seed and with
                // decodeKey, cut to 16 bits by the char cast; output length equals input length.
                cArr[AnimationDelayState.index] = (char) (chars[AnimationDelayState.index] ^ (AnimationDelayState.index * AnimationDelayState.seed) ^ decodeKey);
                AnimationDelayState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }
}
