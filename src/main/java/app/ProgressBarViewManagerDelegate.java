/*
 * Routes React Native prop updates for a progress bar view to the typed setters of the view
 * manager, converting each raw value and substituting a default when it is null. Prop names it
 * does not recognise are passed on to BaseViewManagerDelegate.setProperty.
 */
package app;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class ProgressBarViewManagerDelegate<T extends View, U extends BaseViewManagerInterface<T> & ProgressBarViewSetters<T>> extends BaseViewManagerDelegate<T, U> {
    public ProgressBarViewManagerDelegate(U viewManager) {
        super(viewManager);
    }

    @Override
    public void setProperty(T view, String propName, Object value) {
        // Two-stage dispatch: hashCode picks a candidate and equals confirms it, because different
        // strings can share a hash; 65535 marks no match. For example "color" hashes to 94842723,
        // passes equals, gets c = 3 and reaches setColor.
        char c;
        switch (propName.hashCode()) {
            case -1001078227:
                if (propName.equals("progress")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -877170387:
                if (propName.equals("testID")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -676876213:
                if (propName.equals("typeAttr")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 94842723:
                if (propName.equals("color")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 633138363:
                if (propName.equals("indeterminate")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 1118509918:
                if (propName.equals("animating")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 1804741442:
                if (propName.equals("styleAttr")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        String str = null;
        switch (c) {
            // Null progress becomes 0.0; a non-null value must be a Double or the cast throws
            // ClassCastException.
            case 0:
                ((ProgressBarViewSetters) this.mViewManager).setProgress(view, value == null ? 0.0d : ((Double) value).doubleValue());
                return;
            // testID falls back to the empty string, whereas typeAttr and styleAttr below pass
            // null through.
            case 1:
                ProgressBarViewSetters setters = (ProgressBarViewSetters) this.mViewManager;
                if (value != null) {
                    str = (String) value;
                } else {
                    str = "";
                }
                setters.setTestID(view, str);
                return;
            case 2:
                ProgressBarViewSetters setters2 = (ProgressBarViewSetters) this.mViewManager;
                if (value != null) {
                    str = (String) value;
                }
                setters2.setTypeAttr(view, str);
                return;
            // ColorPropConverter resolves the raw value against the view's context into a color
            // for setColor; null is handed to the converter as is.
            case 3:
                ((ProgressBarViewSetters) this.mViewManager).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            // Null means not indeterminate, while a null animating below means true, so clearing
            // that prop keeps the bar animating.
            case 4:
                ((ProgressBarViewSetters) this.mViewManager).setIndeterminate(view, value == null ? false : ((Boolean) value).booleanValue());
                return;
            case 5:
                ((ProgressBarViewSetters) this.mViewManager).setAnimating(view, value == null ? true : ((Boolean) value).booleanValue());
                return;
            case 6:
                ProgressBarViewSetters setters3 = (ProgressBarViewSetters) this.mViewManager;
                if (value != null) {
                    str = (String) value;
                }
                setters3.setStyleAttr(view, str);
                return;
            // Covers the 65535 case, including a hash match whose equals check failed.
            default:
                super.setProperty(view, propName, value);
                return;
        }
    }
}
