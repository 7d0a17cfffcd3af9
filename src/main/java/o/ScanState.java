package o;

/** The scan state that a CheckDigits reader starts with. */
final class ScanState {
}
