/*
 * Extends IntegerSetting, so its value type is Integer; it adds only a key constructor.
 */
package o;

public class StringSetting extends IntegerSetting {

    public StringSetting(String key) {
        super(key);
    }
}
