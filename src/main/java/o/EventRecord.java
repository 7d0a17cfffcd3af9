package o;

/**
 * Base for records that carry a timestamp and handle themselves in process.
 */
public abstract class EventRecord extends BaseRecord {
    public long timestamp;

    public abstract void process();

    public interface Listener<S extends EventRecord> {
        void onEvent(S eventRecord);
    }
}
