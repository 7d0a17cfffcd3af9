package o;

/**
 * The social connection details that a UserTeamProfile carries.
 */
public class SocialConnectionData {
}
