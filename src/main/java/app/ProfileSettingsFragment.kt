/*
 * Shows and edits the user's profile settings through a lazily resolved view model. The view model
 * is bound to the layout in onCreateView. onViewCreated tags the inputs for telemetry, wires the
 * buttons and observes three streams from the view model. Screen status drives the loading and
 * error display. Navigation events show a snackbar or pass a result key to ActionResultHandler.
 * Result events open the cashback confirmation screen. Data is first loaded by the refresh call
 * made after those observers are registered.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.text.HtmlCompat
import pl.ixvenia.feature.cashback.ui.screens.success.CashbackSuccessActivity
import pl.ixvenia.feature.profile.ui.screen.emailchange.PasswordCheckActivity
import pl.ixvenia.feature.profile.ui.screen.passwordchange.ChangePasswordActivity
import pl.ixvenia.prd.R

class ProfileSettingsFragment : BaseFragment() {
    /**
     * Holds a binding only between onCreateView and onDestroyView. Reading binding outside that
     * window fails on the !! check.
     */
    private var _binding: ProfileSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Resolved on first access, which happens in onCreateView through setModel. NONE gives no
     * synchronisation, so every access must stay on the main thread.
     */
    private val viewModel: ProfileSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(
            this,
            null,
            EmptyBundleProvider,
            ProfileSettingsViewModel::class,
            null
        )
    }

    // Maps result keys delivered by the activity back to screen actions.
    private val adapter = ActionResultHandler(
        object : ActionResultHandler.Callback {
            // The cast relies on the handler reporting only entries from the list passed below,
            // and every entry in that list is an Action.
            override fun onResult(action: Any) {
                handleAction(action as Action)
            }

            private fun handleAction(action: Action) {
                // SUCCESS is the only entry, so a successful result always reloads the profile.
                when (action) {
                    Action.SUCCESS -> {
                        viewModel.refresh()
                    }
                }
            }
        },
        Action.values().toList()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container.
        _binding = ProfileSettingsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets layout expressions observe the view model's LiveData for as long as the view
            // lifecycle is active.
            setLifecycleOwner(viewLifecycleOwner)
            setModel(viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProfileAnalytics.trackScreenOpened()
        binding.apply {
            nicknameInput.setTelemetryName("usprfl-nickEdit")
            emailInput.setTelemetryName("usprfl-mailChangeAttempt")
            birthdayInput.setTelemetryName("usprfl-birthdayEdit")
            genderInput.setTelemetryName("usprfl-genderEdit")

            nicknameInput.setImeOption(EditorInfo.IME_ACTION_DONE)
            // The email is read-only here. Changing it goes through PasswordCheckActivity.
            emailInput.disableInput()
            changeEmailButton.setOnClickListener {
                ProfileAnalytics.trackEmailChangeClicked()
                startActivity(PasswordCheckActivity.createIntent(requireContext()))
            }
            infoButton.setOnClickListener {
                ProfileAnalytics.trackInfoClicked()
            }

            changePasswordButton.setOnClickListener {
                ProfileAnalytics.trackPasswordChangeClicked()
                startActivity(
                    Intent(
                        requireContext(),
                        ChangePasswordActivity::class.java
                    )
                )
            }

            // Empty values are rejected for this field.
            requiredInput.setAllowEmptyValues(false)
            deleteCardButton.setOnClickListener {
                showDeleteCardDialog()
            }

            // Hides the keyboard before saving, so the soft keyboard does not cover whatever the
            // screen shows in response.
            saveButton.setOnClickListener {
                CardAnalytics.trackSaveClicked()
                ProfileAnalytics.trackSaveClicked()
                KeyboardUtils.hide(
                    this@ProfileSettingsFragment
                )
                viewModel.save()
            }
        }

        viewModel.screenStatus().observe(viewLifecycleOwner) {
            when (it) {
                ScreenStatus.Loading -> showLoading()
                ScreenStatus.Success -> hideLoading()
                is ScreenStatus.Error -> showError(it.message())
            }
        }

        // ShowMessage uses a safe cast and does nothing if the activity is not a SnackbarHost.
        // HandleResult casts without a check and hands the event's key to the adapter, which maps
        // it to an Action.
        viewModel.navigationEvents().observe(viewLifecycleOwner) {
            when (it) {
                is ProfileEvent.ShowMessage -> {
                    (requireActivity() as? SnackbarHost)?.showSnackbar(
                        it.message(),
                        -1
                    )
                }
                is ProfileEvent.HandleResult -> {
                    (requireActivity() as SnackbarHost).let { activity ->
                        adapter.handle(activity, it.key())
                    }
                }
            }
        }

        // Reacts only to CashbackChangeSuccess. Any other result event is ignored.
        viewModel.resultEvents().observe(viewLifecycleOwner) {
            if (it == ProfileSettingsViewModel.ResultEvent.CashbackChangeSuccess) {
                startActivity(
                    CashbackSuccessActivity
                        .createIntent(
                            requireActivity(),
                            getString(R.string.cashback_withdraw_information_confirmation_title),
                            getString(R.string.cashback_withdraw_information_confirmation),
                            false,
                            "cshbck-wthdrConfirmMod",
                            CashbackSuccessActivity.FinishMode.ONLY_FINISH,
                            null
                        )
                )
            }
        }
        // Runs after all observers are attached, so the first status and data updates reach the
        // screen.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        ProfileAnalytics.trackScreenResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Title and message are HTML-formatted strings rendered in compact mode. Confirming deletes
     * the card and then dismisses the dialog. Cancelling only records analytics and dismisses.
     */
    private fun showDeleteCardDialog() {
        ConfirmDialog.Builder(requireContext()).apply {
            setTitle(
                HtmlCompat.fromHtml(
                    getString(R.string.cshbckVAS_CardDeleteHeadText),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            setMessage(
                HtmlCompat.fromHtml(
                    getString(R.string.cshbckVAS_CardDeleteInfoText),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            setPositiveButton(R.string.cshbckVAS_CardDeleteButton) { dialog, _ ->
                viewModel.deleteCard()
                CardDeleteAnalytics.trackDeleteConfirmed()
                dialog.dismiss()
            }
            setNegativeButton(R.string.cshbckVAS_CardDeleteCancelButton) { dialog, _ ->
                CardAnalytics.trackDeleteCancelled()
                dialog.dismiss()
            }
            create().show()
            CardDeleteAnalytics.trackDialogShown()
        }
    }

    /**
     * Each entry's key is the string ActionResultHandler matches against the key carried by a
     * HandleResult event.
     */
    enum class Action(private val key: String) :
        ActionResultHandler.KeyedAction {
        SUCCESS("Success");

        override fun getKey(): String = key
    }

    companion object {
        fun newInstance() = ProfileSettingsFragment()
    }
}
