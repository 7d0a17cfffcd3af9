/*
 * Holds one final value, set only by the constructor, and prints it wrapped as Empty[value].
 */
package o;

final class createUnsafe {
    public final Object value;

    public createUnsafe(Object obj) {
        this.value = obj;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Empty[");
        sb.append(this.value);
        sb.append(']');
        return sb.toString();
    }
}
