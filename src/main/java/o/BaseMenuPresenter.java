package o;

/**
 * The presenter that a ToolbarTitleBinding binds; no binding calls a member of it yet.
 */
public class BaseMenuPresenter {
}
