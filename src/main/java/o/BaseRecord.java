package o;

/**
 * Base of the records that are handed to listeners.
 */
public abstract class BaseRecord {
}
