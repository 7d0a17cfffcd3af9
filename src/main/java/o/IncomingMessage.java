package o;

/**
 * A message received by an ActivityResultRegistryOwner, handed to Callback.onResponse.
 */
public class IncomingMessage {
}
