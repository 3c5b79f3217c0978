/*
 * Resolves a ViewModel of the requested type for a store owner, choosing the dependency scope by
 * the kind of owner. Both paths build a no-argument function object that wraps the owner in a
 * StoreOwnerWrapper. They then pass that function to the resolver together with the qualifier, the
 * parameter supplier and a null third argument.
 */
package core;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelUtils {
    public static final <T extends ViewModel> T getViewModel(ViewModelStoreOwner viewModelStoreOwner, ScopeQualifier qualifier, TypeRef<T> type, NoArgFunction<? extends ParameterSet> parameters) {
        // Only the owner and type are checked here; qualifier and parameters go on unchecked.
        ParameterChecks.checkNotNull(viewModelStoreOwner, "");
        ParameterChecks.checkNotNull(type, "");
        // The local classes capture viewModelStoreOwner, so the wrapper is built only when the
        // resolver calls invoke.
        final class ComponentStoreInitializer extends LambdaBase implements NoArgFunction {

            public final StoreOwnerWrapper createStore() {
                return StoreOwnerWrapper.Companion.from  (viewModelStoreOwner);
            }

            @Override
            public Object invoke() {
                return this.createStore();
            }

            /**
             * Arity 0 passed to LambdaBase matches the no-argument invoke.
             */
            ComponentStoreInitializer() {
                super(0);
            }

        }

        final class OwnerStoreInitializer extends LambdaBase implements NoArgFunction {

            public final StoreOwnerWrapper createStore() {
                return StoreOwnerWrapper.Companion.from  (viewModelStoreOwner);
            }

            @Override
            public Object invoke() {
                return this.createStore();
            }

            OwnerStoreInitializer() {
                super(0);
            }

        }

        // Owners that are also ComponentCallbacks resolve from their own scope, others from the global container.
        if (viewModelStoreOwner instanceof ComponentCallbacks) {
            return ScopeViewModels.getViewModel(
                    ComponentScopes.getScope  ((ComponentCallbacks) viewModelStoreOwner), qualifier, null, new ComponentStoreInitializer(), type, parameters);
        }
        // Owners that are not ComponentCallbacks resolve against the current global container
        // value.
        return GlobalViewModels.getViewModel(
                GlobalContainer.INSTANCE.get  (), qualifier, null, new OwnerStoreInitializer(), type, parameters);
    }
}
