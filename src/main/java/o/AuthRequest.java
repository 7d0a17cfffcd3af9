package o;

/** The certificate request a server sends to ask the client to authenticate. */
public interface AuthRequest {
}
