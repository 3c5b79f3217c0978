/*
 * Passes bytecode-visitor callbacks along a chain, where each instance forwards every call to an
 * optional delegate of the same type. Subclasses can override single methods to observe or rewrite
 * events and call super to keep the rest of the chain going. The api level fixed at construction
 * gates newer features: calls that need a higher level throw UnsupportedOperationException before
 * anything is forwarded. With no delegate, void callbacks do nothing and annotation callbacks
 * return null, so the chain ends silently. Method calls get special handling so that overrides of
 * either the four-argument or the five-argument form are reached.
 */
package o;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ConstantDynamic;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Type;

public abstract class ForwardingVisitor
{
    /**
     * Compared as a plain int by the feature gates below. 327680 and above unlocks the features
     * the messages call ASM5, and 458752 and above also allows ConstantDynamic constants.
     */
    protected final int api;
    /**
     * Next visitor in the chain; it may be null, and since it is not final a subclass can replace
     * it after construction.
     */
    protected ForwardingVisitor delegate;
    
    /**
     * Builds the last link of a chain: with a null delegate every forwarding method below becomes
     * a no-op or returns null.
     */
    public ForwardingVisitor(final int n) {
        this(n, null);
    }
    
    /**
     * Any api value outside the seven listed here is rejected with IllegalArgumentException, so an
     * unknown level fails at construction rather than on some later call.
     */
    public ForwardingVisitor(final int n, final ForwardingVisitor delegate) {
        if (n != 589824 && n != 524288 && n != 458752 && n != 393216 && n != 327680 && n != 262144 && n != android.R.anim.fade_in) {
            throw new IllegalArgumentException("Unsupported api " + n);
        }
        // this API value is only accepted after an extra check
        if (n == android.R.anim.fade_in) {
            ExperimentalApiGuard.verify(this);
        }
        this.api = n;
        this.delegate = delegate;
    }
    
    /**
     * The level check runs even when there is no delegate. A low-level visitor therefore throws
     * instead of silently dropping the call, and the other gated methods below follow the same
     * order.
     */
    public void visitOuterClass(final String s, final int n) {
        if (this.api < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (this.delegate != null) {
            this.delegate.visitOuterClass(s, n);
        }
    }
    
    /**
     * Returns the delegate's sink unchanged, so the caller writes annotation values straight into
     * the next visitor; null means nothing downstream takes them.
     */
    public AnnotationSink visitAnnotation() {
        if (this.delegate != null) {
            return this.delegate.visitAnnotation();
        }
        return null;
    }
    
    public AnnotationSink visitAnnotation(final String s, final boolean b) {
        if (this.delegate != null) {
            return this.delegate.visitAnnotation(s, b);
        }
        return null;
    }
    
    public AnnotationSink visitTypeAnnotation(final int n, final TypePathInfo typePath, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (this.delegate != null) {
            return this.delegate.visitTypeAnnotation(n, typePath, s, b);
        }
        return null;
    }
    
    public void visitAttribute(final int n, final boolean b) {
        if (this.delegate != null) {
            this.delegate.visitAttribute(n, b);
        }
    }
    
    public AnnotationSink visitParameterAnnotation(final int n, final String s, final boolean b) {
        if (this.delegate != null) {
            return this.delegate.visitParameterAnnotation(n, s, b);
        }
        return null;
    }
    
    public void visitParameterAnnotation(final Attribute attribute) {
        if (this.delegate != null) {
            this.delegate.visitParameterAnnotation(attribute);
        }
    }
    
    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }
    
    public void visitFrame(final int n, final int n2, final Object[] array, final int n3, final Object[] array2) {
        if (this.delegate != null) {
            this.delegate.visitFrame(n, n2, array, n3, array2);
        }
    }
    
    public void visitInsn(final int n) {
        if (this.delegate != null) {
            this.delegate.visitInsn(n);
        }
    }
    
    public void visitIntInsn(final int n, final int n2) {
        if (this.delegate != null) {
            this.delegate.visitIntInsn(n, n2);
        }
    }
    
    public void visitVarInsn(final int n, final int n2) {
        if (this.delegate != null) {
            this.delegate.visitVarInsn(n, n2);
        }
    }
    
    public void visitTypeInsn(final int n, final String s) {
        if (this.delegate != null) {
            this.delegate.visitTypeInsn(n, s);
        }
    }
    
    public void visitFieldInsn(final int n, final String s, final String s2, final String s3) {
        if (this.delegate != null) {
            this.delegate.visitFieldInsn(n, s, s2, s3);
        }
    }
    
    /**
     * When api is below 327680 this sets bit 0x100 on the opcode as a marker and derives the
     * interface flag from whether the opcode is 185. It then defers to the five-argument form,
     * which clears the marker before forwarding.
     */
    @Deprecated
    public void visitMethodInsn(final int n, final String s, final String s2, final String s3) {
        this.visitMethodInsn(n | (this.api < 327680 ? 256 : 0), s, s2, s3, n == 185);
    }
    
