/*
 * Watches a card-number EditText and records whether the current text length lies within the
 * minimum and maximum lengths read at construction. On each text change it updates the changed
 * flag through isLengthInRange, then hands the field's full text to the subclass through
 * onTextChangedValue. Callers read the latest result with isChanged. All instances share static
 * counters that each callback advances, and a static helper builds the label used in the
 * onTextChanged null check.
 */
package app;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewConfiguration;
import android.widget.EditText;

public abstract class CardNumberTextWatcher implements TextWatcher {
    /**
     * The xorKey fields are mixed into every character that buildString produces, so changing any
     * of them changes every string it builds.
     */
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static char xorKeyChar = '\u9122';
    /**
     * branchState and branchSeed are class-wide, not per instance, so every watcher advances the
     * same pair.
     */
    private static int branchState = 1;
    private static int branchSeed;

    private final EditText editText;
    private boolean changed;
    private int minLength;
    private int maxLength;

    /**
     * Fails through Checks.checkParameter before any field is set if the EditText is null.
     */
    public CardNumberTextWatcher(EditText mCardTextInputLayout) {
        Checks.checkParameter(mCardTextInputLayout, "mCardTextInputLayout");
        this.editText = mCardTextInputLayout;
        CardNumberLimits limits = CardNumberLimits.INSTANCE;
        // The lower and upper bounds both come from CardNumberLimits.getLength() and stay fixed
        // for the life of the watcher.
        this.minLength = CardNumberLimits.getLength();
        CardNumberLimits limits1 = CardNumberLimits.INSTANCE;
        this.maxLength = CardNumberLimits.getLength();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = branchSeed + 99;
        branchState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((CardNumberTextWatcher) null).superHashCode();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = branchState + 19;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        int i4 = branchSeed + 73;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        Checks.checkParameter(sequence, buildString(new char[]{}, new char[]{}, (char) (Color.alpha(0) + 32187), new char[]{}, ViewConfiguration.getScrollBarSize() >> 8).intern());
        // The flag reflects only the latest change; an earlier in-range result is overwritten as
        // soon as the text leaves the range.
        changed = isLengthInRange(sequence);
        // Passes the EditText's full current text rather than the changed sequence, so subclasses
        // always see the whole field value.
        onTextChangedValue(editText.getText().toString());
        int i6 = branchSeed + 81;
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 81 / 0;
        }
    }

    private final boolean isLengthInRange(CharSequence cardNumber) {
        try {
            int minLength = this.minLength;
            int maxLength = this.maxLength;
            int length = cardNumber.toString().length();
            boolean z;
            // Both bounds are inclusive: with minLength and maxLength both 16, a 16-character text
            // gives true and a 15- or 17-character text gives false.
            if (minLength > length || length > maxLength) {
                z = false;
            } else {
                int i = branchState + 113;
                branchSeed = i % 128;
                int i2 = i % 2;
                z = true;
            }
            int i3 = branchState + 115;
            branchSeed = i3 % 128;
            if (i3 % 2 == 0) {
                return z;
            }
            int length1 = ((Object[]) null).length;
            return z;
        } catch (Throwable undeclared) {
            // Sends any throwable on unchanged through rethrow instead of wrapping it.
            throw rethrow(undeclared);
        }
    }

    public final boolean isChanged() {
        int i = branchState + 65;
        branchSeed = i % 128;
        int i1 = i % 2;
        boolean z = this.changed;
        int i2 = branchState + 23;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    protected abstract void onTextChangedValue(String value);

    /**
     * Produces one char for each element of data. The state and carry arrays are cloned so the
     * caller's arrays stay unchanged. Each step feeds one position of the four-slot state into a
     * multiply-add recurrence whose carry is kept in toWhich, then XORs the new state char with
     * the data char and the three static keys.
     */
    private static String buildString(char[] data, char[] carry, char key, char[] state, int offset) {
        Object object = ViewSettings.lock;
        // The loop index and last char live in static ViewSettings fields, so the shared lock
        // keeps concurrent calls from overwriting each other's position.
        synchronized (object) {
            char[] toState = (char[]) state.clone();
            char[] toWhich = (char[]) carry.clone();
            int i2 = toState[0];
            toState[0] = (char) (i2 ^ key);
            toWhich[2] = (char) (toWhich[2] + offset);
            int length = data.length;
            char[] result = new char[length];
            ViewSettings.index = 0;
            while (ViewSettings.index < length) {
                int i3 = (ViewSettings.index + 2) % 4;
                int i4 = (ViewSettings.index + 3) % 4;
                ViewSettings.lastChar = (char) ((toState[ViewSettings.index % 4] * '\u7fce' + toWhich[i3]) % 65535);
                toWhich[i4] = (char) ((toState[i4] * '\u7fce' + toWhich[i3]) / 65535);
                toState[i4] = ViewSettings.lastChar;
                result[ViewSettings.index] = (char) (toState[i4] ^ data[ViewSettings.index] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
                ViewSettings.index++;
            }
            return new String(result);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it.
     * The RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
