/*
 * Setting typed to Integer, built only from a key passed upward.
 */
package o;

public class IntegerSetting extends Setting<Integer> {

    public IntegerSetting(String key) {
        super(key);
    }
}
