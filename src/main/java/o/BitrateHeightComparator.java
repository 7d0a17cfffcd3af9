/*
 * Orders video tracks by height alone, comparing the boxed heights with compareValues; bitrate
 * takes no part in the order. Both arguments must be VideoTrackInfo, or the casts fail.
 */
package o;

import com.alneren.video.models.VideoTrackInfo;

import java.util.Comparator;

public final class BitrateHeightComparator<T>  implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return app.Comparisons.compareValues((Comparable)((Integer)((VideoTrackInfo)first).getHeight()), (Comparable)((Integer)((VideoTrackInfo)second).getHeight()));
    }

}
