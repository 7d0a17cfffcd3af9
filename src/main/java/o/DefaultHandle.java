package o;

/**
 * The handle that ObjectFactory hands out.
 */
public class DefaultHandle implements Handle {
}
