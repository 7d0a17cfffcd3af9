package o;

/**
 * Empty marker interface; it declares no methods, so implementing it only adds a type.
 */
public interface SearchSource {
}
