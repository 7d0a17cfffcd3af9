package o;

/** A fixed debug mode candidate of DebugModeRegistry. */
public final class getTransition extends DebugMode {
}
