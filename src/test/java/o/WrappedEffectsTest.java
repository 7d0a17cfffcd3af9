package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alneren.core.ui.baseui.SingleViewBindingHolder;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WrappedEffectsTest {

    @Test
    public void theRowBindsItsChoicesAndPaymentDoneDisablesThemAndDismissesTheDetails() {
        Map<Integer, Object> variables = new HashMap<>();
        ViewDataBinding binding = new ViewDataBinding(null, new View(RuntimeEnvironment.getApplication()), 0) {
            @Override protected void executeBindings() { }
            @Override public boolean hasPendingBindings() { return false; }
            @Override public void invalidateAll() { }
            @Override public boolean setVariable(int variableId, Object value) { variables.put(variableId, value); return true; }
            @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        };
        boolean[] dismissed = {false};
        WrappedEffects row = new WrappedEffects(0);
        row.productDetailsHandler = () -> dismissed[0] = true;

        row.setChoice("Pay with UPI", 2);
        row.bind(new SingleViewBindingHolder(binding));
        ChoicesModel choices = (ChoicesModel) variables.get(BR.choices);
        assertEquals("Pay with UPI", choices.getTitle());
        assertEquals(2, choices.getSelectedPosition());
        assertTrue(choices.isEnabled());

        row.onStateChanged(true);
        assertFalse(choices.isEnabled());
        assertTrue(dismissed[0]);
        assertThrows(NullPointerException.class, () -> row.bind(null));
    }
}
