// Stands in for koin-android's Fragment.viewModel (org.koin.androidx.viewmodel.ext.android.viewModel) for the
// AndroidX versions that the app builds with: koin-android 3.5's inline body asks the Fragment for its
// CreationExtras, which only fragment 1.5 and lifecycle 2.5 have. It looks the view model up as o.ViewModels does.
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null,
): kotlin.Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { ViewModels.resolve<T>(this, qualifier, T::class, parameters) }
