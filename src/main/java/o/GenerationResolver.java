/*
 * Builds a Generation from a WidgetTab.Type passed in as a parameter, plus three dependencies
 * looked up in the scope by class: Sync, Request and StringSupplier. If the type parameter is
 * missing, creation stops with a DefinitionParameterException that names the type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.error.DefinitionParameterException;

import pl.ixvenia.datasource.model.core.WidgetTab;

final class GenerationResolver extends getLinearY implements MotionKeyTimeCycle {
    public static final GenerationResolver INSTANCE = new GenerationResolver();

    GenerationResolver() {
        super(2);
    }

    public final Generation resolve(fireTrigger scope, setupMotionViews parametersHolder) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            Intrinsics.checkNotNullParameter(parametersHolder, "");
            // The type must come from the caller's parameters; the scope is not consulted for it.
            Object typeParameter = parametersHolder.onNavigationEvent(approxLength.onNavigationEvent(WidgetTab.Type.class));
            if (typeParameter == null) {
                String typeName = getConstraintSetNames.extraCallback(approxLength.onNavigationEvent(WidgetTab.Type.class));
                throw new DefinitionParameterException("No value found for type '" + typeName + "'");
            }
            WidgetTab.Type type = (WidgetTab.Type) typeParameter;
            // Each lookup passes a class reference with null for the other two arguments. The
            // casts throw ClassCastException if the scope returns another type.
            return new Generation(type, (Sync) scope.onMessageChannelReady(approxLength.onNavigationEvent(Sync.class), null, null), (Request) scope.onMessageChannelReady(approxLength.onNavigationEvent(Request.class), null, null), (StringSupplier) scope.onMessageChannelReady(approxLength.onNavigationEvent(StringSupplier.class), null, null));
        } catch (Throwable thrown) {
            // Every throwable, including the DefinitionParameterException above, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return resolve((fireTrigger) scope, (setupMotionViews) parameters);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
