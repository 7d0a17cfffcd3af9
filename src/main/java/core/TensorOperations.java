/*
 * Gives static float tensor math over flat row-major arrays, reading shapes through getDim and
 * values through getData. Each method first returns at once if CrashGuard.isDisabled reports this
 * class, returning null where a tensor is expected. Any Throwable, including index errors from
 * mismatched shapes, goes to CrashGuard.handle instead of propagating, so callers must treat a
 * null result as failure. Some operations build new tensors; others write through the array
 * returned by getData. matMulAddBias reuses matMul, and embeddingLookup turns text into rows of a
 * table via TextTokenizer.
 */
package core;

/**
 * Float tensor operations on row-major storage.
 *
 * <p>Works on 2D and 3D tensors and implements broadcast add, matrix multiply, ReLU, reshape,
 * concatenation, softmax, linear layers, embedding lookup, transposes, 1D convolution and
 * 1D max pooling. Failures are reported to {@link CrashGuard}; the operation then returns null.
 */
public final class TensorOperations {
    /**
     * Shared instance; all operations are static, so it carries no state.
     */
    public static final TensorOperations INSTANCE = new TensorOperations();

    private TensorOperations() {
    }

    /** Broadcast add: x[B,L,H] += b[H]. */
    public static void addInPlace(FloatTensor x, FloatTensor b) {
        // The same guard opens every method, so a disabled class does no work at all.
        if (CrashGuard.isDisabled(TensorOperations.class)) return;
        try {
        NullChecks.checkParameter(x, "x");
        NullChecks.checkParameter(b, "b");
        // x must be 3D and b needs at least H values; element (bi, li, hi) sits at bi*L*H + li*H +
        // hi, e.g. (1, 2, 0) in [2,3,4] is index 12 + 8 = 20.
        int B = x.getDim(0), L = x.getDim(1), H = x.getDim(2);
        float[] xd = x.getData(), bd = b.getData();
        for (int bi = 0; bi < B; bi++)
            for (int li = 0; li < L; li++)
                for (int hi = 0; hi < H; hi++)
                    xd[bi*L*H + li*H + hi] += bd[hi];
        } catch (Throwable th) {
            // Errors are handed off and swallowed; nothing is rethrown to the caller.
            CrashGuard.handle(th, TensorOperations.class);
        }
    }

