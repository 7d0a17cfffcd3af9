/*
 * Abstract base that writes one name/value pair into an AttributeTarget through applyTo. applyTo
 * may skip the write because of a required value. It uses the override name in place of the passed
 * name when one is set. It also uses the fixed value string in place of the passed object when one
 * is set. getValue returns that same value string.
 */
package o;

public abstract class Attribute {
    public static final String DEFAULT_VALUE_KEY = "defaultValue";
    private String name;
    private String overrideName;
    private Object requiredValue;
    private String valueString;

    // Returns true without writing when a required value is set and obj does not equal it.
    public boolean applyTo(AttributeTarget target, String str, Object obj) {
        if (getRequiredValue() != null && !getRequiredValue().equals(obj)) {
            return true;
        }
        if (getOverrideName() != null) {
            str = getOverrideName();
        }
        String value;
        // With no fixed value string, String.valueOf turns a null obj into the text "null" instead
        // of failing.
        if (getValueString() == null) {
            value = String.valueOf(obj);
        } else {
            value = getValueString();
        }
        target.set(str, value);
        return false;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public Object getRequiredValue() {
        return this.requiredValue;
    }

    public String getOverrideName() {
        return this.overrideName;
    }

    public void setOverrideName(String str) {
        this.overrideName = str;
    }

    public String getValueString() {
        return this.valueString;
    }

    public Object getValue() {
        return getValueString();
    }
}
