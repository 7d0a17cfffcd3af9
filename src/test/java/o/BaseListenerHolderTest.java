/*
 * TwoStepSource extends BaseListenerHolder with the network flag set to true. It reports one
 * start, two progress steps and one finish through the holder's notify methods. The test registers
 * one listener twice and checks the exact list of events it records.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseListenerHolderTest {
    /** Reports a fixed two-step transfer of whatever is opened. */
    static final class TwoStepSource extends BaseListenerHolder {
        TwoStepSource() {
            // This flag reaches listeners as the network argument, shown as true in the start
            // event.
            super(true);
        }

        @Override
        public long open(DataSpec dataSpec) {
            notifyStart(dataSpec);
            notifyProgress(3);
            notifyProgress(4);
            // Returns 7, the sum of the 3 and 4 bytes reported.
            return 7;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            // -1 signals end of input, as the DataSource read contract defines it.
            return -1;
        }

        @Override
        public Uri getUri() {
            return null;
        }

        @Override
        public void close() {
            // close takes no spec, yet the end event carries the URI given to open.
            notifyFinish();
        }
    }

    @Test
    public void eachListenerHearsStartProgressAndEndOnce() throws Exception {
        List<String> events = new ArrayList<>();
        TransferListener listener = new TransferListener() {
            @Override
            public void onTransferInitializing(DataSource source, DataSpec spec, boolean network) {
                events.add("init");
            }

            @Override
            public void onTransferStart(DataSource source, DataSpec spec, boolean network) {
                events.add("start " + spec.uri + " " + network);
            }

            @Override
            public void onBytesTransferred(DataSource source, DataSpec spec, boolean network, int bytes) {
                events.add("bytes " + bytes);
            }

            @Override
            public void onTransferEnd(DataSource source, DataSpec spec, boolean network) {
                events.add("end " + spec.uri);
            }
        };
        TwoStepSource source = new TwoStepSource();
        source.addTransferListener(listener);
        // The same listener is added twice, yet each event appears once, so the duplicate
        // registration does not double the calls.
        source.addTransferListener(listener);
        source.open(new DataSpec(Uri.parse("test://a")));
        source.close();
        // No init entry appears, since TwoStepSource never signals initializing.
        assertEquals("[start test://a true, bytes 3, bytes 4, end test://a]", events.toString());
    }
}
