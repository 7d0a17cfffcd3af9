/*
 * Checks that a list item binds its description into a data binding as plain text. A stub binding
 * records the last setVariable call instead of rendering anything. The item hands the binding an
 * ObservableLabel under RemoteInput.descriptionId, and the test reads the label's text back.
 * Binding to null afterwards must not throw and must leave the earlier recording in place.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteInputBuilderTest {
    /** A binding that keeps the last variable it was given. */
    private static final class RecordingBinding extends ViewDataBinding {
        int variableId = -1;
        Object value;

        RecordingBinding() {
            // The base constructor needs a real root View, so one is made on the Robolectric
            // application; null is passed as the binding component and zero as the count of
            // observed fields.
            super(null, new View(RuntimeEnvironment.getApplication()), 0);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            this.variableId = variableId;
            this.value = value;
            return true;
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }

    @Test
    public void descriptionIsBoundAsPlainText() {
        RemoteInput$Builder item = new RemoteInput$Builder(7);
        // The markup tags should be stripped, so "<b>Save</b> 10%" binds as "Save 10%" with the
        // percent sign kept.
        item.setDescription("<b>Save</b> 10%");
        RecordingBinding binding = new RecordingBinding();

        item.bind(binding);
        item.bind(null);

        assertEquals(RemoteInput.descriptionId, binding.variableId);
        assertEquals("Save 10%", ((ObservableLabel) binding.value).getText());
    }
}
