/*
 * One shared instance behind a private constructor; toString gives the same text as Kotlin's Unit.
 */
package o;

/** The single "no value" result that a finished call returns. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
