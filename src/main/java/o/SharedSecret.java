package o;

/**
 * The secret that a key exchange agrees; it declares no members of its own.
 */
public interface SharedSecret {
}
