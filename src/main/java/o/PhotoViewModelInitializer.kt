/*
 * Builds a PhotoViewModel lazily: each invoke passes the stored owner, qualifier and parameters
 * factory to ViewModelLookup.resolve, so the lookup is deferred until the call.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

public class PhotoViewModelInitializer(owner: ViewModelStoreOwner, extras: ViewModelQualifier?, parameters: (() -> Any)?) : () -> ViewModel {
    private final val extras: ViewModelQualifier?
    private final val owner: ViewModelStoreOwner
    private final val parameters: (() -> Any)?

    init {
        this.owner = owner;
        this.extras = extras;
        this.parameters = parameters;
    }

    public override operator fun invoke(): ViewModel {
        return ViewModelLookup.resolve(this.owner, this.extras, PhotoViewModel::class, this.parameters);
    }
}
