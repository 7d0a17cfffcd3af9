package o;

/**
 * A message that a dialog shows.
 */
public class DialogMessage {
}
