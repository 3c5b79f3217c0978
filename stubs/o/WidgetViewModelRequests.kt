// Stands in for koin-android's view model request (the ViewModelParameter constructor) and its lookup in a
// scope (Scope.getViewModel(ViewModelParameter) of Koin 3.0/3.1) under the names that the widget delegates of
// package o call; o.KeyTimeCycle$Loader is the request and o.onPostDraw the lookup.
@file:JvmName("WidgetViewModelRequests")

package o

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.koin.core.error.NoBeanDefFoundException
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
): `KeyTimeCycle$Loader`<T> = `KeyTimeCycle$Loader`(clazz, qualifier, state, parameters, viewModelStore)

/** Scope.getViewModel(viewModelParameters) */
fun <T : ViewModel> resolveViewModel(scope: fireTrigger, parameters: `KeyTimeCycle$Loader`<T>): T =
    onPostDraw.ICustomTabsCallback(scope, parameters)

/** Scope.getViewModel(viewModelParameters) */
@JvmName("resolveViewModelIn")
fun <T : ViewModel> fireTrigger.resolveViewModel(parameters: `KeyTimeCycle$Loader`<T>): T =
    onPostDraw.ICustomTabsCallback(this, parameters)

/**
 * Scope.getViewModel(viewModelParameters) where the qualifier may only key the store: a view model kept
 * once per key, made from its class's definition when none is declared under that qualifier.
 */
fun <T : ViewModel> fireTrigger.onNavigationEvent(parameters: `KeyTimeCycle$Loader`<T>): T {
    val qualifier = parameters.qualifier ?: return onPostDraw.ICustomTabsCallback(this, parameters)
    val scope = this
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = try {
            scope.get(parameters.clazz, qualifier, parameters.parameters)
        } catch (e: NoBeanDefFoundException) {
            scope.get(parameters.clazz, null, parameters.parameters)
        }
    }
    val type = parameters.clazz.java
    return ViewModelProvider(parameters.viewModelStore, factory).get(qualifier.value + ":" + type.name, type)
}
