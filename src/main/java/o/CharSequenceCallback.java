/*
 * Two-argument factory callback that builds a LocaleKt. invoke casts its untyped arguments and
 * forwards them to create, which resolves a CharSequenceKt from the scope and wraps it.
 */
package o;

import o.CharSequenceKt;
import o.LocaleKt;
import o.MotionKeyTimeCycle;

final class CharSequenceCallback extends ArityLambda implements MotionKeyTimeCycle {
    public static final CharSequenceCallback INSTANCE = new CharSequenceCallback();

    CharSequenceCallback() {
        super(2);
    }

    public final LocaleKt create(DependencyScope scope, DefinitionParameters parameters) {
        NullCheck.checkParameter(scope, "");
        NullCheck.checkParameter(parameters, "");
        // The scope lookup uses no qualifier and no parameters; parameters is only null-checked.
        return new LocaleKt((CharSequenceKt) scope.get(ClassReferences.kotlinClassOf(CharSequenceKt.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (DefinitionParameters) obj2);
    }
}
