/*
 * Checks that ViewModelBinding ignores a null binding and otherwise hands a layout variable,
 * holding its number, to the binding.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelBindingTest {

    @Test
    public void theItemHandsItsNumberToTheLayoutAndSkipsANullBinding() {
        Map<Integer, Object> variables = new HashMap<>();
        // This minimal binding records every setVariable call by variable id so the test can see
        // what was handed over.
        ViewDataBinding binding = new ViewDataBinding(null, new View(RuntimeEnvironment.getApplication()), 0) {
            @Override protected void executeBindings() { }
            @Override public boolean hasPendingBindings() { return false; }
            @Override public void invalidateAll() { }
            @Override public boolean setVariable(int variableId, Object value) { variables.put(variableId, value); return true; }
            @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        };
        ViewModelBinding item = new ViewModelBinding(0, 5);
        // Binding to null must not throw, and it records nothing.
        item.bind(null);
        item.bind(binding);
        // The value is stored under the id RemoteInput.isLogoutPending as a
        // migrateExtraStreamToClipData whose value is 5, the second constructor argument.
        assertEquals(5, ((migrateExtraStreamToClipData) variables.get(RemoteInput.isLogoutPending)).getValue());
    }
}
