/*
 * Fills three public strings at class load by passing char arrays to one of two private decoding
 * routines, each driven by static key fields. Static initialisers run in textual order: the first
 * block sets counter and calls initKeys, so the keys are in place before the second block decodes
 * anything. Each call's length or offset argument is computed from a platform method called with
 * fixed arguments.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class StringTable {
	
	public static String value1;
	public static String value2;
	public static String value3;

	private static int counter;
	private static int counterOffset;

	static { counter = 1; initKeys(); }


	static {value1=stringFromChars1(new char[]{}, 1- Gravity.getAbsoluteGravity(0, 0)).intern();
	
			// The nested conditional reduces each long result to its sign, -1, 0 or 1, before it
			// enters the offset arithmetic.
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			value2=stringFromChars1(new char[]{}, elapsedCpuTime<0?-1:elapsedCpuTime==0?0:1).intern();
			
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,0);
			value3=stringFromChars1(new char[]{}, -(packedPositionForChild<0?-1:packedPositionForChild==0?0:1)).intern();
		
			stringFromChars2(new char[]{}, 13- (ViewConfiguration.getPressedStateDuration()>>16)).intern();

			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			stringFromChars2(new char[]{}, 16-(zoomControlsTimeout<0?-1:zoomControlsTimeout==0?0:1)).intern();

			stringFromChars2(new char[]{}, 6- View.getDefaultSize(0, 0)).intern();
			stringFromChars2(new char[]{}, KeyEvent.keyCodeFromString("")+5).intern();
			stringFromChars2(new char[]{}, 15-TextUtils.indexOf("","",0)).intern();
			stringFromChars1(new char[]{}, 1- View.resolveSizeAndState(0,0,0)).intern();
			stringFromChars1(new char[]{}, -ExpandableListView.getPackedPositionChild(0)).intern();
			stringFromChars2(new char[]{}, 10+ View.MeasureSpec.makeMeasureSpec(0 ,0)).intern();
			stringFromChars2(new char[]{}, 19-TextUtils.getOffsetBefore("",0)).intern();
			stringFromChars2(new char[]{}, 12-TextUtils.getOffsetBefore("",0)).intern();
			stringFromChars1(new char[]{}, 1+ View.MeasureSpec.getMode(0)).intern();
			stringFromChars1(new char[]{}, 1- View.MeasureSpec.getMode(0)).intern();
			stringFromChars2(new char[]{}, 13+TextUtils.indexOf("", "")).intern();
			stringFromChars1(new char[]{}, 49- AndroidCharacter.getMirror('0')).intern();
			stringFromChars1(new char[]{}, 1-(ViewConfiguration.getTouchSlop()>>8)).intern();
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			stringFromChars2(new char[]{}, 16+(packedPositionForGroup<0?-1:packedPositionForGroup==0?0:1)).intern();
			stringFromChars2(new char[]{}, -16777203-Color.rgb(0,0,0)).intern();
			stringFromChars2(new char[]{}, 11-(ViewConfiguration.getJumpTapTimeout()>>16)).intern();

			// counterOffset is never assigned in this class, so it stays 0 and counter becomes 115
			// % 128, which is 115.
			int next = counterOffset + 115;
			counter = next % 128;
			int parity = next % 2;
        }

    /**
     * This field has no initializer, so the value set by initKeys in the first static block is
     * kept when this declaration is reached.
     */
    private static long seed;

	// XOR-decodes an encoded string, skipping the four leading key chars
	private static String stringFromChars1(char[] chars, int offset) {
	
		// The lock keeps concurrent callers from sharing XorDecoderState's index and position
		// fields in the middle of the loop.
		synchronized (XorDecoderState.lock) {

			char[] CK = XorDecoderState.prepare(seed,chars, offset);
			
			XorDecoderState.index = 4;
	        while (XorDecoderState.index < CK.length)
	        {
				XorDecoderState.position = XorDecoderState.index - 4;
	           // Each char from index 4 onward is XORed with one of the first four chars, picked
	           // by index modulo 4, and with its zero-based position times seed, then narrowed to
	           // char. Example: at index 6 the key char is at index 2 and the position is 2.
	           CK[XorDecoderState.index] = (char) (CK[XorDecoderState.index] ^ CK[XorDecoderState.index % 4] ^ XorDecoderState.position * seed);
	           XorDecoderState.index ++;
	        }
	        return new String(CK, 4, CK.length - 4);

		}
}

    private static char teaKey1;

    private static char teaKey2;

    private static char teaKey3;

    private static char teaKey4;
	
	// Decodes an encoded string pairwise with 16 rounds of a TEA-style cipher
	private static String stringFromChars2(char[] chars, int offset)
    {
        synchronized (DelayedRunnableState.lock) {
		
        	char[] decoded = new char[chars.length];
        	DelayedRunnableState.index = 0;
            char[] vec = new char[2];
            // Chars are read in pairs, so the input length must be even; an odd length reads one
            // element past the end.
            while (DelayedRunnableState.index < chars.length) {
                vec[0] = chars[DelayedRunnableState.index];
                vec[1] = chars[DelayedRunnableState.index + 1];
                int start = 58224;
                int sum = start;
                // Each of the 16 rounds updates both chars of the pair in turn; sum starts at
                // 58224 and drops by 40503 per round.
                for (int round = 0; round < 16; round++) {
                	vec[1] -= (vec[0] + sum) ^ ((vec[0] << 4) + teaKey1) ^ ((vec[0] >>> 5) + teaKey2);
					vec[0] -= (vec[1] + sum) ^ ((vec[1] << 4) + teaKey4) ^ ((vec[1] >>> 5) + teaKey3);
					sum = sum-40503;
                }
                decoded[DelayedRunnableState.index] = vec[0];
                decoded[DelayedRunnableState.index+1] = vec[1];
                DelayedRunnableState.index += 2;
            }
            // Only the first offset chars are returned, so offset must not exceed the input
            // length.
            return new String(decoded, 0, offset);
       }

    }

    /**
     * Must run before either decoder is used; the first static block calls it ahead of the
     * decoding block.
     */
    static void initKeys() {
    	
		seed = 8652395533548131355L;
		teaKey3 = 64207;
		teaKey1 = 13413;
		teaKey2 = 50051;
		teaKey4 = 52201;

	} 


}
