/*
 * Holds one flag from connect time that decoders read to decide what a received packet may
 * contain; it is set once in the constructor and never changes.
 */
package app;

/** What the client asked of the server when it connected, which decides what packets may carry. */
public final class DecoderContext {
    private final boolean problemInformationRequested;

    public DecoderContext(boolean problemInformationRequested) {
        this.problemInformationRequested = problemInformationRequested;
    }

    public boolean isProblemInformationRequested() {
        return problemInformationRequested;
    }
}
