/*
 * Walks a tiny model through the static TensorOperations, checking each step on exact numbers. A
 * text batch becomes byte-indexed embeddings, and the result is flattened. It then passes through
 * a linear layer with bias, ReLU and softmax, and the test ends with a call that fails.
 */
package core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TensorOperationsTest {

    @Test
    public void textRunsThroughEmbeddingLinearLayerAndSoftmaxAndAFailureDisablesTheOperations() {
        // One-wide embedding table whose row i holds i, so each token's vector is its byte value.
        FloatTensor table = new FloatTensor(new int[] { 256, 1 });
        for (int i = 0; i < 256; i++) {
            table.getData()[i] = i;
        }
        FloatTensor embedded = TensorOperations.embeddingLookup(new String[] { "ab" }, 3, table);
        // 'a' and 'b' read rows 97 and 98; the third position, past the two-character text, reads
        // 0.
        assertArrayEquals(new float[] { 97f, 98f, 0f }, embedded.getData(), 0f);

        TensorOperations.collapseDimsFrom(embedded, 1);
        assertEquals(2, embedded.getDimCount());
        assertEquals(3, embedded.getDim(1));

        FloatTensor weights = new FloatTensor(new int[] { 3, 2 });
        System.arraycopy(new float[] { 1f, -1f, 0f, 0f, 5f, 5f }, 0, weights.getData(), 0, 6);
        FloatTensor bias = new FloatTensor(new int[] { 2 });
        bias.getData()[0] = 1f;
        // The row vector [97, 98, 0] times the 3x2 weights gives [97, -97], and bias [1, 0] makes
        // it [98, -97].
        FloatTensor logits = TensorOperations.matMulAddBias(embedded, weights, bias);
        assertArrayEquals(new float[] { 98f, -97f }, logits.getData(), 0f);

        TensorOperations.relu(logits);
        assertArrayEquals(new float[] { 98f, 0f }, logits.getData(), 0f);
        // Softmax of [98, 0] puts nearly all the weight on the first entry, since the gap between
        // them is 98.
        TensorOperations.softmaxInPlace(logits);
        float[] probabilities = logits.getData();
        assertEquals(1f, probabilities[0] + probabilities[1], 1e-6f);
        assertTrue(probabilities[0] > 0.99f);

        // An empty batch fails inside; the failure disables every operation from then on.
        assertNull(TensorOperations.concatenate(new FloatTensor[0]));
        assertNull(TensorOperations.transpose(weights));
    }
}
