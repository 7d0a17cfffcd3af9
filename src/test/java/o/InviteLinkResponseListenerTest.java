/*
 * Checks InviteLinkResponseListener, which turns a link callback into a single-value stream.
 * onResponse emits the link and completes, and onResponseError fails the stream with the given
 * message. Nothing is delivered after the subscriber disposes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class InviteLinkResponseListenerTest {
    private InviteLinkResponseListener listener;

    private TestObserver<String> subscribe() {
        // The tracker hands the listener the emitter of a stream made by EventStream.create.
        TestObserver<String> observer = EventStream.create((EmitterSource<String>) emitter ->
                listener = new InviteLinkResponseListener(emitter)).test();
        assertNotNull(listener);
        return observer;
    }

    @Test
    public void aGeneratedLinkIsTheStreamsOneValue() {
        TestObserver<String> observer = subscribe();
        listener.onResponse("https://invite.example/abc");
        observer.assertValues("https://invite.example/abc").assertComplete();
    }

    @Test
    public void aLinkErrorFailsTheStreamWithItsMessage() {
        TestObserver<String> observer = subscribe();
        // The error string becomes the exception's message, and no value is emitted before it.
        listener.onResponseError("no network");
        observer.assertNoValues();
        assertEquals("no network", observer.errors().get(0).getMessage());
    }

    @Test
    public void nothingReachesASubscriberThatHasLeft() {
        TestObserver<String> observer = subscribe();
        observer.dispose();
        listener.onResponse("https://invite.example/late");
        // Calls made after dispose must not throw either, since an exception here would fail the
        // test.
        listener.onResponseError("late");
        observer.assertNoValues().assertNoErrors().assertNotComplete();
    }
}
