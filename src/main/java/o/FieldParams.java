/*
 * Defines four fixed parameter sets, each tagged with an integer id, and looks them up by that id.
 * BY_ID is filled from idOf for each constant, so fromId(1) through fromId(4) return the matching
 * constant and any other id returns null. Instances are immutable: every field is final and is set
 * only in the constructor. ParsedKey uses getFieldSize and getPolynomial to size what it reads,
 * and KeyInfo uses getCodec to pick a digest.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class FieldParams {

    public static final FieldParams ID_1 = new FieldParams(1, 32, 1, 265, 7,Codecs.DEFAULT);

    public static final FieldParams ID_2 = new FieldParams(2, 32, 2, 133, 6,Codecs.DEFAULT);

    public static final FieldParams ID_3 = new FieldParams(3, 32, 4, 67, 4,Codecs.DEFAULT);

    public static final FieldParams ID_4 = new FieldParams(4, 32, 8, 34, 0,Codecs.DEFAULT);

    /**
     * Static initializers run in textual order, so the constants above already exist when this map
     * is filled. If the map were declared above them, idOf would receive null.
     */
    private static final Map<Object, FieldParams> BY_ID = new HashMap<Object, FieldParams>()
    {
        {
            put(idOf(ID_1), ID_1);
            put(idOf(ID_2), ID_2);
            put(idOf(ID_3), ID_3);
            put(idOf(ID_4), ID_4);
        }
    };


    // Fields

    private final int id;
    private final int fieldSize;
    private final int dimension;
    private final int polynomial;
    private final int degree;
    private final Codec codec;


    // Constructor

    protected FieldParams(int id, int fieldSize, int dimension, int polynomial, int degree,Codec c)
    {
        this.id = id;
        this.fieldSize = fieldSize;
        this.dimension = dimension;
        this.polynomial = polynomial;
        this.degree = degree;
        this.codec = c;
    }


    // Public methods

    public static FieldParams fromId(int id)
    {
        // The int is boxed to Integer, which matches the Integer keys that idOf produced.
        return BY_ID.get(id);
    }

    public static int idOf(FieldParams param)
    {
        return param.id;
    }


    // Getters

    public Codec getCodec()
    {
        return codec;
    }

    public int getId()
    {
        return id;
    }

    public int getFieldSize()
    {
        return fieldSize;
    }

    public int getDimension()
    {
        return dimension;
    }

    public int getPolynomial()
    {
        return polynomial;
    }

    public int getDegree()
    {
        return degree;
    }
}
