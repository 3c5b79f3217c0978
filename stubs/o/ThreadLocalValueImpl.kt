// Stands in for kotlinx.coroutines' ThreadLocalElement (internal there; ThreadLocal.asContextElement makes one) under
// the release's name o.ThreadLocalValueImpl: each member hands on to the element that asContextElement gives.
package o

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement

class ThreadLocalValueImpl<T>(value: T, threadLocal: ThreadLocal<T>) :
    ThreadLocalValue<T>, ThreadContextElement<T> by threadLocal.asContextElement(value)
