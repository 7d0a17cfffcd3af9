package o;

/**
 * The event services as the component provider hands them out.
 */
public interface EventServices extends setBackgroundDrawable {
}
