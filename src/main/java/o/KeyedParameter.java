/*
 * Base for parameters carrying a string key; the boolean flag goes straight to the superclass
 * constructor.
 */
package o;

public class KeyedParameter
extends NavDeepLinkDslBuilder {
    private final String key;

    protected KeyedParameter(boolean flag, String key) {
        super(flag);
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
