/*
 * Provider whose one instance sits in the nested Holder, built when Holder is first used by
 * create. get, provideBitmap and provideBitmapChecked all end in
 * updateBounds$default.Instrument(), whose result must pass ProvisionChecks.checkNotNull, so null
 * is never returned.
 */
package o;

public final class createWithAdaptiveBitmapContentUri implements ValueProvider {

    static final class Holder {
        private static final createWithAdaptiveBitmapContentUri INSTANCE = new createWithAdaptiveBitmapContentUri();

        static createWithAdaptiveBitmapContentUri get() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return provideBitmap();
    }

    public static toBitmap provideBitmap() {
        return provideBitmapChecked();
    }

    public static createWithAdaptiveBitmapContentUri create() {
        return Holder.get();
    }

    public static toBitmap provideBitmapChecked() {
        return ProvisionChecks.checkNotNull(updateBounds$default.Instrument(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
