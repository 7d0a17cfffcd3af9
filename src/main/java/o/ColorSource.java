package o;

/** A source of colours; ColorConverterSource is one. */
public interface ColorSource {
}
