/*
 * Groups the click Action type with the view it acts on; perform only runs the given action on
 * that view.
 */
package o;

/**
 * A view's description slot and the actions a click on it performs.
 */
public class LogoView {

    /** What a click on the description does with its view. */
    public interface Action {
        void run(LogoView view);

        static void perform(LogoView view, Action action) {
            action.run(view);
        }
    }
}
