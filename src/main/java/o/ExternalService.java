package o;

/**
 * A service of the component provider; nothing in the build calls a member of it yet.
 */
public interface ExternalService {
}
