package o;

/** Base of the barcode row readers; CheckDigits holds the check-digit rules that they share. */
public abstract class RowReader {
}
