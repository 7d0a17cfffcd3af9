/*
 * Each Entry owns its own Attributes list, created with the entry and never replaced.
 * hasAttributes therefore turns true as soon as any attribute is added to that list.
 */
package o;

import java.util.ArrayList;

/**
 * A list of entries, each carrying its attributes.
 */
public class EntryList {

    public static class Entry {
        private final Attributes attributes = new Attributes();

        public boolean hasAttributes() {
            return !attributes.isEmpty();
        }

        public Attributes getAttributes() {
            return attributes;
        }
    }

    /** An entry's attributes, looked up by name. */
    public static class Attributes extends ArrayList<Attribute> {
        public Attribute find(String name) {
            for (Attribute attribute : this) {
                // name must be non-null, since equals is called on it. The first match in list
                // order wins, and no match gives null.
                if (name.equals(attribute.getName())) {
                    return attribute;
                }
            }
            return null;
        }
    }
}
