package o;

/**
 * A message sent through an ActivityResultRegistryOwner.
 */
public class OutgoingMessage {
}
