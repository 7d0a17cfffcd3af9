/*
 * Calls onReceive directly, with no system broadcast, and watches the receiver's Rx stream through
 * TestObserver. A download-complete intent's EXTRA_DOWNLOAD_ID is emitted, while a null intent or
 * one without that id emits nothing. close completes current subscribers, yet a later subscriber
 * still gets values passed to emit.
 */
package com.app.dream11.pdfviewer.pdfdownload;

import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class PdfDownloadBroadcastReceiverTest {
    @Test
    public void aFinishedDownloadsIdReachesTheSubscribers() {
        PdfDownloadBroadcastReceiver receiver = new PdfDownloadBroadcastReceiver();
        TestObserver<Long> ids = receiver.asObservable().test();

        receiver.onReceive(RuntimeEnvironment.getApplication(),
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L));

        // assertNotComplete shows that one finished download does not end the stream.
        ids.assertValues(42L).assertNotComplete();
    }

    @Test
    public void intentsWithoutAnIdAreDroppedAndCloseEndsTheStreamForItsSubscribersOnly() {
        PdfDownloadBroadcastReceiver receiver = new PdfDownloadBroadcastReceiver();
        TestObserver<Long> first = receiver.asObservable().test();

        receiver.onReceive(RuntimeEnvironment.getApplication(), null);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // close completes only those already subscribed; the stream stays usable for new ones, as
        // second shows by receiving 7.
        receiver.close();
        TestObserver<Long> second = receiver.asObservable().test();
        receiver.emit(7L);

        first.assertNoValues().assertComplete();
        second.assertValues(7L);
    }
}
