package o

/** A place a value is read from and written to, such as the remote log list. */
public interface DataSource<Value> {
    public suspend fun get(): Value?

    public suspend fun set(value: Value)

    /**
     * By default any non-null value counts as valid and null does not; implementations may be
     * stricter.
     */
    public suspend fun isValid(value: Value?): Boolean = value != null
}
