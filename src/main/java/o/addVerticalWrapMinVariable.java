package o;

/**
 * The application as holder of the core component.
 */
public interface addVerticalWrapMinVariable extends CoreComponentHolder {
}
