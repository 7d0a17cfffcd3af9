/*
 * Hands the listener its view through a WeakReference and reports the same format twice, once
 * before clear and once after. The event count shows that clear cuts the link to the view. The one
 * event carries the format's id and width as named parameters.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.alneren.video.players.alneren.AlnerenPlayerView;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chosen track reaches the player view as onTrackSelected, until the listener is cleared. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewTrackListenerTest {

    @Test
    public void reportsTheChosenTrackToItsView() {
        AlnerenPlayerView view = new AlnerenPlayerView(RuntimeEnvironment.getApplication());
        List<VideoEvent> events = new ArrayList<>();
        view.addEventListener(events::add);
        PlayerViewTrackListener listener = new PlayerViewTrackListener();
        listener.setView(new WeakReference<>(view));
        // The bitrate is set but never checked; only the id v1 and the width 640 must reach the
        // event.
        Format format = new Format.Builder().setId("v1").setAverageBitrate(800_000).setWidth(640).build();

        listener.InstrumentAction(format, new TrackGroup(format));
        listener.clear();
        listener.InstrumentAction(format, new TrackGroup(format));

        assertEquals(1, events.size());
        assertEquals("onTrackSelected", events.get(0).name());
        assertEquals("v1", events.get(0).param("trackId"));
        assertEquals(640, events.get(0).param("width"));
        view.release();
    }
}
