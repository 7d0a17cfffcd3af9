/*
 * Checks four Provider.Action steps against a provider that records what it receives. Step1 and
 * Step4 give the fallback presenter for None. Given a Message, Step1 runs its transform on the
 * value and binds the callback, Step2 consumes the value and Step3 resolves the payload's first
 * part, each returning the provider's next presenter.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProviderStepsTest {
    /**
     * These are distinct anonymous presenters, so assertSame tells fallback and next apart.
     */
    private static final Presenter<String, Object> FALLBACK = new Presenter<String, Object>() { };
    private static final Presenter<String, Object> NEXT = new Presenter<String, Object>() { };

    /** A session that records what the steps hand it. */
    private static final class RecordingProvider implements Provider<String> {
        final List<Object> seen = new ArrayList<>();

        @Override public <A> Presenter<String, A> empty() { return new Presenter<String, A>() { }; }
        @Override public void bindCallback(Presenter<String, Object> callback, Transform<Object, Object> transform) { seen.add(callback); }
        @Override public void consume(Object value) { seen.add(value); }
        @Override public Presenter<String, Object> next() { return NEXT; }
        @Override public Presenter<String, Object> fallback() { return FALLBACK; }
        @Override public Presenter<String, Object> resolve(Object key) { seen.add(key); return NEXT; }
    }

    @Test
    public void messagesReachTheSessionAndNoneFallsBack() {
        RecordingProvider provider = new RecordingProvider();
        List<Object> transformed = new ArrayList<>();
        Presenter<String, Object> callback = new Presenter<String, Object>() { };
        Provider.Action.Step1<String> bind = new Provider.Action.Step1<>(provider, FALLBACK, value -> transformed.add(value));

        assertSame(FALLBACK, bind.invoke(None.INSTANCE));
        assertSame(NEXT, bind.invoke(new Message<>(new Payload<>(callback, 5))));
        assertSame(NEXT, new Provider.Action.Step2<>(provider, FALLBACK).invoke(new Message<>(new Payload<>(callback, 6))));
        // Only the key reaches the provider; the 7 is not recorded.
        assertSame(NEXT, new Provider.Action.Step3<>(provider).invoke(new Message<>(new Payload<>("key", 7))));
        assertSame(FALLBACK, new Provider.Action.Step4<>(provider).invoke(None.INSTANCE));

        assertEquals(List.of(5), transformed);
        // The order shows that Step1 bound the callback once and sent its value to the transform
        // rather than to consume.
        assertEquals(List.of(callback, 6, "key"), provider.seen);
    }
}
