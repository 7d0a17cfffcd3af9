/*
 * Pairs a mutable shape with a data array whose length is fixed by the first shape. reshape swaps
 * in a new shape only when that shape has the same element count.
 */
package core;

/**
 * A float tensor stored row-major in one array; its shape can change as long as the element count
 * stays the same.
 */
public final class FloatTensor {
    private int[] shape;
    private final float[] data;

    public FloatTensor(int[] shape) {
        // The shape is cloned here and again in reshape, so later writes to the caller's array
        // cannot change the tensor's shape.
        this.shape = shape.clone();
        this.data = new float[elementCount(shape)];
    }

    public int getDimCount() {
        return shape.length;
    }

    public int getDim(int index) {
        return shape[index];
    }

    /**
     * The backing array itself: writes to it change the tensor.
     */
    public float[] getData() {
        return data;
    }

    public void reshape(int[] newShape) {
        if (elementCount(newShape) != data.length) {
            throw new IllegalArgumentException("Shape size " + elementCount(newShape) + " does not match " + data.length + " elements");
        }
        this.shape = newShape.clone();
    }

    private static int elementCount(int[] shape) {
        // An empty shape gives 1 and any zero dimension gives 0. For example, {2, 3} gives 6, so
        // reshaping to {3, 2} or {6} works but {4, 2} throws.
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        return count;
    }
}
