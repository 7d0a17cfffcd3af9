package o;

/**
 * Contract for a counted item with a long mask that can be set and tested, plus a change callback.
 */
public interface WeightSum {

    public interface Callback<T extends WeightSum> {
        void onChange(T data);
    }

    long count();

    long getMask();

    boolean isSet();

    void setMask(long mask);

    boolean contains(long mask);
}
