package o;

/**
 * One entry of a drop-down, as it is handed to the target it is bound to.
 */
public final class DropDownItem {

    /** Where a drop-down's entries come from. */
    public interface Source {
    }
}
