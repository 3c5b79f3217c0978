/*
 * Zero-argument function that resolves a SearchLoader view model when invoked, passing the stored
 * owner, qualifier and parameter function to ViewModelResolver.resolve. invoke only forwards to
 * create, so each call goes to the resolver again.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PresenterInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner val$owner;
    final org.koin.core.qualifier.Qualifier val$factory;
    final Function0 val$position;

    public PresenterInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier factory, Function0 position) {
        super(0);
        this.val$owner = owner;
        this.val$factory = factory;
        this.val$position = position;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public final ViewModel create() {
        return ViewModelResolver.resolve(
                this.val$owner,
                this.val$factory,
                Reflection.getOrCreateKotlinClass(SearchLoader.class),
                this.val$position);
    }
}
