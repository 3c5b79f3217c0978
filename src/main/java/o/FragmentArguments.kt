@file:JvmName("FragmentArguments")

package o

import androidx.fragment.app.Fragment

/** A fragment property kept in the fragment's arguments (see PropertyDelegateImpl). */
fun <T> argument(): PropertyDelegateImpl<T> = PropertyDelegateImpl()
