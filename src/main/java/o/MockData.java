package o;

/** A payment mock record as the mock file lists it; its deserializer gives its type per instrument and action. */
public abstract class MockData<T> {
}
