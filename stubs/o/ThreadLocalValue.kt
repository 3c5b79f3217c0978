// Stands in for kotlinx.coroutines' ThreadContextElement (kotlinx.coroutines.ThreadContextElement) under the
// release's name o.ThreadLocalValue, for o.ThreadLocalFactory (ThreadLocal.asContextElement).
package o

import kotlinx.coroutines.ThreadContextElement

interface ThreadLocalValue<T> : ThreadContextElement<T>
