/*
 * Supplies the two byte payloads, the list and its signature, through suspending calls.
 */
package o

/** Fetches the raw bytes of log-list.json and of its signature. */
public interface LogListService {
    public suspend fun fetchLogList(): ByteArray

    public suspend fun fetchSignature(): ByteArray
}
