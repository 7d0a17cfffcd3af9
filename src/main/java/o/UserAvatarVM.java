package o;

/**
 * The view model that a UserAvatarBinding binds.
 */
public class UserAvatarVM {
}
