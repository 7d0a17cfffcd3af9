/*
 * A singleton function that maps a StubSource to the stub its asStub returns.
 */
package o

object ServiceStubLambda : (StubSource) -> StubSource.Stub {
    override fun invoke(service: StubSource): StubSource.Stub {
        return service.asStub()
    }
}
