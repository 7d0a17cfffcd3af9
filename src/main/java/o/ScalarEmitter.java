package o;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;
import io.reactivex.rxjava3.operators.ScalarSupplier;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Objects;

/**
 * Utility class to map/flatMap over the value of a scalar source.
 */
public final class ScalarEmitter {

    /**
     * Handles the source directly if it is a {@link ScalarSupplier}.
     * @param <T> the input type of the Publisher
     * @param <R> the output type of the Publisher
     * @param source the Publisher instance to check
     * @param s the downstream Subscriber in case the source is scalar
     * @param f the mapper function turning the scalar value into a Publisher (sub)sequence
     * @return true if the source was scalar and the subscriber has been served here, false otherwise
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarMap(Publisher<T> source, Subscriber<? super R> s,
                                              Function<? super T, ? extends Publisher<? extends R>> f) {
        if (source instanceof ScalarSupplier) {
            T t;

            // A throwing get is reported to s as an error instead of propagating. Fatal errors are
            // rethrown first.
            try {
                t = ((ScalarSupplier<T>)source).get();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return true;
            }

            // A null scalar stands for an empty source, so s completes without receiving any
            // value.
            if (t == null) {
                EmptySubscription.complete(s);
                return true;
            }

            Publisher<? extends R> p;

            try {
                p = Objects.requireNonNull(f.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return true;
            }

            // If the mapped Publisher is also scalar, its value is emitted through a
            // ScalarSubscription instead of a full subscribe.
            if (p instanceof ScalarSupplier) {
                R v;

                try {
                    v = ((ScalarSupplier<R>)p).get();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return true;
                }
                if (v == null) {
                    EmptySubscription.complete(s);
                    return true;
                }

                s.onSubscribe(new ScalarSubscription<>(s, v));
            } else {
                p.subscribe(s);
            }

            // Every path in this branch has already served s, so the caller must not subscribe it
            // again.
            return true;
        }

        return false;
    }
}
