/*
 * An immutable id and name; equals is not overridden, so two instances with the same id are still
 * different objects.
 */
package o;

/** One benefit that a pass gives. */
public final class PassBenefit {
    private final String id;
    private final String name;

    public PassBenefit(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
