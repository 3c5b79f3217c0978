/*
 * Builds view models through the androidx saved-state factory, so each one gets a
 * SavedStateHandle. At construction the loader supplies the SavedStateRegistryOwner and the
 * default arguments. At creation it supplies two values and an optional parameter function, and
 * these go to the creator with the handle added to the parameters.
 */
package o;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

public final class MotionController<T extends ViewModel> extends AbstractSavedStateViewModelFactory {
    private final fireTrigger creator;
    private final KeyTimeCycle$Loader<T> loader;

    /**
     * Runs inside the super call, before any field is set, so it works only from its arguments; a
     * loader with no owner makes construction fail with IllegalStateException.
     */
    private static <U extends ViewModel> SavedStateRegistryOwner requireOwner(fireTrigger viewModelCreator, KeyTimeCycle$Loader<U> viewModelLoader) {
        Intrinsics.checkNotNullParameter(viewModelCreator, "");
        Intrinsics.checkNotNullParameter(viewModelLoader, "");
        SavedStateRegistryOwner savedStateOwner = viewModelLoader.extraCallbackWithResult();
        if (savedStateOwner == null) {
            throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
        }
        return savedStateOwner;
    }

    public final KeyTimeCycle$Loader<T> getLoader() {
        return this.loader;
    }

    public MotionController(fireTrigger viewModelCreator, KeyTimeCycle$Loader<T> viewModelLoader) {
        super(requireOwner(viewModelCreator, viewModelLoader), viewModelLoader.onMessageChannelReady());
        this.creator = viewModelCreator;
        this.loader = viewModelLoader;
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(modelClass, "");
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        // Supplies the loader's parameters (or empty ones) with the saved state handle put first.
        final class ParametersLambda extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return parameters();
            }

            public final setupMotionViews parameters() {
                kotlin.jvm.functions.Function0<setupMotionViews> position = MotionController.this.getLoader().extraCallback();
                setupMotionViews views;
                // A loader with no parameter function, or one whose function returns null, falls
                // back to processTransitionCompleted.extraCallbackWithResult().
                if (position == null) {
                    views = null;
                } else {
                    views = position.invoke();
                }
                return (views == null ? processTransitionCompleted.extraCallbackWithResult() : views)
                        .onNavigationEvent(0, savedStateHandle);
            }

            ParametersLambda() {
                super(0);
            }
        }
        // The parameter supplier is passed unevaluated, so the loader's parameter function runs
        // only if the creator invokes it.
        return (T) this.creator.onMessageChannelReady(this.loader.onNavigationEvent(), this.loader.ICustomTabsCallback(), new ParametersLambda());
    }
}
