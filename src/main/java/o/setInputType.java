/*
 * Splits chunks of fixed-size samples into buffers of at most 8192 bytes, each described by
 * offset, size, start time and flag. A first pass counts the buffers so the arrays can be sized.
 * The second pass fills them, advancing the byte offset within a chunk and a sample count across
 * all chunks.
 */
package o;

final class setInputType {

    public static Result split(
            int bytesPerSample,
            long[] chunkOffsets,
            int[] chunkSampleCounts,
            long unitDurationUs) {
        // bytesPerSample 0 throws ArithmeticException. With 4-byte samples this is 2048, so a
        // 5000-sample chunk yields three buffers of 2048, 2048 and 904 samples, sized 8192, 8192
        // and 3616 bytes.
        int maxSampleCount = 8192 / bytesPerSample;
        int frameCount = 0;
        for (int chunkSampleCount : chunkSampleCounts) {
            // This count must equal the number of buffers the fill loop writes, since it sizes
            // every array.
            frameCount += setPorterDuffColorFilter.ceilDivide(chunkSampleCount, maxSampleCount);
        }
        long[] offsets = new long[frameCount];
        int[] sizes = new int[frameCount];
        long[] timestamps = new long[frameCount];
        int[] flags = new int[frameCount];
        int maximumSize = 0;
        int sampleIndex = 0;
        int frameIndex = 0;
        for (int i = 0; i < chunkSampleCounts.length; i++) {
            int chunkSamplesRemaining = chunkSampleCounts[i];
            // chunkOffsets must be at least as long as chunkSampleCounts.
            long sampleOffset = chunkOffsets[i];
            while (chunkSamplesRemaining > 0) {
                int bufferSampleCount = Math.min(maxSampleCount, chunkSamplesRemaining);
                offsets[frameIndex] = sampleOffset;
                sizes[frameIndex] = bufferSampleCount * bytesPerSample;
                maximumSize = Math.max(maximumSize, sizes[frameIndex]);
                // Start time counts every sample before this buffer across all chunks; the long
                // multiplier keeps the product in long arithmetic.
                timestamps[frameIndex] = sampleIndex * unitDurationUs;
                flags[frameIndex] = 1;
                sampleOffset += sizes[frameIndex];
                sampleIndex += bufferSampleCount;
                chunkSamplesRemaining -= bufferSampleCount;
                frameIndex++;
            }
        }
        long durationUs = unitDurationUs * sampleIndex;
        return new Result(offsets, sizes, maximumSize, timestamps, flags, durationUs);
    }

    public static final class Result {

        public final int maximumSize;

        public final long[] offsets;

        public final int[] sizes;

        public final long duration;

        public final long[] timestamps;

        public final int[] flags;

        private Result(
                long[] offsets,
                int[] sizes,
                int maximumSize,
                long[] timestamps,
                int[] flags,
                long durationUs) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maximumSize = maximumSize;
            this.timestamps = timestamps;
            this.flags = flags;
            duration = durationUs;
        }
    }
}
