package o;

/**
 * The resources that a ResourcesProvider hands out; its users only name the type.
 */
public class ResourcesWrapper {
}
