/*
 * Produces the AddNewShoppingListViewModelFactory by asking the dependency scope of the stored
 * component to resolve that class with the stored qualifier and parameter producer. Nothing is
 * resolved at construction; the lookup runs only when invoke is called, which the activity leaves
 * to its synchronized lazy holder, built with the activity itself and two nulls.
 */
package o;

import android.content.ComponentCallbacks;

public final class AddNewShoppingListActivity$ViewModelFactory extends ArityLambda implements Producer {
    final ComponentCallbacks callbacks;
    final DependencyQualifier set;
    final Producer position;

    // Resolves the view model factory from the component's dependency scope.
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        DependencyQualifier set = this.set;
        Producer position = this.position;
        return ComponentScopes.scopeOf(callbacks)
                .resolve(ClassRefs.classRef(AddNewShoppingListViewModelFactory.class), set, position);
    }

    public AddNewShoppingListActivity$ViewModelFactory(ComponentCallbacks componentCallbacks, DependencyQualifier dependencyQualifier, Producer producer) {
        // Zero arity: invoke takes no arguments, since everything it needs is captured in the
        // three fields.
        super(0);
        this.callbacks = componentCallbacks;
        this.set = dependencyQualifier;
        this.position = producer;
    }
}
