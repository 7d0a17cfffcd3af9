/*
 * Describes a pull source of nullable values that can also be pushed into through emit. zip, map
 * and buffer wrap the receiver in ZipFlow, MapFlow or BufferedFlow through the companion
 * factories.
 */
package flow

interface Source<out Value>
{
    suspend fun emit(value: @UnsafeVariance Value)

    /**
     * By default only non-null values pass, so a null read fails the test.
     */
    suspend fun test(value: @UnsafeVariance Value): Boolean = isNotNull(value)
    suspend fun next(): Value?

    infix fun zip(b: Source<@UnsafeVariance Value>): Source<Value> = Source.zip(this, b)
    fun <MappedValue> map(transform: (Value) -> MappedValue?): Source<MappedValue> = Source.map(this, transform)
    fun buffer(): Source<Value> = BufferedFlow(this)
    
    companion object
    {
        private fun <Value> isNotNull(a: Value?) = a != null
        
        fun <Value> zip(a: Source<Value>, b: Source<Value>): Source<Value> = ZipFlow(a, b)
        fun <Value, MappedValue> map(a: Source<Value>, transform: (Value) -> MappedValue?): Source<MappedValue> = MapFlow(a, transform)
    }
}
