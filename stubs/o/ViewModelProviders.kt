// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// name that the o-package Kotlin screens call, provideViewModel(owner, qualifier, clazz, parameters):
// o.ViewModels.resolve under another name.
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun <T : ViewModel> provideViewModel(owner: ViewModelStoreOwner, qualifier: Qualifier?, clazz: KClass<T>, parameters: (() -> ParametersHolder)?): T =
    ViewModels.resolve(owner, qualifier, clazz, parameters)
