package o;

/** The registry's sink for long values; nothing hands it values, so it declares no members. */
final class PreparedListener {
}
