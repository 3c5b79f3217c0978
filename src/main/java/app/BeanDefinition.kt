/*
 * Describes one dependency registration: its scope, main type, optional qualifier, factory, kind
 * and any extra types it is also bound to. Identity uses only the main type, the qualifier and the
 * scope qualifier. Two entries that differ only in factory, kind or bound types therefore count as
 * the same entry.
 */
package app

import kotlin.reflect.KClass
import org.koin.core.definition.Callbacks
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

class BeanDefinition<T>(
        val scopeQualifier: Qualifier,
        val primaryType: KClass<*>,
        val qualifier: Qualifier?,
        val definition: Definition<T>,
        val kind: Kind,
        var secondaryTypes: List<KClass<*>>
) {
    val instance: Callbacks<T> = Callbacks()

    /**
     * Leaves out the qualifier when it is null, the scope when it is the root scope, and the binds
     * when there are no secondary types, so a plain root entry prints only its kind and type name.
     */
    override fun toString(): String = "[${kind}:'${primaryType.getFullName()}'${if (qualifier == null) "" else ",qualifier:$qualifier"}${if(scopeQualifier == Scopes.rootScopeQualifier) "" else ",scope:${scopeQualifier}"}${if (secondaryTypes.isNotEmpty()) ",binds:${secondaryTypes.joinToString(separator = ",") { it.getFullName() }}" else ""}]"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as BeanDefinition<*>
        if (primaryType != other.primaryType) return false
        if (qualifier != other.qualifier) return false
        if (scopeQualifier != other.scopeQualifier) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so equal definitions always hash
        // alike; a null qualifier counts as 0.
        var result = qualifier?.hashCode() ?: 0
        result = 31 * result + primaryType.hashCode()
        result = 31 * result + scopeQualifier.hashCode()
        return result
    }
}
