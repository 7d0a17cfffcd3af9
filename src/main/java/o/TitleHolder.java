/*
 * titles is created when the class loads and shared by every caller.
 */
package o;

/** The app's one holder of optional titles, which the dependency module hands out. */
public final class TitleHolder implements Holder<Titled> {
    public static final TitleHolder titles = new TitleHolder();
}
