package o;

/**
 * A load request as a request target holds it.
 */
public interface grantUriPermissionToProvider {
}
