package o;

/**
 * A source of bytes. Its users only name the type (CharEncoderWriter extends it, ParsingLoadTask
 * passes one on), so it declares no members of its own.
 */
public interface ByteSource {
}
