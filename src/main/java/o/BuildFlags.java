package o;

/**
 * The build's flags, as the build of a release variant sets them: not a debug or internal build,
 * not an automator (UI-automation) or performance build. The other names the code reads them by
 * ({@code o.BuildConfig}, {@code o.BuildSettings}, {@code common.BuildConfig}) extend this class.
 */
public class BuildFlags {
    public static final boolean DEBUG = false;
    public static final boolean INTERNAL = false;
    public static final Boolean isAutomatorBuild = Boolean.FALSE;
    public static final Boolean isPerfBuild = Boolean.FALSE;

    protected BuildFlags() {
    }
}
