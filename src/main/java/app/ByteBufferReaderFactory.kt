package app

import o.`MetadataListReader$ByteBufferReader` as ByteBufferReader

/**
 * Creates a new [ByteBufferReader] on each call.
 */
val ByteBufferReaderFactory: () -> ByteBufferReader = { ByteBufferReader() }
