/*
 * Checks that EventBatch serialises with Gson under a "batch" key, and that its equality and hash
 * code follow the events it holds.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.EventBody;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Collections;

public class EventBatchTest {
    @Test
    public void batchSerialisesItsEventsUnderTheBatchKeyAndComparesByContent() {
        EventBatch batch = new EventBatch(new EventBody[]{new EventBody("open", Collections.singletonMap("screen", "home"))});

        JsonObject json = new Gson().fromJson(new Gson().toJson(batch), JsonObject.class);

        // One event in gives one element in the array.
        assertEquals(1, json.getAsJsonArray("batch").size());
        // Batches from separate arrays with equal events are equal and share a hash code, so the
        // array is compared by content, not identity.
        assertEquals(batch, new EventBatch(new EventBody[]{new EventBody("open", Collections.singletonMap("screen", "home"))}));
        assertEquals(batch.hashCode(), new EventBatch(new EventBody[]{new EventBody("open", Collections.singletonMap("screen", "home"))}).hashCode());
        // An empty batch differs from a one-event batch.
        assertNotEquals(batch, new EventBatch(new EventBody[0]));
    }
}
