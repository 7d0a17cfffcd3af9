package o;

/**
 * What a request target hands its cancel and clear calls: the party that unbinds it.
 */
public interface onCancelNotification {
}
