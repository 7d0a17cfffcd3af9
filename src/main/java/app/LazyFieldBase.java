package app;

/**
 * The base LazyField is written against: protobuf's LazyFieldLite, which holds a message field and
 * resolves its value on first read.
 */
public class LazyFieldBase extends com.google.protobuf.LazyFieldLite {
}
