/*
 * Builds a SavedStateModel for a dependency scope. The SavedStateHandle comes from the call's
 * parameters, while the repository and settings are looked up from the scope by class alone.
 * invoke casts its two plain Object arguments and delegates to create.
 */
package o;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.error.DefinitionParameterException;

final class SavedStateFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final SavedStateFactory INSTANCE = new SavedStateFactory();

    SavedStateFactory() {
        super(2);
    }

    public final SavedStateModel create(fireTrigger scope, setupMotionViews parameters) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            Intrinsics.checkNotNullParameter(parameters, "");
            // The handle must be supplied by the caller in parameters, and a null result raises
            // DefinitionParameterException naming the type.
            Object value = parameters.onNavigationEvent(approxLength.onNavigationEvent(SavedStateHandle.class));
            if (value == null) {
                String typeName = getConstraintSetNames.extraCallback(approxLength.onNavigationEvent(SavedStateHandle.class));
                throw new DefinitionParameterException("No value found for type '" + typeName + "'");
            }
            SavedStateHandle handle = (SavedStateHandle) value;
            SavedStateRepository repository = (SavedStateRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(SavedStateRepository.class), null, null);
            SavedStateSettings settings = (SavedStateSettings) scope.onMessageChannelReady(approxLength.onNavigationEvent(SavedStateSettings.class), null, null);
            return new SavedStateModel(handle, repository, settings);
        } catch (Throwable throwable) {
            // The generic cast in rethrow lets a checked exception leave create without a throws
            // clause; its return type only makes the throw statement compile.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((fireTrigger) obj, (setupMotionViews) obj2);
    }
}
