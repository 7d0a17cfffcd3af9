package o;

/** The games store: the games the app offers and the one the user picked. */
public interface createButton extends GameConfigService {
    /** Forgets the user's pick, so the default game is picked again. */
    void onXdkEvent();

    /** Whether the picked game is the default one. */
    boolean ICustomTabsCallback$Default();
}
