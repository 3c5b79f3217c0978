// Stands in for the Kotlin Android Extensions' synthetic view properties (a compiler plugin that is not served) of the
// layout item_stamp_clock: each id of the layout as a property of the view that holds it.
package kotlinx.android.synthetic.main.item_stamp_clock.view

import android.view.View
import android.widget.TextView
import pl.ixvenia.prd.R

val View.timeLeft: TextView
    get() = findViewById(R.id.timeLeft)

val View.clockLayout: View
    get() = findViewById(R.id.clockLayout)

val View.days: TextView
    get() = findViewById(R.id.days)

val View.daysSuffix: TextView
    get() = findViewById(R.id.daysSuffix)

val View.hours: TextView
    get() = findViewById(R.id.hours)

val View.hoursSuffix: TextView
    get() = findViewById(R.id.hoursSuffix)

val View.minutes: TextView
    get() = findViewById(R.id.minutes)

val View.minutesSuffix: TextView
    get() = findViewById(R.id.minutesSuffix)
