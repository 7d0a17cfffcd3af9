package shared;

/** An application that keeps the user's activity log; screens log their lifecycle to it. */
public interface UserLogHost extends UserLogger {
}
