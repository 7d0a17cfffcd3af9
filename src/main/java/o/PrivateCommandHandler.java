package o;

/**
 * Adds no members; it only narrows the CommandHandler type.
 */
public interface PrivateCommandHandler extends CommandHandler {
}
