package o;

/** What a server sends in reply to a client's certificate. */
public interface ResponseInfo {
}
