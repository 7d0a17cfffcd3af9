/*
 * Four nested singleton states, First to Fourth, each a LiveData subclass reachable only through
 * its INSTANCE field. Every nested constructor is private, so each state has exactly one instance
 * and states can be compared with ==.
 */
package o;

public abstract class NotifyState extends LiveData {

    public static final class Fourth extends NotifyState {
        public static final Fourth INSTANCE = new Fourth();

        private Fourth() {
            // The byte argument only selects the visible NotifyState constructor; its value is
            // never read.
            super((byte) 0);
        }
    }

    public static final class First extends NotifyState {
        public static final First INSTANCE = new First();

        private First() {
            super((byte) 0);
        }
    }

    public static final class Third extends NotifyState {
        public static final Third INSTANCE = new Third();

        private Third() {
            super((byte) 0);
        }
    }

    public static final class Second extends NotifyState {
        public static final Second INSTANCE = new Second();

        private Second() {
            super((byte) 0);
        }
    }

    private NotifyState() {
        super((byte) 0);
    }

    public NotifyState(byte b) {
        // The byte is ignored; this constructor only forwards to the private no-argument one.
        this();
    }
}
