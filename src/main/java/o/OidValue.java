/*
 * Keeps the identifier string as given, with no checks. equals is not overridden, so two instances
 * with the same id are still different keys.
 */
package o;

/**
 * An object identifier in its dotted form, such as OidHolder.OID.
 */
public class OidValue {
    private final String id;

    public OidValue(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
