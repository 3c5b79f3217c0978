package app

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Keys a view model of the given class once per id (a widget's own view model in the tab's store). */
class ViewModelKey(clazz: KClass<*>, id: String) : Qualifier {
    override val value: String = clazz.java.name + ":" + id
}
