/*
 * Shows one result dialog for the verification status passed in at creation, then routes the user
 * by the button they press. newInstance stores the card id and status as arguments. onViewCreated
 * chooses the dialog's text, image and action string from the status. onButtonClick matches that
 * action string, starts the next screen with the card id where needed, and finishes the host
 * activity. The view binding is set only between onCreateView and onDestroyView.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationStatus
import o.argument
import pl.ixvenia.prd.R

class VerificationStatusFragment : BaseFragment(), InfoDialog.Listener {

    // Read from the arguments set in newInstance
    private val cardId by argument<String?>()
    private val status by argument<UserVerificationStatus?>()

    private var _binding: VerificationStatusBinding? = null
    /**
     * The non-null assertion throws if the binding is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VerificationStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to drop view
        // references; after this, the binding getter throws.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs every time onViewCreated runs, including after the view is recreated, so the
        // success event can be logged more than once for one fragment.
        if (status == UserVerificationStatus.Approved) GiftCardEvents.INSTANCE.verificationSuccess()
        // Each dialog's action string must match a branch in onButtonClick. A null status, or any
        // status not listed here, shows no dialog and leaves only the bare layout.
        when (status) {
            UserVerificationStatus.InProgress -> {
                InfoDialog.newInstance(
                    title = getString(R.string.gftcrd_idCheckInProgressTitle),
                    message = getString(R.string.gftcrd_idCheckInProgressSubtitle),
                    messageSecond = getString(R.string.gftcrd_idCheckInProgressMsg2),
                    image = InfoDialog.Type.Info,
                    positiveButton = listOf(
                        InfoDialog.Button(
                            action = "Close",
                            text = getString(R.string.gftcrd_idCheckInProgressBtn)
                        )
                    )
                ).show(this)
            }

            UserVerificationStatus.Approved -> {
                InfoDialog.newInstance(
                    title = getString(R.string.gftcrd_verificationSuccessTitle2),
                    message = getString(R.string.gftcrd_verificationSuccessMsg),
                    image = InfoDialog.Type.Success,
                    positiveButton = listOf(
                        InfoDialog.Button(
                            action = "CardPreview",
                            text = getString(R.string.gftcrd_verificationSuccessBtn)
                        )
                    )
                ).show(this)
            }

            UserVerificationStatus.Rejected -> {
                InfoDialog.newInstance(
                    title = getString(R.string.gftcrd_verificationNegativeTitle),
                    message = getString(R.string.gftcrd_verificationNegativeMsg),
                    image = InfoDialog.Type.Error,
                    positiveButton = listOf(
                        InfoDialog.Button(
                            action = "RetryVerification",
                            text = getString(R.string.gftcrd_verificationNegativeBtn)
                        )
                    )
                ).show(this)
            }

            else -> {
            }
        }
    }

    /**
     * Any action string not listed here does nothing. Each handled branch finishes the host
     * activity after its own step.
     */
    override fun onButtonClick(action: String) {
        when (action) {
            "Close" -> {
                CloseTracker.trackClose()
                requireActivity().finish()
            }
            "CardPreview" -> {
                GiftCardEvents.INSTANCE.verificationSuccessCardPreview()
                // The target is named by a string, so the compiler can't check it. The extra keys
                // differ between branches ("gift_card_id" here, "CARD_ID" below), and each must
                // match what its receiving activity reads.
                startActivity(
                    Intent().setClassName(requireContext(), "o.GiftCardDetailActivity")
                        .putExtra("gift_card_id", cardId)
                )
                requireActivity().finish()
            }
            "RetryVerification" -> {
                startActivity(
                    Intent().setClassName(requireContext(), "app.IdVerificationActivity")
                        .putExtra("CARD_ID", cardId)
                )
                requireActivity().finish()
            }
        }
    }

    companion object {
        fun newInstance(cardId: String?, status: UserVerificationStatus?) = VerificationStatusFragment().apply {
            // Both values may be null. status must be a type that bundleOf accepts, such as
            // Parcelable or Serializable, or bundleOf throws IllegalArgumentException.
            arguments = bundleOf("cardId" to cardId, "status" to status)
        }
    }
}
