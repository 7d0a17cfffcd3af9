package o;

/** The certificate status (such as an OCSP response) a server sends. */
public interface StatusInfo {
}
