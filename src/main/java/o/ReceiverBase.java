package o;

/** Base type of receivers; ContentReceiver is one. */
public interface ReceiverBase {
}
