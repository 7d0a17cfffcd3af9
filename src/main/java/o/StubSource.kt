/*
 * Hands out a marker Stub in two forms, through asStub and asSessionStub, for callers to choose
 * between.
 */
package o

/**
 * A service source that hands out its stub, plain or bound to the current session;
 * ServiceStubLambda and ServiceSessionLambda map a source to one of them.
 */
interface StubSource {
    fun asStub(): Stub

    fun asSessionStub(): Stub

    interface Stub
}
