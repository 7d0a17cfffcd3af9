package o;

/** The build flags under this name; {@code isAutomationBuild} is the automator flag. */
public final class BuildConfig extends BuildFlags {
    public static final Boolean isAutomationBuild = isAutomatorBuild;

    private BuildConfig() {
    }
}
