/*
 * Singleton state marker whose string form is "Active".
 */
package o;

final class setPrimaryItem implements replaceHide {
    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    public static final setPrimaryItem INSTANCE = new setPrimaryItem();

    private setPrimaryItem() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
