/*
 * Wraps a value source so that each value it emits is passed through a mapping function before
 * reaching the downstream observer. subscribeActual pairs the downstream observer with the mapper
 * in a MapObserver and subscribes that to the source. In normal mode onNext maps and forwards each
 * value at once. In fused mode the downstream pulls values through poll, which maps them from the
 * shared queue.
 */
package o;

import java.util.Objects;

public final class ObservableMap<T, U> extends ObservableWithUpstream<T, U> {
    final MapFunction<? super T, ? extends U> mapper;

    public ObservableMap(ValueSource<T> source, MapFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ValueObserver<? super U> t) {
        source.subscribe(new MapObserver<>(t, this.mapper));
    }

    static final class MapObserver<T, U> extends FuseableObserverBase<T, U> {
        final MapFunction<? super T, ? extends U> mapper;

        MapObserver(ValueObserver<? super U> actual, MapFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // Values that arrive after a terminal signal are dropped.
            if (this.done) {
                return;
            }
            // in fused mode the value is pulled through poll(); only a signal is passed on
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            U mapped;
            try {
                // A thrown exception or a null result from the mapper goes to fail(th), and
                // nothing is forwarded for that value.
                mapped = Objects.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(mapped);
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is negotiated with the upstream through the base class, so the mode it grants
            // sets sourceMode.
            return transitiveFusion(mode);
        }

        @Override
        public U poll() throws Throwable {
            T t = this.queue.poll();
            // A null from the queue means no value is ready yet, and it is returned as is without
            // calling the mapper.
            if (t != null) {
                return Objects.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            }
            return null;
        }
    }
}
