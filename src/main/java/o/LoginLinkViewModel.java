package o;

/**
 * The view model that a LoginBinding (the link-mobile layout) binds.
 */
public class LoginLinkViewModel {
}
