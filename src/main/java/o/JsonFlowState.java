/*
 * Builds a flow state from a JSON object. The constructor produces two keys with decode, reads the
 * string stored under the second key and saves it as an extra under the first. A JSONException,
 * such as from a missing key, is printed and ignored, so the state is still created without that
 * extra.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFlowState extends FlowState
{
    final JSONObject jsonObject;
    final RedirectionHandler outer;
    /**
     * Subtracted from every char that decode produces.
     */
    private static int counter = 198;
    private static int cursor = 0;
    private static int phase = 1;
    
    public JsonFlowState(final RedirectionHandler outer, final FlowStates flowStates, final JSONObject jsonObject) throws RuntimeException, Error {
        super(flowStates);
        this.outer = outer;
        this.jsonObject = jsonObject;
        final int zero = 0;
        try {
            final String intern = decode(new char[]{}, false, -16777210 - Color.rgb(0, 0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 308, android.os.Process.getGidForName("") + 7).intern();
            final char[] encoded = {};
            final int length = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            this.putExtra(intern, jsonObject.getString(decode(encoded, false, length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 306, View.getDefaultSize(0, 0) + 6).intern()));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        final int next = JsonFlowState.phase + 51;
        JsonFlowState.cursor = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((JsonFlowState) null).superHashCode();
            return;
        }
        catch (Throwable e) {
            throw e;
        }
    }
    
    // Shifts each char, optionally rotates the array and optionally reverses it.
    private static String decode(final char[] value, final boolean reverse, final int length, final int offset, final int rotation) {
        // Every step uses shared static fields of LayoutState, so holding this lock keeps
        // concurrent callers from overwriting each other's index and char.
        synchronized (LayoutState.lock) {
            // length sets the output size and must not exceed value's length, or the read below
            // throws ArrayIndexOutOfBoundsException.
            final char[] array = new char[length];
            LayoutState.index = 0;
            while (LayoutState.index < length) {
                LayoutState.current = value[LayoutState.index];
                // Each output char is offset plus the input char minus counter, cut to 16 bits by
                // the char cast; e.g. offset 306 with counter 198 adds 108 to each char.
                array[LayoutState.index] = (char)(offset + LayoutState.current);
                array[LayoutState.index] -= JsonFlowState.counter;
                LayoutState.index++;
            }
            // Rotation moves the first rotation chars to the end: length 5 and rotation 2 turn
            // [a,b,c,d,e] into [c,d,e,a,b]; a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                LayoutState.shift = rotation;
                final char[] array2 = new char[array.length];
                System.arraycopy(array, 0, array2, 0, length);
                System.arraycopy(array2, 0, array, length - LayoutState.shift, LayoutState.shift);
                System.arraycopy(array2, LayoutState.shift, array, 0, length - LayoutState.shift);
            }
            char[] array3 = array;
            // Reversal runs after rotation, on the rotated array.
            if (reverse) {
                final char[] array4 = new char[length];
                LayoutState.index = 0;
                while (true) {
                    array3 = array4;
                    if (LayoutState.index >= length) {
                        break;
                    }
                    array4[LayoutState.index] = array[length - LayoutState.index - 1];
                    LayoutState.index++;
                }
            }
            return new String(array3);
        }
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
