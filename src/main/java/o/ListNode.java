/*
 * An abstract base carrying only PrepareStep, which pairs a select descriptor with the action that
 * finishes it.
 */
package o;

/** A node of a channel's queue of waiting senders and receivers. */
public abstract class ListNode {

    /** One prepared step of a select that takes this node; finished once the resume succeeded. */
    public static final class PrepareStep {
        public final Object descriptor;
        private final Runnable onFinish;

        public PrepareStep(Object descriptor, Runnable onFinish) {
            this.descriptor = descriptor;
            this.onFinish = onFinish;
        }

        /**
         * Each call runs onFinish again.
         */
        public void finishPrepare() {
            onFinish.run();
        }
    }
}
