/*
 * Nine singleton state markers built on LiveData. Each nested class has a private constructor and
 * a public INSTANCE, so exactly one object exists per state and states can be compared with == or
 * instanceof. Every nested constructor passes a byte only to pick the public overload, which
 * chains to the private no-argument constructor.
 */
package o;

public abstract class ObserverState extends LiveData {

    public static final class OpenState extends ObserverState {
        /**
         * The only instance; the private constructor prevents others, which also holds for every
         * nested state below.
         */
        public static final OpenState INSTANCE = new OpenState();

        private OpenState() {
            super((byte) 0);
        }
    }

    public static final class StoppedState extends ObserverState {
        public static final StoppedState INSTANCE = new StoppedState();

        private StoppedState() {
            super((byte) 0);
        }
    }

    public static final class DestroyedState extends ObserverState {
        public static final DestroyedState INSTANCE = new DestroyedState();

        private DestroyedState() {
            super((byte) 0);
        }
    }

    public static final class PausedState extends ObserverState {
        public static final PausedState INSTANCE = new PausedState();

        private PausedState() {
            super((byte) 0);
        }
    }

    public static final class ClosedState extends ObserverState {
        public static final ClosedState INSTANCE = new ClosedState();

        private ClosedState() {
            super((byte) 0);
        }
    }

    public static final class ReadyState extends ObserverState {
        public static final ReadyState INSTANCE = new ReadyState();

        private ReadyState() {
            super((byte) 0);
        }
    }

    public static final class IdleState extends ObserverState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super((byte) 0);
        }
    }

    public static final class ErrorState extends ObserverState {
        public static final ErrorState INSTANCE = new ErrorState();

        private ErrorState() {
            super((byte) 0);
        }
    }

    public static final class LoadingState extends ObserverState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super((byte) 0);
        }
    }

    private ObserverState() {
        super((byte) 0);
    }

    /**
     * The byte is ignored; it only separates this constructor from the private one it delegates
     * to.
     */
    public ObserverState(byte b) {
        this();
    }
}
