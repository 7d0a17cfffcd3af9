/*
 * Implements putInt and putLong by calling the subclass's appendInt and appendLong, so a hasher
 * writes only those.
 */
package o;

/**
 * Base of the hashers: putInt and putLong hand on to the hasher's own appendInt and appendLong.
 */
public abstract class HasherBase implements HashingSink {
    @Override
    public DataSink putInt(int i) {
        return appendInt(i);
    }

    @Override
    public DataSink putLong(long j) {
        return appendLong(j);
    }
}
