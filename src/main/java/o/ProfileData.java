package o;

/**
 * One profile as a ProfileSource reads it.
 */
public class ProfileData {
}
