/*
 * Turns a two-channel source into one backpressured stream and back again. SubscriberAdapter
 * subscribes a ForwardSubscriber to the DualSource, which passes first-channel values through
 * unchanged and wraps second-channel values in ValueHolder, so both share one onNext path and one
 * request counter. The static subscribe goes the other way: it attaches a BaseSubscriber to a
 * single stream, unwraps ValueHolder items into onSecond and hands other items to the dual
 * subscriber, choosing the conditional variant when the subscriber supports tryOnNext.
 */
package app;

import java.util.concurrent.atomic.AtomicLong;

class SubscriberAdapter<F, S> extends FontRequestEmojiCompatConfig<Object> {
    private final DualSource<F, S> source;

    SubscriberAdapter(DualSource<F, S> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(StreamSubscriber<? super Object> subscriber) {
        // Each subscription gets a fresh ForwardSubscriber, so demand and held items are not
        // shared between subscribers.
        this.source.subscribe(new ForwardSubscriber(subscriber));
    }

    static <F, S> void subscribe(FontRequestEmojiCompatConfig<Object> fontRequestEmojiCompatConfig, DualSubscriber<? super F, ? super S> subscriber) {
        // The conditional wrapper lets the subscriber reject an item, and a rejected item is then
        // replaced by requesting one more from upstream.
        if (subscriber instanceof ConditionalDualSubscriber) {
            fontRequestEmojiCompatConfig.subscribe(new BaseSubscriber.ConditionalSubscriber((ConditionalDualSubscriber) subscriber));
        } else {
            fontRequestEmojiCompatConfig.subscribe(new BaseSubscriber.PlainSubscriber(subscriber));
        }
    }

    // Wraps a value of the second channel so it can travel through the single stream.
    static class ValueHolder {
        final Object value;

        ValueHolder(Object obj) {
            this.value = obj;
        }
    }

    static class ForwardSubscriber<F, S> implements DualSourceSubscriber<F, S>, StreamSubscription {
        // Marks a completion that waits until the held item has been delivered.
        private static final Object EMPTY = new Object();
        private final StreamSubscriber<? super Object> downstream;
        /**
         * At most one item waiting for demand, stored under the lock only while the requested
         * count is zero.
         */
        private Object item;
        /**
         * Outstanding downstream demand, updated only through RequestCounters.
         */
        private final AtomicLong requested = new AtomicLong();
        /**
         * Deferred terminal signal, either EMPTY for completion or the Throwable, kept until the
         * held item has been delivered.
         */
        private Object terminal;
        private StreamSubscription upstream;

        ForwardSubscriber(StreamSubscriber<? super Object> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void onSubscribe(StreamSubscription subscription) {
            this.upstream = subscription;
            // The downstream receives this adapter rather than the upstream subscription, so its
            // requests pass through request here and can release a held item.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onSecond(S s) {
            emit(new ValueHolder(s));
        }

        @Override
        public void onNext(F f) {
            emit(f);
        }

        // Without outstanding requests the item is held until the next request.
        private void emit(Object obj) {
            // The unlocked read skips the lock while demand is available; the second read under
            // the lock decides whether to hold the item.
            if (this.requested.get() == 0) {
                synchronized (this) {
                    if (this.requested.get() == 0) {
                        this.item = obj;
                        return;
                    }
                }
            }
            // One delivered item is subtracted from the outstanding demand before it reaches the
            // downstream.
            RequestCounters.produced(this.requested, 1);
            this.downstream.onNext(obj);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                // Completion must not overtake a held item, so it is deferred by storing EMPTY,
                // and request signals it right after delivering that item.
                if (this.item != null) {
                    this.terminal = EMPTY;
                } else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            synchronized (this) {
                // Same deferral as onComplete, with the Throwable stored so request can deliver it
                // after the held item.
                if (this.item != null) {
                    this.terminal = th;
                } else {
                    this.downstream.onError(th);
                }
            }
        }

        @Override
        public void request(long j) {
            // Zero or negative amounts are ignored.
            if (j > 0) {
                // When the add returns non-zero the amount goes straight upstream. Otherwise the
                // held item is delivered first and counted against the new demand. Example: a held
                // item and request(3) give a count of 3, delivering the item leaves 2, and 2 is
                // requested upstream unless a deferred terminal is sent instead.
                if (RequestCounters.add(this.requested, j) != 0) {
                    this.upstream.request(j);
                } else {
                    synchronized (this) {
                        Object obj = this.item;
                        if (obj != null) {
                            this.item = null;
                            RequestCounters.produced(this.requested, 1);
                            this.downstream.onNext(obj);
                            j--;
                            Object obj2 = this.terminal;
                            if (obj2 != null) {
                                this.terminal = null;
                                if (obj2 instanceof Throwable) {
                                    this.downstream.onError((Throwable) obj2);
                                } else {
                                    this.downstream.onComplete();
                                }
                                // Once the deferred terminal has been signalled nothing more is
                                // requested upstream.
                                return;
                            }
                        }
                        if (j > 0) {
                            this.upstream.request(j);
                        }
                    }
                }
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }

    /**
     * Adapts a single stream back onto a DualSubscriber; subclasses decide in accept how a
     * first-channel value reaches the downstream and whether it counts as consumed.
     */
    abstract static class BaseSubscriber<F, S, T extends DualSubscriber<? super F, ? super S>> implements ConditionalStreamSubscriber<Object>, StreamSubscription {
        final T downstream;
        private StreamSubscription upstream;

        abstract boolean accept(F f);

        BaseSubscriber(T t) {
            this.downstream = t;
        }

        @Override
        public void onSubscribe(StreamSubscription subscription) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object obj) {
            // An item that tryOnNext reports as not consumed, either a second-channel value or a
            // value the conditional subscriber rejected, is replaced by requesting one more from
            // upstream, so downstream demand counts only accepted first-channel values.
            if (!tryOnNext(obj)) {
                this.upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(Object obj) {
            // Second-channel values go to onSecond and return false, so they never use up a
            // downstream request.
            if (obj instanceof ValueHolder) {
                this.downstream.onSecond((S) ((ValueHolder) obj).value);
                return false;
            }
            Object obj2 = obj;
            return accept((F) obj2);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void request(long j) {
            this.upstream.request(j);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        static class PlainSubscriber<F, S> extends BaseSubscriber<F, S, DualSubscriber<? super F, ? super S>> {
            PlainSubscriber(DualSubscriber<? super F, ? super S> subscriber) {
                super(subscriber);
            }

            @Override
            boolean accept(F f) {
                this.downstream.onNext(f);
                // A plain subscriber takes every value, so no replacement item is requested.
                return true;
            }
        }

        static class ConditionalSubscriber<F, S> extends BaseSubscriber<F, S, ConditionalDualSubscriber<? super F, ? super S>> {
            ConditionalSubscriber(ConditionalDualSubscriber<? super F, ? super S> subscriber) {
                super(subscriber);
            }

            @Override
            boolean accept(F f) {
                // The downstream's own answer decides whether a replacement item is requested.
                return ((ConditionalDualSubscriber) this.downstream).tryOnNext(f);
            }
        }
    }
}
