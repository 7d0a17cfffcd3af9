/*
 * Builds and links an OpenGL ES 2.0 program from vertex and fragment GLSL, then records each
 * active attribute and uniform by index and by name. The program id is created in the field
 * initialiser, so construction must run on a thread with a current GL context. The constructor
 * leaves the program bound with glUseProgram. Locations are looked up from GL on each call rather
 * than cached, and the nested Attribute and Uniform types keep only the names read from GL.
 */
package o;

import android.opengl.GLES20;

import com.fentavio.storyly.exoplayer2.common.util.GlUtil;

import java.util.HashMap;
import java.util.Map;

public final class ShaderProgram {

    /**
     * This id is created before the constructor body runs, so compileShader attaches its shaders
     * to it.
     */
    private final int programId = GLES20.glCreateProgram();
    private final Map<String, Attribute> attributesByName;
    private final Map<String, Uniform> uniformsByName;
    private final Attribute[] attributes;
    private final Uniform[] uniforms;

    /**
     * Creates a new instance for the given shader source code.
     */
    public ShaderProgram(String vertexShaderGlsl, String fragmentShaderGlsl) {
        GlUtil.valueOf();
        // Add the vertex and fragment shaders.
        compileShader(programId, GLES20.GL_VERTEX_SHADER, vertexShaderGlsl);
        compileShader(programId, GLES20.GL_FRAGMENT_SHADER, fragmentShaderGlsl);

        GLES20.glLinkProgram(programId);
        // Pre-filled with GL_FALSE so that a query that writes nothing still reads as a failed
        // link.
        int[] linkStatus = new int[] {GLES20.GL_FALSE};
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            // On a failed link, the text passed to GlUtil.values carries GL's info log for this
            // program.
            GlUtil.values("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(programId));
        }

        // Makes this program current in GL state, and it stays current for later draw calls after
        // construction.
        GLES20.glUseProgram(programId);

        // Query attributes.
        attributesByName = new HashMap<>();
        int[] attributeCount =  new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTES, attributeCount, 0);
        // The arrays are indexed by active index, from 0 to count-1; a count of zero gives empty
        // arrays and maps.
        attributes = new Attribute[attributeCount[0]];
        for (int i = 0; i < attributeCount[0]; i++) {
            Attribute attribute = Attribute.create(programId, i);
            attributes[i] = attribute;
            attributesByName.put(attribute.name, attribute);
        }

        // Query uniforms.
        uniformsByName = new HashMap<>();
        int[] uniformCount =  new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_UNIFORMS, uniformCount, 0);
        uniforms = new Uniform[uniformCount[0]];
        for (int i = 0; i < uniformCount[0]; i++) {
            Uniform uniform = Uniform.create(programId, i);
            uniforms[i] = uniform;
            uniformsByName.put(uniform.name, uniform);
        }
        GlUtil.valueOf();
    }

    /**
     * Compiles a shader from GLSL source and adds it to the program.
     *
     * @param programId OpenGL program id to attach the shader object to.
     * @param type      Type of the shader to compile.
     * @param glsl      String of the shader code.
     */
    private static void compileShader(int programId, int type, String glsl) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, glsl);
        GLES20.glCompileShader(shader);
        // As with the link check, the GL_FALSE default means an unwritten status counts as a
        // compile failure. The failure message combines the shader info log with the full source.
        int[] result = new int[] {GLES20.GL_FALSE};
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0);
        if (result[0] != GLES20.GL_TRUE) {
            GlUtil.values(GLES20.glGetShaderInfoLog(shader) + ", source: " + glsl);
        }
        GLES20.glAttachShader(programId, shader);
        // Deleting right after attaching is allowed, because GL only marks an attached shader for
        // deletion and frees it once it is detached or the program is deleted.
        GLES20.glDeleteShader(shader);
        GlUtil.valueOf();
    }

    /** Gets the location of an attribute. */
    private static int getAttribLocation(int programId, String attributeName) {
        return GLES20.glGetAttribLocation(programId, attributeName);
    }

    /** Gets the location of an attribute. */
    private int getAttribLocation(String attributeName) {
        return getAttribLocation(programId, attributeName);
    }

    /** Gets the location of a uniform. */
    private static int getUniformLocation(int programId, String uniformName) {
        return GLES20.glGetUniformLocation(programId, uniformName);
    }

    /** Gets the location of a uniform. */
    public int getUniformLocation(String uniformName) {
        return getUniformLocation(programId, uniformName);
    }

    /** Enables a {@link GLES20#glGetAttribLocation(int, String) vertex attribute}. */
    public int enableVertexAttribute(String attributeName) {
        // An inactive or unknown name yields location -1 from glGetAttribLocation. The returned
        // location is the value a caller passes to glVertexAttribPointer.
        int location = getAttribLocation(attributeName);
        GLES20.glEnableVertexAttribArray(location);
        GlUtil.valueOf();
        return location;
    }

    /**
     * Returns the length of a null-terminated name, or the whole array length if there is no zero
     * byte. Example: a 12-byte buffer holding "aPos" and a terminator gives 4.
     */
    private static int indexOfNull(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == 0) {
                return i;
            }
        }
        return bytes.length;
    }

    /** Holds the name of a vertex attribute. */
    static final class Attribute {

        public static Attribute create(int programId, int index) {
            int[] attributeNameLengthArray = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH,
                                        attributeNameLengthArray, 0);
            int attributeNameLength = attributeNameLengthArray[0];

            // The buffer is sized to the longest active attribute name including its terminator,
            // so every name fits; indexOfNull then trims the unused tail.
            byte[] attributeNameBytes = new byte[attributeNameLength];
            GLES20.glGetActiveAttrib(programId, index, attributeNameLength, new int[1], 0,
                                               new int[1], 0, new int[1], 0,
                                               attributeNameBytes, 0);
            String name = new String(attributeNameBytes, 0, indexOfNull(attributeNameBytes));
            ShaderProgram.getAttribLocation(programId, name);
            return new Attribute(name);
        }

        public final String name;

        private Attribute(String name) {
            this.name = name;
        }
    }

    /** Holds the name of a uniform. */
    static final class Uniform {

        public static Uniform create(int programId, int index) {
            int[] uniformNameLengthArray = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH,
                                                uniformNameLengthArray, 0);
            int uniformNameLength = uniformNameLengthArray[0];

            int[] uniformTypeArray = new int[1];
            byte[] uniformNameBytes = new byte[uniformNameLength];
            GLES20.glGetActiveUniform(programId, index, uniformNameLength, new int[1], 0,
                                                new int[1], 0, uniformTypeArray, 0,
                                                uniformNameBytes, 0);
            // The same trimming applies as for attributes, because the buffer holds the longest
            // active uniform name plus its terminator.
            String name = new String(uniformNameBytes, 0, indexOfNull(uniformNameBytes));
            ShaderProgram.getUniformLocation(programId, name);
            return new Uniform(name);
        }

        public final String name;

        private Uniform(String name) {
            this.name = name;
        }
    }
}
