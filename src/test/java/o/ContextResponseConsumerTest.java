/*
 * Checks that the consumer, used as an RxJava subscribe hook, tells its listener the call is
 * loading once, as soon as a subscription starts.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.alralin.commons.Response;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ContextResponseConsumerTest {
    @Test
    public void subscribingToACallTellsTheListenerItIsLoading() {
        List<Response<?>> events = new ArrayList<>();
        // Observable.never() emits nothing and never ends, so the only recorded event can come
        // from the subscribe hook.
        Observable.never().doOnSubscribe(new ContextResponseConsumer(null, events::add)).subscribe();
        assertEquals(List.of(Response.Loading.INSTANCE), events);
    }
}
