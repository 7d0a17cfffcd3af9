package flow

class MapFlow<Value, MappedValue>(private val action: Source<Value>, private val transform: (Value) -> MappedValue?): Source<MappedValue>
{
    // Emitted values are not passed back to the mapped source.
    override suspend fun emit(value: MappedValue) {}
    /**
     * A null from the source skips transform and stays null.
     */
    override suspend fun next() = action.next()?.let { transform(it) }
}
