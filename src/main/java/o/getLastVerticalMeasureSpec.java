package o;

/**
 * The logout state as the app hands it out.
 */
public interface getLastVerticalMeasureSpec {
}
