// Stands in for Kotlin's CallableReference (kotlin.jvm.internal) under the release's protected name o.KeyParser$Ids:
// its NO_RECEIVER is the served one (o.ConstantEasingMember reads it).
package o;

import kotlin.jvm.internal.CallableReference;

public abstract class KeyParser$Ids extends CallableReference {
}
