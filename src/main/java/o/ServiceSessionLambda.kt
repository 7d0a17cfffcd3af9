/*
 * A singleton function that maps a StubSource to the stub its asSessionStub returns.
 */
package o

object ServiceSessionLambda : (StubSource) -> StubSource.Stub {
    override fun invoke(service: StubSource): StubSource.Stub {
        return service.asSessionStub()
    }
}
