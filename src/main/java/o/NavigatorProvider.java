/*
 * Keeps the default value given to the constructor, unless deriving is requested and the entry's
 * attributes hold the default-value key; that attribute's value then replaces it.
 */
package o;

public class NavigatorProvider {
    private DefaultValue defaultValue;

    public NavigatorProvider(EntryList.Entry entry, boolean deriveDefaultValue, DefaultValue defaultValues) {
        this.defaultValue = defaultValues;
        // Short-circuit: entry is not read at all when deriveDefaultValue is false.
        if (deriveDefaultValue && entry.hasAttributes()) {
            Attribute defaultArgs = entry.getAttributes().find(Attribute.DEFAULT_VALUE_KEY);
            if (defaultArgs != null) {
                this.defaultValue = DefaultValue.of(defaultArgs.getValue());
            }
        }
    }

    public DefaultValue getDefaultValue() {
        return this.defaultValue;
    }
}
