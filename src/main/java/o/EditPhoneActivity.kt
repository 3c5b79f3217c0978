/*
 * Hosts the phone-number edit fragment for one wish card. createIntent stores the card id as a
 * string extra, and createFragment reads it back to build the fragment.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class EditPhoneActivity : SingleFragmentActivity() {

    companion object {
        const val ARGUMENT_WISH_CARD_ID_KEY = "extra_wish_card_id"

        fun createIntent(context: Context, wishCardId: String) =
            Intent(context, EditPhoneActivity::class.java).apply {
                putExtra(ARGUMENT_WISH_CARD_ID_KEY, wishCardId)
            }
    }

    override fun createFragment(): Fragment {
        // The !! throws if the activity was started without the extra, so createIntent is the
        // expected way to launch it.
        val wishCardId = intent.getStringExtra(ARGUMENT_WISH_CARD_ID_KEY)!!
        return GiftCardEditPhoneFragment.newInstance(wishCardId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.GiftCardEvents.INSTANCE.changePhoneNumber()
    }
}
