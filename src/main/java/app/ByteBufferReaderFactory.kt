package app

/**
 * Creates a new [ByteBufferReader] on each call.
 */
val ByteBufferReaderFactory: () -> ByteBufferReader = { ByteBufferReader() }
