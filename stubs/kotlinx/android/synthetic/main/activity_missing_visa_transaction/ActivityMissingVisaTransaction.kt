// The synthetic view properties that the Kotlin Android Extensions plugin (not served) made from the layout
// activity_missing_visa_transaction: each id of the layout as a property of the activity that shows it.
package kotlinx.android.synthetic.main.activity_missing_visa_transaction

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import pl.ixvenia.feature.cashback.ui.view.FormComplaintView
import pl.ixvenia.prd.R

val Activity.dateEdit: FormComplaintView
    get() = findViewById(R.id.dateEdit)

val Activity.brandEdit: FormComplaintView
    get() = findViewById(R.id.brandEdit)

val Activity.orderAmountEdit: FormComplaintView
    get() = findViewById(R.id.orderAmountEdit)

val Activity.summaryEdit: FormComplaintView
    get() = findViewById(R.id.summaryEdit)

val Activity.onlineRadio: RadioButton
    get() = findViewById(R.id.onlineRadio)

val Activity.offlineRadio: RadioButton
    get() = findViewById(R.id.offlineRadio)

val Activity.submitButton: View
    get() = findViewById(R.id.submitButton)
