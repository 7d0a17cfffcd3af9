package o;

/**
 * The type that matchMimeType's holder stands as. Its users only name the type, so it declares no
 * members of its own.
 */
public interface NavController$2 {
}
