/*
 * Process-wide current user id and guest flag; every method locks the class, so each setter
 * changes both values together. Until a setter runs, the id is null and isGuest is true.
 */
package o;

/** Who is using the app: a signed-in user's id, or a guest's id. */
public final class UserManager {
    private static String userId;
    private static boolean guest = true;

    private UserManager() {
    }

    public static synchronized void setUser(String id) {
        userId = id;
        guest = false;
    }

    public static synchronized void setGuest(String id) {
        userId = id;
        guest = true;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized boolean isGuest() {
        return guest;
    }
}
