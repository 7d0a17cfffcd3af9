/*
 * Forwards class-visit events down a chain: each visit method passes its arguments to the next
 * DelegatingVisitor when one is set and otherwise does nothing, returning null where a nested ASM
 * visitor is expected. Subclasses override the events they care about and call the base method to
 * keep the chain going. The api level fixed at construction decides whether type annotations may
 * be visited at all.
 */
package o;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.TypePath;

public abstract class DelegatingVisitor {
    /**
     * Holds one of the two values the constructor accepts; visitTypeAnnotation compares against
     * the higher one.
     */
    protected final int api;
    /**
     * Next visitor in the chain; null ends the chain, and since the field is not final a subclass
     * can replace it after construction.
     */
    protected DelegatingVisitor delegate;

    public DelegatingVisitor(int i) {
        this(i, (DelegatingVisitor) null);
    }

    public DelegatingVisitor(int i, DelegatingVisitor delegatingVisitor) {
        // Any other api value is rejected with IllegalArgumentException before either field is
        // set.
        if (i == 262144 || i == 327680) {
            this.api = i;
            this.delegate = delegatingVisitor;
            return;
        }
        throw new IllegalArgumentException();
    }

    public AnnotationVisitor visitAnnotation(String str, boolean z) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            return delegatingVisitor.visitAnnotation(str, z);
        }
        return null;
    }

    public AnnotationVisitor visitTypeAnnotation(int i, TypePath typePath, String str, boolean z) {
        // With api 262144 this throws a bare RuntimeException instead of forwarding, so callers at
        // that level must not report type annotations.
        if (this.api >= 327680) {
            DelegatingVisitor delegatingVisitor = this.delegate;
            if (delegatingVisitor != null) {
                return delegatingVisitor.visitTypeAnnotation(i, typePath, str, z);
            }
            return null;
        }
        throw new RuntimeException();
    }

    public void visitAttribute(Attribute attribute) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.visitAttribute(attribute);
        }
    }

    public MethodVisitor visitMethod(int i, String str, String str2, String str3, String[] strArr) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        // The MethodVisitor comes from further down the chain; with no delegate the caller gets
        // null.
        if (delegatingVisitor != null) {
            return delegatingVisitor.visitMethod(i, str, str2, str3, strArr);
        }
        return null;
    }

    public void visitInnerClass(String str, String str2, String str3, int i) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.visitInnerClass(str, str2, str3, i);
        }
    }

    public void visitSource(String str, String str2) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.visitSource(str, str2);
        }
    }

    public void visitOuterClass(String str, String str2, String str3) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.visitOuterClass(str, str2, str3);
        }
    }

    public FieldVisitor visitField(int i, String str, String str2, String str3, Object obj) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            return delegatingVisitor.visitField(i, str, str2, str3, obj);
        }
        return null;
    }

    public void visit(int i, int i2, String str, String str2, String str3, String[] strArr) {
        DelegatingVisitor delegatingVisitor = this.delegate;
        if (delegatingVisitor != null) {
            delegatingVisitor.visit(i, i2, str, str2, str3, strArr);
        }
    }
}
