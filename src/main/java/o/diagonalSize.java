/*
 * Forwards every bytecode-visiting event (instructions, frames, labels, try/catch blocks, local
 * variables and annotations) to an optional next visitor of the same type. A subclass can override
 * only the events it needs and let the rest pass down the chain. The api value is checked once in
 * the constructor. At the lower level it makes the type-annotation calls and addTypeInsn throw. It
 * also decides which of addMethodInsn and addFieldInsn redirects to the other. Apart from those
 * gates, a call with no delegate set does nothing, or returns null for annotation requests.
 */
package o;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Label;
import org.objectweb.asm.TypePath;

public abstract class diagonalSize
{

    /**
     * Fixed for the life of the visitor and compared against 327680. It decides which calls are
     * allowed and how the two call-instruction methods redirect to each other.
     */
    protected final int api;

    /**
     * Next visitor in the chain, or null to end it. It is not final, so a subclass can attach or
     * swap it after construction. Every method reads it into a local once before its null check.
     */
    protected diagonalSize delegate;

    /**
     * Builds the end of a chain. With no delegate, each void event that passes its API check is
     * dropped and each annotation request returns null.
     */
    public diagonalSize(final int i) {
        this(i, null);
    }

    public diagonalSize(final int api, final diagonalSize delegate) {
        // only the two supported API levels are accepted
        if (api != 262144 && api != 327680) {
            throw new IllegalArgumentException();
        }
        this.api = api;
        this.delegate = delegate;
    }

