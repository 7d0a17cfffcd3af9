/*
 * Keeps a JSON-object-like set of named getImportantForAccessibility values in a Gson
 * LinkedTreeMap. Writers store through put, so a repeated name replaces the earlier value; null
 * values become the shared getLabelFor.$values, and strings, numbers and booleans are wrapped in
 * getMeasuredWidthAndState. Readers look values up by name, and equality and hash code come from
 * the map alone.
 */
package o;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class JsonMap extends getImportantForAccessibility {
    private final LinkedTreeMap<String, getImportantForAccessibility> members = new LinkedTreeMap<>();

    public void add(String str, getImportantForAccessibility gson) {
        LinkedTreeMap<String, getImportantForAccessibility> linkedTreeMap = this.members;
        if (gson == null) {
            gson = getLabelFor.$values;
        }
        linkedTreeMap.put(str, gson);
    }

    public getImportantForAccessibility remove(String str) {
        // Returns the removed value, or null if the name was absent.
        return this.members.remove(str);
    }

    public void addProperty(String str, String str2) {
        getImportantForAccessibility gson;
        LinkedTreeMap<String, getImportantForAccessibility> linkedTreeMap = this.members;
        if (str2 == null) {
            gson = getLabelFor.$values;
        } else {
            gson = new getMeasuredWidthAndState(str2);
        }
        linkedTreeMap.put(str, gson);
    }

    public void addProperty(String str, Number number) {
        getImportantForAccessibility gson;
        LinkedTreeMap<String, getImportantForAccessibility> linkedTreeMap = this.members;
        if (number == null) {
            gson = getLabelFor.$values;
        } else {
            gson = new getMeasuredWidthAndState(number);
        }
        linkedTreeMap.put(str, gson);
    }

    public void addProperty(String str, Boolean bool) {
        getImportantForAccessibility gson;
        LinkedTreeMap<String, getImportantForAccessibility> linkedTreeMap = this.members;
        if (bool == null) {
            gson = getLabelFor.$values;
        } else {
            gson = new getMeasuredWidthAndState(bool);
        }
        linkedTreeMap.put(str, gson);
    }

    public Set<Map.Entry<String, getImportantForAccessibility>> entrySet() {
        // Iterates in insertion order, as LinkedTreeMap does.
        return this.members.entrySet();
    }

    public Set<String> keySet() {
        return this.members.keySet();
    }

    public boolean has(String str) {
        return this.members.containsKey(str);
    }

    public getImportantForAccessibility get(String str) {
        return this.members.get(str);
    }

    /**
     * Casts without checking: an absent name gives null, and a value of another type throws
     * ClassCastException.
     */
    public getMeasuredWidthAndState getAsPrimitive(String str) {
        return (getMeasuredWidthAndState) this.members.get(str);
    }

    public getImportantForAutofill getAsArray(String str) {
        return (getImportantForAutofill) this.members.get(str);
    }

    public JsonMap getAsObject(String str) {
        return (JsonMap) this.members.get(str);
    }

    public boolean equals(Object obj) {
        // Two maps are equal when they hold the same names and values; order does not count, since
        // map equality ignores it.
        return obj == this || ((obj instanceof JsonMap) && ((JsonMap) obj).members.equals(this.members));
    }

    public int hashCode() {
        // Hashes the same map that equals compares, so the two stay consistent.
        return this.members.hashCode();
    }
}
