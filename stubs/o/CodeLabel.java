// Thin class: ASM's Label under the protected name o.CodeLabel (the labels o.ForwardingVisitor, ASM's MethodVisitor copy, passes on).
package o;

import org.objectweb.asm.Label;

public class CodeLabel extends Label {
}
