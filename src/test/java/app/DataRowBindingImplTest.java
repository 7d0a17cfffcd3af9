/*
 * Checks that the row binding paints its container with the data's color value and repaints when
 * that value changes.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.app.dream11.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataRowBindingImplTest {

    @Test
    public void rowFollowsItsDataValue() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.data_row, null);
        // Built on the inflated root with no binding component.
        DataRowBindingImpl binding = new DataRowBindingImpl(null, root);
        RowData data = new RowData();
        data.setValue(Color.GREEN);
        binding.setData(data);
        // Bindings are applied only on executePendingBindings, so the background is read after it.
        binding.executePendingBindings();
        assertEquals(Color.GREEN, ((ColorDrawable) binding.container.getBackground()).getColor());

        // Only the value changes, with no new setData, so the repaint shows the binding follows
        // changes to the bound data.
        data.setValue(Color.RED);
        binding.executePendingBindings();
        assertEquals(Color.RED, ((ColorDrawable) binding.container.getBackground()).getColor());
    }
}
