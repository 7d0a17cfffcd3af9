package common

/**
 * A source typed by what it carries; its users only name it as a type (ConnectedSource).
 */
interface MetadataSource<T>
