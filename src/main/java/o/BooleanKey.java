/*
 * Immutable boolean holder compared by value: equals accepts only BooleanKey instances carrying
 * the same flag.
 */
package o;

public final class BooleanKey {
    private final boolean value;

    public BooleanKey(boolean bl) {
        this.value = bl;
    }

    public final boolean value() {
        return this.value;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BooleanKey)) {
            return false;
        }
        BooleanKey booleanKey = (BooleanKey)object;
        return this.value == booleanKey.value;
    }

    public int hashCode() {
        // Hashes true to 1 and false to 0; the branch below keeps any nonzero hash at 1.
        int hash = this.value ? 1 : 0;
        int result = hash;
        if (hash != 0) {
            result = 1;
        }
        return result;
    }

    public String toString() {
        return "_Is_Dream11_U_R_L_Boolean____(value=" + this.value + ')';
    }
}
