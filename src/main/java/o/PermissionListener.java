package o;

/** Gets the result of a permission request made for a React screen. */
public interface PermissionListener extends com.facebook.react.modules.core.PermissionListener {
}