    /**
     * Returns whatever visitor the delegate gives, or null when the chain ends here. The other
     * methods that return an AnnotationVisitor follow the same rule.
     */
    public AnnotationVisitor addAnnotation(final int i, final String s, final boolean b) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            return delegate.addAnnotation(i, s, b);
        }
        return null;
    }

    public void setCount(final int n, final int n2) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.setCount(n, n2);
        }
    }

    public void addRange(final int n, final Label diffUtil$Range) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addRange(n, diffUtil$Range);
        }
    }

    public void addLocalVariable(final String s, final String s2, final String s3, final Label diffUtil$Range, final Label diffUtil$Range2, final int n) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addLocalVariable(s, s2, s3, diffUtil$Range, diffUtil$Range2, n);
        }
    }

    /**
     * The Object... arguments are forwarded as the array itself, so the delegate sees the caller's
     * array. addTableSwitch passes its Label... array the same way.
     */
    public void addBootstrap(final String s, final String s2, final Handle dispatchUpdatesTo, final Object... array) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addBootstrap(s, s2, dispatchUpdatesTo, array);
        }
    }

    /**
     * Only available at the higher API level. With api 262144 it throws before touching the
     * delegate. addTypeInsn, addTryCatchAnnotation, addInsnAnnotation and
     * addLocalVariableAnnotation use the same gate.
     */
    public AnnotationVisitor addTypeAnnotation(final int n, final TypePath toDiagonal, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new RuntimeException();
        }
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            return delegate.addTypeAnnotation(n, toDiagonal, s, b);
        }
        return null;
    }

    public void addInsn(final int n) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addInsn(n);
        }
    }

    public void addIntInsn(final int n, final int n2) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addIntInsn(n, n2);
        }
    }

    public void addFrame(final int n, final int n2, final Object[] array, final int n3, final Object[] array2) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addFrame(n, n2, array, n3, array2);
        }
    }

    public void addTryCatch(final Label diffUtil$Range, final Label diffUtil$Range2, final Label diffUtil$Range3, final String s) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addTryCatch(diffUtil$Range, diffUtil$Range2, diffUtil$Range3, s);
        }
    }

    public AnnotationVisitor addAnnotationDefault() {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            return delegate.addAnnotationDefault();
        }
        return null;
    }

    public AnnotationVisitor addParameterAnnotation(final String s, final boolean b) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            return delegate.addParameterAnnotation(s, b);
        }
        return null;
    }

    public void addVarInsn(final int n, final int n2) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addVarInsn(n, n2);
        }
    }

    public void addTableSwitch(final int n, final int n2, final Label diffUtil$Range, final Label... array) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addTableSwitch(n, n2, diffUtil$Range, array);
        }
    }

    /**
     * At the lower API level the call is rerouted to the four-argument addFieldInsn, which at that
     * level forwards to the delegate's addFieldInsn. At the higher level it goes straight to the
     * delegate's addMethodInsn. The two methods redirect in opposite directions at each level, so
     * neither loops back.
     */
    public void addMethodInsn(final int n, final String s, final String s2, final String s3, final boolean b) {
        if (this.api < 327680) {
            // The interface flag must equal whether the opcode is 185. Opcode 185 with b true, or
            // any other opcode with b false, is rerouted. Any other opcode with b true, or 185
            // with b false, cannot be expressed by the four-argument form and is rejected.
            if (b == (n == 185)) {
                this.addFieldInsn(n, s, s2, s3);
                return;
            }
            throw new IllegalArgumentException("INVOKESPECIAL/STATIC on interfaces require ASM 5");
        }
        else {
            final diagonalSize delegate = this.delegate;
            if (delegate != null) {
                delegate.addMethodInsn(n, s, s2, s3, b);
            }
        }
    }

    public void addJumpInsn(final int n, final Label diffUtil$Range) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addJumpInsn(n, diffUtil$Range);
        }
    }

    public void addLdcInsn(final Object o) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addLdcInsn(o);
        }
    }

    public void addTypeInsn(final String s, final int n) {
        if (this.api < 327680) {
            throw new RuntimeException();
        }
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addTypeInsn(s, n);
        }
    }

    public AnnotationVisitor addTryCatchAnnotation(final int n, final TypePath toDiagonal, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new RuntimeException();
        }
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            return delegate.addTryCatchAnnotation(n, toDiagonal, s, b);
        }
        return null;
    }

    public void addIincInsn(final int n, final int n2) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addIincInsn(n, n2);
        }
    }

    /**
     * Mirror of addMethodInsn. At the higher API level it becomes addMethodInsn with the interface
     * flag set to n == 185, so a subclass that overrides only addMethodInsn still sees the call.
     * At the lower level it goes to the delegate's addFieldInsn.
     */
    public void addFieldInsn(final int n, final String s, final String s2, final String s3) {
        if (this.api >= 327680) {
            this.addMethodInsn(n, s, s2, s3, n == 185);
            return;
        }
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addFieldInsn(n, s, s2, s3);
        }
    }

    public void addAttribute(final String s, final int n) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addAttribute(s, n);
        }
    }

    public void addEnd(final Attribute endY) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addEnd(endY);
        }
    }

    public AnnotationVisitor addInsnAnnotation(final int n, final TypePath toDiagonal, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new RuntimeException();
        }
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            return delegate.addInsnAnnotation(n, toDiagonal, s, b);
        }
        return null;
    }

    public AnnotationVisitor addLocalVariableAnnotation(final int n, final TypePath toDiagonal, final Label[] array, final Label[] array2, final int[] array3, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new RuntimeException();
        }
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            return delegate.addLocalVariableAnnotation(n, toDiagonal, array, array2, array3, s, b);
        }
        return null;
    }

    public void addSourceInfo(final int n, final String s) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addSourceInfo(n, s);
        }
    }

    public void addInvokeDynamic(final int n, final String s, final String s2, final String s3) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addInvokeDynamic(n, s, s2, s3);
        }
    }

    public void addLabel(final Label diffUtil$Range) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addLabel(diffUtil$Range);
        }
    }

    public void addLookupSwitch(final Label diffUtil$Range, final int[] array, final Label[] array2) {
        final diagonalSize delegate = this.delegate;
        if (delegate != null) {
            delegate.addLookupSwitch(diffUtil$Range, array, array2);
        }
    }
}
