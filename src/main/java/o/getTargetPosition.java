package o;

/** A fixed debug mode candidate of DebugModeRegistry. */
public final class getTargetPosition extends DebugMode {
}
