package o

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** A fragment property kept in the fragment's arguments (see PropertyDelegateImpl). */
fun <T> argument(): ReadWriteProperty<Fragment, T> = PropertyDelegateImpl()
