// Stands in for the Kotlin Android Extensions' synthetic view properties (a compiler plugin that is not served) of the
// layout activity_stamp_success: each id of the layout as a property of the activity that shows it.
package kotlinx.android.synthetic.main.activity_stamp_success

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import pl.ixvenia.prd.R

val Activity.itemTitle: TextView
    get() = findViewById(R.id.itemTitle)

val Activity.itemImage: ImageView
    get() = findViewById(R.id.itemImage)

val Activity.itemDescription: TextView
    get() = findViewById(R.id.itemDescription)

val Activity.itemDate: TextView
    get() = findViewById(R.id.itemDate)

val Activity.itemPoints: TextView
    get() = findViewById(R.id.itemPoints)

val Activity.itemInfo: TextView
    get() = findViewById(R.id.itemInfo)

val Activity.action_button: Button
    get() = findViewById(R.id.action_button)

val Activity.itemRewardImage: ImageView
    get() = findViewById(R.id.itemRewardImage)
