package o;

/** The credentials a server authenticates with. */
public interface CredentialsInfo {
}
