/*
 * Marker interface that adds nothing to ReceiverBase and only gives a distinct type.
 */
package o;

public interface ContentReceiver extends ReceiverBase {
}
