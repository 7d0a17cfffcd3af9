package o;

/**
 * The mail-to target that a ParseException carries.
 */
public class MailTo {
}
