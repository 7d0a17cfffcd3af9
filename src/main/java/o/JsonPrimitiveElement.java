package o;

/**
 * A JSON tree node that holds a single string, number or boolean (PrimitiveValue is one).
 */
public interface JsonPrimitiveElement {
}
