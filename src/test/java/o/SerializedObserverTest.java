/*
 * Checks how SerializedObserver handles signals sent from inside the downstream's own onNext.
 * While handling 1, the downstream emits 2, completes, and then logs that the call returned. The
 * log therefore shows whether the nested signals ran inside that call or after it.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Signals that arrive while another is being delivered are queued and delivered after it, in order. */
public class SerializedObserverTest {

    @Test
    public void queuesReentrantSignalsInOrder() {
        List<String> seen = new ArrayList<>();
        // A one-element array lets the anonymous downstream reach the wrapper, which can only be
        // built after the downstream exists.
        SerializedObserver<Integer>[] self = new SerializedObserver[1];
        Observer<Integer> downstream = new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                seen.add("subscribe");
            }

            @Override
            public void onNext(Integer value) {
                seen.add("next " + value);
                // Only value 1 triggers the nested signals, so handling 2 emits nothing further.
                if (value == 1) {
                    // Emitting from inside onNext: both signals wait until this call returns.
                    self[0].onNext(2);
                    self[0].onComplete();
                    seen.add("returned");
                }
            }

            @Override
            public void onError(Throwable e) {
                seen.add("error");
            }

            @Override
            public void onComplete() {
                seen.add("complete");
            }
        };
        self[0] = new SerializedObserver<>(downstream);
        self[0].onSubscribe(Disposables.empty());
        self[0].onNext(1);
        // After completion nothing more is delivered.
        self[0].onNext(3);

        // "returned" before "next 2" shows the nested signals ran after the outer call, in their
        // original order, and that 3 never arrived.
        assertEquals(List.of("subscribe", "next 1", "returned", "next 2", "complete"), seen);
    }
}