    /** Matrix multiply: x[M,K] @ w[K,N] = out[M,N]. */
    public static FloatTensor matMul(FloatTensor x, FloatTensor w) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(x, "x");
        NullChecks.checkParameter(w, "w");
        // K comes from w's rows, so x must have exactly K columns for the m*K + k indexing to line
        // up.
        int M = x.getDim(0), K = w.getDim(0), N = w.getDim(1);
        FloatTensor out = new FloatTensor(new int[]{M, N});
        float[] xd = x.getData(), wd = w.getData(), od = out.getData();
        for (int m = 0; m < M; m++)
            for (int n = 0; n < N; n++) {
                float sum = 0f;
                // Dot product of row m of x with column n of w; with K = 2, out[0][0] =
                // x[0][0]*w[0][0] + x[0][1]*w[1][0].
                for (int k = 0; k < K; k++) sum += xd[m*K + k] * wd[k*N + n];
                od[m*N + n] = sum;
            }
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            // A null return is the only failure signal callers receive.
            return null;
        }
    }

    /** ReLU in-place. */
    public static void relu(FloatTensor x) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return;
        try {
        NullChecks.checkParameter(x, "x");
        float[] d = x.getData();
        // Negative entries become zero; zero and positive values are left as they are.
        for (int i = 0; i < d.length; i++) if (d[i] < 0f) d[i] = 0f;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
        }
    }

    /** Collapse dims from axis onward into the last dim (simple approach: flatten). */
    public static void collapseDimsFrom(FloatTensor x, int axis) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return;
        try {
        NullChecks.checkParameter(x, "x");
        // An axis at or past the last dimension leaves the shape unchanged.
        if (axis >= x.getDimCount()) return;
        int size = 1;
        // The trailing sizes multiply into one, e.g. [2,3,4] with axis 1 gives size 12 and shape
        // [2,12].
        for (int i = axis; i < x.getDimCount(); i++) size *= x.getDim(i);
        int[] dims = new int[axis + 1];
        for (int i = 0; i < axis; i++) dims[i] = x.getDim(i);
        dims[axis] = size;
        x.reshape(dims);
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
        }
    }

    /** Concatenate 2D tensors along the second dimension. */
    public static FloatTensor concatenate(FloatTensor[] tensors) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(tensors, "tensors");
        // The row count comes from the first tensor, so an empty array fails here and every other
        // tensor needs at least B rows.
        int B = tensors[0].getDim(0);
        int totalL = 0;
        for (FloatTensor t : tensors) totalL += t.getDim(1);
        FloatTensor out = new FloatTensor(new int[]{B, totalL});
        float[] od = out.getData();
        for (int b = 0; b < B; b++) {
            // Row b of the output starts at b*totalL; for inputs [2,3] and [2,5], row 1 starts at
            // 8 and takes 3 values from the first input, then 5 from the second.
            int offset = b * totalL;
            for (FloatTensor t : tensors) {
                float[] td = t.getData();
                int tl = t.getDim(1);
                System.arraycopy(td, b * tl, od, offset, tl);
                offset += tl;
            }
        }
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            return null;
        }
    }

    /** Softmax along last axis in-place. */
    public static void softmaxInPlace(FloatTensor x) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return;
        try {
        NullChecks.checkParameter(x, "x");
        // Only the first two dimensions are read, so x is treated as [B, D].
        int B = x.getDim(0);
        int D = x.getDim(1);
        float[] d = x.getData();
        for (int b = 0; b < B; b++) {
            float max = Float.NEGATIVE_INFINITY;
            int base = b * D;
            // Subtracting the row maximum keeps every exponent at or below zero so Math.exp cannot
            // overflow; row [1,2,3] becomes exp(-2), exp(-1), 1.
            for (int i = 0; i < D; i++) if (d[base + i] > max) max = d[base + i];
            float sum = 0f;
            for (int i = 0; i < D; i++) {
                float e = (float) Math.exp(d[base + i] - max);
                d[base + i] = e;
                sum += e;
            }
            // The largest entry contributes exp(0) = 1, so sum is at least 1 for finite inputs.
            for (int i = 0; i < D; i++) d[base + i] /= sum;
        }
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
        }
    }

    /** Linear: (x @ w) + b. x=[M,K], w=[K,N], b=[N]. */
    public static FloatTensor matMulAddBias(FloatTensor x, FloatTensor w, FloatTensor b) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(x, "x");
        NullChecks.checkParameter(w, "w");
        NullChecks.checkParameter(b, "b");
        // For 2D: x[M,K] @ w[K,N] + b[N]
        int M = x.getDim(0), N = b.getDim(0);
        // The product is built by matMul, and the bias is then added to each column of every row.
        FloatTensor out = matMul(x, w);
        float[] bd = b.getData(), od = out.getData();
        for (int m = 0; m < M; m++)
            for (int n = 0; n < N; n++)
                od[m*N + n] += bd[n];
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Embedding lookup: token ids -> learned vectors.
     *
     * @param texts   texts to turn into token ids via TextTokenizer
     * @param seqLen  number of token ids taken per text
     * @param table   embedding table [vocabSize, embeddingDim]
     * @return float32 tensor [batch, seqLen, embDim]
     */
    public static FloatTensor embeddingLookup(String[] texts, int seqLen,
                                              FloatTensor table) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(texts, "texts");
        NullChecks.checkParameter(table, "w");
        int batch = texts.length;
        int embDim = table.getDim(1);
        FloatTensor out = new FloatTensor(new int[]{batch, seqLen, embDim});
        float[] od = out.getData();
        float[] td = table.getData();
        for (int b = 0; b < batch; b++) {
            // Each text yields the ids for one sequence; the loop reads exactly seqLen of them.
            int[] ids = TextTokenizer.INSTANCE.tokenize(texts[b], seqLen);
            for (int t = 0; t < seqLen; t++) {
                int tokId = ids[t];
                // Copies row tokId of the table; an id outside [0, vocabSize) makes arraycopy
                // throw, which ends in a null return.
                System.arraycopy(td, tokId * embDim, od, b * seqLen * embDim + t * embDim, embDim);
            }
        }
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            return null;
        }
    }

    /** Simple transpose for 2D: [A,B] -> [B,A]. */
    public static FloatTensor transpose(FloatTensor x) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(x, "x");
        int A = x.getDim(0), B = x.getDim(1);
        FloatTensor out = new FloatTensor(new int[]{B, A});
        float[] xd = x.getData(), od = out.getData();
        for (int a = 0; a < A; a++)
            for (int b = 0; b < B; b++)
                od[b*A + a] = xd[a*B + b];
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Transpose 3D tensor: [B,L,C] -> [C,L,B] (reverse all dims).
     */
    public static FloatTensor transpose3d(FloatTensor x) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(x, "x");
        int B = x.getDim(0), L = x.getDim(1), C = x.getDim(2);
        FloatTensor out = new FloatTensor(new int[]{C, L, B});
        float[] xd = x.getData(), od = out.getData();
        for (int bi = 0; bi < B; bi++)
            for (int li = 0; li < L; li++)
                for (int ci = 0; ci < C; ci++)
                    od[ci*L*B + li*B + bi] = xd[bi*L*C + li*C + ci];
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * Valid (no padding) 1D convolution.
     * Input x: [B, L, C_in]  (channel-last)
     * Kernel w: [K, C_in, C_out]
     * Returns: [B, L-K+1, C_out] (channel-last)
     */
    public static FloatTensor convValid(FloatTensor x, FloatTensor w) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(x, "x");
        NullChecks.checkParameter(w, "w");
        int B = x.getDim(0), L = x.getDim(1), Cin = x.getDim(2);
        int K = w.getDim(0), Cout = w.getDim(2);
        // No padding, stride 1: L = 10 and K = 3 give 8 output positions.
        int Lout = L - K + 1;
        FloatTensor out = new FloatTensor(new int[]{B, Lout, Cout});
        float[] xd = x.getData(), od = out.getData(), wd = w.getData();
        for (int b = 0; b < B; b++)
            for (int co = 0; co < Cout; co++) {
                for (int lo = 0; lo < Lout; lo++) {
                    float sum = 0f;
                    for (int k = 0; k < K; k++)
                        for (int ci = 0; ci < Cin; ci++)
                            sum += xd[b*L*Cin + (lo+k)*Cin + ci] * wd[k*Cin*Cout + ci*Cout + co];
                    od[b*Lout*Cout + lo*Cout + co] = sum;
                }
            }
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            return null;
        }
    }

    /**
     * 1D max pooling.
     * Input: [B, L, C]  (channel-last)
     * Returns: [B, L-poolSize+1, C]
     */
    public static FloatTensor maxPool(FloatTensor x, int poolSize) {
        if (CrashGuard.isDisabled(TensorOperations.class)) return null;
        try {
        NullChecks.checkParameter(x, "x");
        int B = x.getDim(0), L = x.getDim(1), C = x.getDim(2);
        // Windows overlap with stride 1: L = 5 and poolSize = 2 give 4 outputs.
        int Lout = L - poolSize + 1;
        FloatTensor out = new FloatTensor(new int[]{B, Lout, C});
        float[] xd = x.getData(), od = out.getData();
        for (int b = 0; b < B; b++)
            for (int lo = 0; lo < Lout; lo++)
                for (int c = 0; c < C; c++) {
                    // Starting from negative infinity makes any real value in the window win the
                    // first comparison.
                    float max = Float.NEGATIVE_INFINITY;
                    for (int k = 0; k < poolSize; k++)
                        max = Math.max(max, xd[b*L*C + (lo+k)*C + c]);
                    od[b*Lout*C + lo*C + c] = max;
                }
        return out;
        } catch (Throwable th) {
            CrashGuard.handle(th, TensorOperations.class);
            return null;
        }
    }
}
