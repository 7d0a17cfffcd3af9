package o;

public class ViewKt
{
    /**
     * Constructing LayoutHandler is this constructor's only effect.
     */
    public ViewKt() {
        // the instance is created only for its constructor's side effects
        new LayoutHandler();
    }
}
