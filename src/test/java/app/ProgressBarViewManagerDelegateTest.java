/*
 * Tests how ProgressBarViewManagerDelegate routes props, with a dynamic proxy that implements the
 * base manager interface and ProgressBarViewSetters and records every call. Progress-bar props go
 * to their own setter, with a fixed value when the prop is null. Any other prop falls through to
 * the base delegate's setters on the same manager object.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.facebook.react.uimanager.BaseViewManagerInterface;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarViewManagerDelegateTest {

    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private ProgressBarViewManagerDelegate<View, ?> delegate() {
        Object manager = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BaseViewManagerInterface.class, ProgressBarViewSetters.class},
                (proxy, method, args) -> {
                    // Each call is logged as the method name plus its arguments after the first,
                    // which is the view.
                    calls.add(method.getName() + Arrays.asList(args).subList(1, args.length));
                    return null;
                });
        // The raw type is used here, hence the unchecked suppression on this method.
        return new ProgressBarViewManagerDelegate((BaseViewManagerInterface) manager);
    }

    @Test
    public void routesEachPropToItsSetterWithDefaultsForNull() {
        ProgressBarViewManagerDelegate<View, ?> delegate = delegate();
        View view = new View(RuntimeEnvironment.getApplication());
        delegate.setProperty(view, "progress", 0.5d);
        delegate.setProperty(view, "progress", null);
        delegate.setProperty(view, "testID", null);
        delegate.setProperty(view, "indeterminate", null);
        delegate.setProperty(view, "animating", null);
        delegate.setProperty(view, "styleAttr", "Horizontal");
        delegate.setProperty(view, "typeAttr", null);
        // Null becomes 0.0 for progress, an empty string for testID (printed as []), false for
        // indeterminate and true for animating, and stays null for typeAttr.
        assertEquals(Arrays.asList("setProgress[0.5]", "setProgress[0.0]", "setTestID[]",
                "setIndeterminate[false]", "setAnimating[true]", "setStyleAttr[Horizontal]",
                "setTypeAttr[null]"), calls);
    }

    @Test
    public void leavesOtherPropsToTheBaseDelegate() {
        ProgressBarViewManagerDelegate<View, ?> delegate = delegate();
        delegate.setProperty(new View(RuntimeEnvironment.getApplication()), "opacity", 0.25d);
        // opacity is not a progress-bar prop, so only the base delegate's setOpacity is called.
        assertEquals(Arrays.asList("setOpacity[0.25]"), calls);
    }
}
