/*
 * Shows the first gift-card identity-verification screen with a security note rendered from HTML.
 * Tapping Next logs an event and hands the verification host a new photo step to show in place of
 * this one.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import pl.ixvenia.prd.R

class GiftCardIdentityFragment : IdVerificationFragment() {

    private lateinit var binding: GiftCardIdentityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = GiftCardIdentityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // Parsed as HTML so any markup in the string resource renders as styled text.
        binding.securityDescription.text = HtmlCompat.fromHtml(
            getString(R.string.gift_card_identity_verification_security_description),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.nextButton.setOnClickListener(::onNextClicked)
    }

    private fun onNextClicked(view: View) {
        app.GiftCardEvents.INSTANCE.next()

        // A new photo fragment is created on each tap.
        requireVerificationHost().replaceFragment(GiftCardPhotoFragment(), true)
    }

}