    /**
     * Trace for api 262144: a direct call with opcode 182 and flag false passes the flag test and
     * goes to the four-argument form. That form adds 0x100, giving 438, and calls back here. Now
     * the marker is set, and 438 & 0xFFFFFEFF gives 182 again, so the delegate receives the
     * original opcode. This round trip lets a subclass that overrides only the four-argument form
     * see the call.
     */
    public void visitMethodInsn(final int n, final String s, final String s2, final String s3, final boolean b) {
        // Forwards directly either when the level is high enough or when the marker shows the call
        // already passed through the four-argument form.
        if (this.api >= 327680 || (n & 0x100) != 0x0) {
            if (this.delegate != null) {
                this.delegate.visitMethodInsn(n & 0xFFFFFEFF, s, s2, s3, b);
            }
            return;
        }
        // At a low level the four-argument form cannot carry an interface flag. A flag that
        // disagrees with the opcode cannot be expressed there, so it is refused.
        if (b != (n == 185)) {
            throw new UnsupportedOperationException("INVOKESPECIAL/STATIC on interfaces requires ASM5");
        }
        this.visitMethodInsn(n, s, s2, s3);
    }
    
    public void visitInvokeDynamicInsn(final String s, final String s2, final Handle handle, final Object... array) {
        if (this.api < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (this.delegate != null) {
            this.delegate.visitInvokeDynamicInsn(s, s2, handle, array);
        }
    }
    
    public void visitJumpInsn(final int n, final CodeLabel label) {
        if (this.delegate != null) {
            this.delegate.visitJumpInsn(n, label);
        }
    }
    
    public void visitLabel(final CodeLabel label) {
        if (this.delegate != null) {
            this.delegate.visitLabel(label);
        }
    }
    
    public void visitLdcInsn(final Object value) {
        // Handle constants and Type constants of sort 11 need level 327680, and ConstantDynamic
        // needs 458752. With api 393216, a Handle passes but a ConstantDynamic throws, in both
        // cases before forwarding.
        if (this.api < 327680 && (value instanceof Handle || value instanceof Type && ((Type)value).getSort() == 11)) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (this.api < 458752 && value instanceof ConstantDynamic) {
            throw new UnsupportedOperationException("This feature requires ASM7");
        }
        if (this.delegate != null) {
            this.delegate.visitLdcInsn(value);
        }
    }
    
    public void visitIincInsn(final int n, final int n2) {
        if (this.delegate != null) {
            this.delegate.visitIincInsn(n, n2);
        }
    }
    
    /**
     * The label array is handed to the delegate as the same reference, not a copy.
     */
    public void visitTableSwitchInsn(final int n, final int n2, final CodeLabel label, final CodeLabel... array) {
        if (this.delegate != null) {
            this.delegate.visitTableSwitchInsn(n, n2, label, array);
        }
    }
    
    public void visitLookupSwitchInsn(final CodeLabel label, final int[] array, final CodeLabel[] array2) {
        if (this.delegate != null) {
            this.delegate.visitLookupSwitchInsn(label, array, array2);
        }
    }
    
    public void visitMultiANewArrayInsn(final String s, final int n) {
        if (this.delegate != null) {
            this.delegate.visitMultiANewArrayInsn(s, n);
        }
    }
    
    public AnnotationSink visitInsnAnnotation(final int n, final TypePathInfo typePath, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (this.delegate != null) {
            return this.delegate.visitInsnAnnotation(n, typePath, s, b);
        }
        return null;
    }
    
    public void visitTryCatchBlock(final CodeLabel label, final CodeLabel label2, final CodeLabel label3, final String s) {
        if (this.delegate != null) {
            this.delegate.visitTryCatchBlock(label, label2, label3, s);
        }
    }
    
    public AnnotationSink visitTryCatchAnnotation(final int n, final TypePathInfo typePath, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (this.delegate != null) {
            return this.delegate.visitTryCatchAnnotation(n, typePath, s, b);
        }
        return null;
    }
    
    public void visitLocalVariable(final String s, final String s2, final String s3, final CodeLabel label, final CodeLabel label2, final int n) {
        if (this.delegate != null) {
            this.delegate.visitLocalVariable(s, s2, s3, label, label2, n);
        }
    }
    
    public AnnotationSink visitLocalVariableAnnotation(final int n, final TypePathInfo typePath, final CodeLabel[] array, final CodeLabel[] array2, final int[] array3, final String s, final boolean b) {
        if (this.api < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (this.delegate != null) {
            return this.delegate.visitLocalVariableAnnotation(n, typePath, array, array2, array3, s, b);
        }
        return null;
    }
    
    public void visitLineNumber(final int n, final CodeLabel label) {
        if (this.delegate != null) {
            this.delegate.visitLineNumber(n, label);
        }
    }
    
    public void visitMaxs(final int n, final int n2) {
        if (this.delegate != null) {
            this.delegate.visitMaxs(n, n2);
        }
    }
    
    public void visitCode() {
        if (this.delegate != null) {
            this.delegate.visitCode();
        }
    }
}
