package o;

/** The app's pool of messages that features post and listen to. */
public class MessagePool<T> {
}
