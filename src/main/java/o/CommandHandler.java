package o;

/**
 * Base type of the command handlers; PrivateCommandHandler narrows it.
 */
public interface CommandHandler {
}
