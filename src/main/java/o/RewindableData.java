package o;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Data that a decode path can rewind and read again.
 */
public interface RewindableData<T> extends DataRewinder<T> {
}
