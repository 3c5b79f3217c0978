// Stands in for koin-android's view model request (the ViewModelParameter constructor), its lookup in a scope
// (Scope.getViewModel(ViewModelParameter) of Koin 3.0/3.1) and its empty state (emptyState()) under the names
// that the widget delegates of package app call; they hand on to the ones of package o.
@file:JvmName("WidgetViewModelRequests")

package app

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import o.`KeyTimeCycle$Loader`
import o.fireTrigger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** ViewModelParameter(clazz, qualifier, state, parameters, viewModelStore) */
fun <T : ViewModel> ViewModelParameters(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    state: (() -> Bundle)? = null,
    parameters: (() -> ParametersHolder)? = null,
    viewModelStore: ViewModelStore
): `KeyTimeCycle$Loader`<T> = o.ViewModelParameters(clazz, qualifier, state, parameters, viewModelStore)

/** Scope.getViewModel(viewModelParameters) */
fun <T : ViewModel> resolveViewModel(scope: fireTrigger, parameters: `KeyTimeCycle$Loader`<T>): T =
    o.resolveViewModel(scope, parameters)

/** emptyState(): the state that a view model starts from when its screen hands none (an empty Bundle). */
fun defaultCreationExtras(): Bundle = Bundle()
