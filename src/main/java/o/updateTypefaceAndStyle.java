package o;

/**
 * Handler whose constructor keeps none of its arguments and whose handle method ignores its value.
 */
public final class updateTypefaceAndStyle implements AppCompatCompoundButtonHelper.InstrumentAction {

    public updateTypefaceAndStyle(AppCompatSpinner$DropDownAdapter.InstrumentAction source, int index, boolean flag) {
    }

    @Override
    public final void handle(Object value) {
    }
}
