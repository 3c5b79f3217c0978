package o

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The root of the profile list's header row (item_profile_header). */
class ProfileHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /** Lays the header out again, once the list that holds it has its size. */
    fun prepare() = requestLayout()
}
