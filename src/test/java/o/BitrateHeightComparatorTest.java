/*
 * The comparator sorts tracks ascending by the second constructor value (360, 720, 1080), giving
 * ids 2, 1, 3. Sorting by the third values (900, 100, 50) would give 3, 1, 2, so bitrate plays no
 * part.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.alneren.video.models.VideoTrackInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BitrateHeightComparatorTest {

    @Test
    public void ordersTracksByHeightIgnoringBitrate() {
        List<VideoTrackInfo> tracks = new ArrayList<>(Arrays.asList(
                new VideoTrackInfo(1, 720, 100), new VideoTrackInfo(2, 360, 900), new VideoTrackInfo(3, 1080, 50)));
        tracks.sort(new BitrateHeightComparator<VideoTrackInfo>());
        assertEquals(2, tracks.get(0).getTrackId());
        assertEquals(1, tracks.get(1).getTrackId());
        assertEquals(3, tracks.get(2).getTrackId());
    }
}
