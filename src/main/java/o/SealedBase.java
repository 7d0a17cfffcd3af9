/*
 * Abstract base with an empty companion; subclasses must use the public byte constructor, which
 * ignores its argument.
 */
package o;

public abstract class SealedBase {
    public static final Companion Companion = new Companion((byte) 0);

    private SealedBase() {
    }

    public SealedBase(byte b) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
