/*
 * Builds and drives the profile screen: a RecyclerView of menu rows filled from the profile view
 * model's state, plus a status-bar strip whose opacity follows scrolling. Each onResume asks the
 * view model to load. The LiveData observer then rebuilds the whole item list, reapplies the
 * locale, or restarts into personalization, depending on the state's action. Rows report taps back
 * through actionPerformed, which routes each action to a handler that logs analytics and starts a
 * screen. The blog URL from state is pre-warmed through the measurer once it is bound, and
 * onDestroy releases that binding.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.CustomTabsHelper as ProfileMeasurer
import app.AppPreferences as SessionViewModel
import app.SettingsViewModel as ProfileViewModel
import app.MenuItem as ProfileAction
import o.ItemListAdapter as ItemAdapter
import o.ProfileFooterItem as ProfileLogOutItem
import o.ProfileMenuElement as ProfileRowItem
import o.ProfileViewState as ProfileState
import o.TitleTextAdapter as ProfileTitleItem
import o.onNotifyMessageChannelReady as ProfileItem
import org.koin.android.ext.android.inject
import pl.ixvenia.datasource.model.core.UserFunctionalityCode
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.datasource.model.response.UserSubType
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationStatus
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration
import pl.ixvenia.feature.discount.model.DiscountOrderTypes
import pl.ixvenia.feature.faq.ui.screen.faq.Faq2Activity
import pl.ixvenia.feature.menu.ui.screen.about.AboutGoodieActivity
import pl.ixvenia.feature.menu.ui.screen.privacypolicy.PrivacyPolicyActivity
import pl.ixvenia.feature.profile.ui.screen.newsletter.EditNewsletterActivity
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity
import pl.ixvenia.feature.vouchers.model.VouchersScreenTemplate
import pl.ixvenia.prd.R

class ProfileFragment : Fragment(R.layout.fragment_profile), ProfileActionHandler {

    /**
     * Supplies the state LiveData watched in observeState and receives the load, loadForLanguage
     * and restart calls made from this screen.
     */
    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Injected with Koin, and used only by the debug action that clears the logged-in-in-the-past
     * flag.
     */
    private val sessionViewModel: SessionViewModel by inject()

    /**
     * Starts empty. showContent replaces its whole contents with buildItems' output on every
     * SHOW_CONTENT state.
     */
    private val adapter = ItemAdapter<ProfileItem<*>>(emptyList())

    /**
     * Holds the browser session used to prefetch and open the blog. prefetchBlog binds it and
     * onDestroy unbinds it.
     */
    private val measurer = ProfileMeasurer()

    /**
     * Lazy because requireContext() would throw while the fragment is still being constructed. It
     * is resolved on the first scroll event and then reused.
     */
    private val statusBarColor: Int by lazy { ContextUtils.statusBarColor(requireContext()) }

    //region View event handlers

    private val onHeaderAttached: (View) -> Unit = { headerView ->
        val contentList = requireView().findViewById<RecyclerView>(R.id.profileList)
        if (contentList.tag !is Boolean) {
            // The tag marks that the listener is already attached. Without this check, every run
            // of this callback would stack another scroll listener, each keeping its own running
            // total.
            contentList.tag = true
            contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Running vertical offset of the list. It is summed from the dy deltas because
                // onScrolled reports only changes, not a position.
                private var scrolled = 0f

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    scrolled += dy

                    // The header's height is the scroll distance over which the strip fades in. It
                    // is read on each event, so a header that is measured again is picked up.
                    val maxScroll = headerView.measuredHeight
                    // Example: with a header 400 px tall and a total of 100, the ratio is 0.25.
                    // Past 400 px the ratio clamps to 1, and a negative total clamps to 0.
                    val percentScrolled = (scrolled / maxScroll).coerceIn(0f, 1f)
                    // 0.25 × 255 = 63.75, which truncates to alpha 63. At full scroll the strip
                    // reaches alpha 255.
                    val statusBarAlpha = (255 * percentScrolled).toInt()

                    val statusBarView = view?.findViewById<View>(R.id.statusBar)
                    // Keeps the theme color's RGB and replaces only its alpha. Shifting right by
                    // 16, 8 and 0 bits and masking with 0xFF pulls out red, green and blue, so
                    // 0xFF336699 gives 0x33, 0x66 and 0x99.
                    statusBarView?.setBackgroundColor(
                        Color.argb(
                            statusBarAlpha,
                            statusBarColor shr 16 and 0xFF,
                            statusBarColor shr 8 and 0xFF,
                            statusBarColor and 0xFF
                        )
                    )
                }
            })
        }
    }

    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener sizes the status-bar strip to the top inset and pads the list by the bottom
        // inset, so rows are not drawn under the system bars.
        requireView().findViewById<FrameLayout>(R.id.profileRoot)
            .setOnApplyWindowInsetsListener { _, insets ->
                requireView().findViewById<View>(R.id.statusBar).apply {
                    layoutParams = layoutParams.apply {
                        height = insets.stableInsetTop
                    }
                }
                requireView().findViewById<View>(R.id.profileList).apply {
                    updatePadding(
                        bottom = insets.stableInsetBottom
                    )
                }
                // The insets are returned unconsumed, which leaves them available to the rest of
                // the view hierarchy.
                insets
            }

        requireView().findViewById<RecyclerView>(R.id.profileList).apply {
            adapter = this@ProfileFragment.adapter
            // With no item animator, replacing the whole list on each load redraws rows in place
            // instead of animating each changed row.
            itemAnimator = null
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The list must have a non-zero size, and its header row (the first item, once
                    // the profile has loaded), before the header is prepared. Removing the listener
                    // straight away makes this block run once per view, not on every layout pass.
                    if (measuredWidth > 0 && measuredHeight > 0 && requireView().findViewById<View>(R.id.profileHeader) != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        (requireView().findViewById<View>(R.id.profileHeader) as ProfileHeaderView)
                            .prepare()
                        // This runs only after the header view exists and the list has been laid
                        // out, so both views passed here are attached and measured.
                        ScrollHelper.attach(requireView().findViewById(R.id.profileHeader))
                        ScrollHelper.detach(requireView().findViewById(R.id.profileList))
                    }
                }
            })
        }

        // Added once per view creation. Calling addDivider again on the same list would add a
        // second decoration.
        addDivider()

        // observeState observes with viewLifecycleOwner, so observation stops with the view and
        // starts again if the view is recreated.
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment returns to the foreground, not only on first creation, so
        // the list follows the latest profile whenever the screen is shown.
        profileViewModel.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bind in prefetchBlog.
        measurer.unbind(requireContext())
    }

    //region Decoration

    private fun addDivider() {
        // The header layout goes in the first layout list, and the title and footer layouts go in
        // the second. This lets the divider treat those rows apart from ordinary menu rows.
        requireView().findViewById<RecyclerView>(R.id.profileList)
            .addItemDecoration(
                ItemDivider(
                    requireContext(),
                    1,
                    R.drawable.n_profile_divider,
                    true,
                    false,
                    false,
                    listOf(R.layout.item_profile_header),
                    listOf(
                        R.layout.item_profile_title,
                        R.layout.item_profile_footer
                    ),
                )
            )
    }

    //endregion

    //region Observers

    private fun observeState() {
        profileViewModel.state.observe(viewLifecycleOwner) {
            // Only the middle callback of handle does anything. Within it, any action other than
            // the three listed leaves the screen untouched.
            LoadResult(false, it, null).handle(
                { },
                { state ->
                    when (state.action) {
                        o.ProfileAction.SHOW_CONTENT -> showContent(state)
                        o.ProfileAction.LANGUAGE_CHANGE -> languageChanged()
                        o.ProfileAction.RESTART_APPLICATION -> restartApplication()
                        else -> {
                        }
                    }
                },
                { }
            )
        }
    }

    private fun showContent(state: ProfileState) {
        // The prefetch runs before the list is rebuilt. It binds only for a state that carries a
        // valid blog URL while no session exists yet.
        prefetchBlog(state)
        // The flag passed to buildItems is the blog's new-post flag. It defaults to false when the
        // state has no blog data.
        adapter.setItems(
            buildItems(
                state.profileData,
                state.blogData?.hasNewPost ?: false
            ),
            true
        )
    }

    private fun languageChanged() {
        // Reads the language from the current state, so the locale matches the profile just
        // loaded. The activity is then finished and MainActivity relaunched on the profile tab, so
        // screens are recreated under the new locale.
        LocaleHelper().applyLocale(profileViewModel.state.value?.profileData?.language, requireActivity())
        activity?.finish()
        startActivity(MainActivity.newIntent(requireActivity(), HomeTab.PROFILE))
    }

    private fun restartApplication() {
        // finishAffinity finishes every activity in this task's affinity before personalization
        // starts, so Back cannot return to the old screens.
        requireActivity().finishAffinity()
        startActivity(Intent(requireContext(), PersonalizationActivity::class.java))
    }

    /**
     * Row order is fixed: header, account and settings rows, a title, the about rows, debug rows,
     * log out, then a bottom spacer. Guests lose the user-data and newsletter rows. With
     * debugItems() returning nothing, a signed-in user gets 18 items and a guest gets 16.
     */
    private fun buildItems(user: ProfileData, bankVisible: Boolean): List<ProfileItem<*>> {
        val items = mutableListOf<ProfileItem<*>>()

        // The last argument wraps onHeaderAttached and returns NoResult.INSTANCE. This is how the
        // header hands its view over for the scroll fade.
        items.add(
            ProfileHeaderItem(
                user.firstName,
                user.lastName,
                user.isGuest,
                user.gender,
                user.isVerified,
                this,
                user.subType == UserSubType.BankClient360,
                user.bankAccount != "Bank",
                Invokable { onHeaderAttached(it); NoResult.INSTANCE }
            )
        )

        if (!user.isGuest) {
            items.add(
                ProfileRowItem(ProfileAction.USER_DATA, this)
            )
        }

        // Carries the user's address in the row's extra-data map under the location-name key.
        items.add(
            ProfileRowItem(
                ProfileAction.LOCATION,
                this,
                mapOf("ADDITIONAL_DATA_LOCATION_NAME" to user.address)
            )
        )

        if (!user.isGuest) {
            items.add(
                ProfileRowItem(ProfileAction.NEWSLETTER, this)
            )
        }

        items.add(
            ProfileRowItem(ProfileAction.SEND_MESSAGE, this)
        )

        items.add(
            ProfileRowItem(ProfileAction.VOUCHERS, this)
        )

        // Passes the current language under its own key in the extra-data map.
        items.add(
            ProfileRowItem(
                ProfileAction.CHANGE_LANGUAGE,
                this,
                mapOf("ADDITIONAL_DATA_LOCATION_KEY" to user.language)
            )
        )

        items.add(
            ProfileTitleItem(R.string.usprfl_aboutGoodie)
        )

        items.add(
            ProfileRowItem(ProfileAction.RATE_APP, this)
        )

        // The marker string is sent under the badge key only when bankVisible is true.
        items.add(
            ProfileRowItem(
                ProfileAction.BLOG,
                this,
                mapOf(
                    "ADDITIONAL_DATA_NEW_BLOG_POST_LABEL" to
                        if (bankVisible) "NEW_BLOG_POST_BADGE_VISIBLE" else ""
                )
            )
        )

        items.add(
            ProfileRowItem(ProfileAction.ABOUT, this)
        )

        items.add(
            ProfileRowItem(ProfileAction.TERMS, this)
        )

        items.add(
            ProfileRowItem(ProfileAction.CMP_CONSENTS, this)
        )

        items.add(
            ProfileRowItem(ProfileAction.DATA_PROTECTION, this)
        )

        items.add(
            ProfileRowItem(ProfileAction.HELP, this)
        )

        items.add(
            ProfileRowItem(ProfileAction.GOODIE_FOR_PARTNERS, this)
        )

        items.addAll(debugItems())

        // The second argument is true for signed-in users and false for guests.
        items.add(
            ProfileLogOutItem(
                ProfileAction.LOG_OUT,
                !user.isGuest,
                this
            )
        )

        // Sized to the bottom navigation height, so the last real row can scroll clear of the
        // navigation bar. The color is resolved to a color int here, before it is passed.
        items.add(
            ProfileSpacerItem(
                height = resources.getDimension(R.dimen.n_bottom_navigation_height),
                colorRes = ContextCompat.getColor(requireContext(), R.color.n_light_gray)
            )
        )

        return items
    }

    private fun debugItems(): List<ProfileItem<*>> = emptyList()

    // Binds the custom tabs service once and pre-loads the blog link when it is a valid URL.
    private fun prefetchBlog(state: ProfileState) {
        // Each condition guards a step. Empty or invalid URLs are skipped. An existing session
        // means binding already happened, so later state emissions do not bind again.
        val url = state.blogData?.blogUrl
        if (!url.isNullOrEmpty() && measurer.getSession() == null && URLUtil.isValidUrl(url)) {
            val uri = Uri.parse(url)
            measurer.bind(requireContext())
            measurer.setListener(object : ProfileMeasurer.Listener {
                // The prefetch waits until the connection reports that it is ready.
                override fun onReady() {
                    measurer.mayLaunchUrl(uri, null, null)
                }

                override fun onDisconnected() {
                }
            })
        }
    }

    //endregion

    //region Profile actions

    override fun actionPerformed(action: ProfileAction, data: Map<String, Any>?) {
        // Actions with no branch fall into the empty else and are ignored. The DEBUG_ branches
        // lead to test screens and developer toggles.
        when (action) {
            ProfileAction.BRANDS -> openBrands()
            ProfileAction.LIKED_DISCOUNTS -> openLikedDiscounts()
            ProfileAction.NOTIFICATIONS -> openNotifications()
            ProfileAction.REGISTER -> openRegister()
            ProfileAction.LOG_IN -> openLogin()
            ProfileAction.USER_DATA -> openUserData()
            ProfileAction.LOCATION -> openLocation()
            ProfileAction.NEWSLETTER -> openNewsletter()
            ProfileAction.SEND_MESSAGE -> openSendMessage()
            ProfileAction.VOUCHERS -> openVouchers()
            ProfileAction.CHANGE_LANGUAGE -> changeLanguage()
            ProfileAction.BLOG -> openBlog()
            ProfileAction.ABOUT -> openAbout()
            ProfileAction.TERMS -> openTerms()
            ProfileAction.CMP_CONSENTS -> openConsents()
            ProfileAction.DATA_PROTECTION -> openDataProtection()
            ProfileAction.HELP -> openHelp()
            ProfileAction.GOODIE_FOR_PARTNERS -> openPartners()
            ProfileAction.RATE_APP -> rateApp()
            ProfileAction.LOG_OUT -> logOut()

            ProfileAction.DEBUG_NETFLIX_ALL_CONTROLS -> openDebugAllControls()
            ProfileAction.DEBUG_TELEMETRY_LOG -> logTelemetry(data)
            ProfileAction.DEBUG_GEOFENCE -> openGeofence()
            ProfileAction.DEBUG_WIDGET_GALLERY -> openWidgetGallery()
            ProfileAction.DEBUG_WALLET -> openWallet()
            ProfileAction.DEBUG_CASHBACK_DASHBOARD -> openCashbackDashboard()
            ProfileAction.DEBUG_FLYERS_WORLD -> openFlyers()
            ProfileAction.DEBUG_NETFLIX_COLLAPSING_TOOLBAR -> openCollapsingToolbar()
            ProfileAction.DEBUG_BANNER_TOOLBAR -> openBannerToolbar()
            ProfileAction.DEBUG_ADS -> openAds()
            ProfileAction.DEBUG_NETLFIX_TOOLBAR -> openNetflixToolbar()
            ProfileAction.DEBUG_PHONE_VERIFICATION_PROCESS -> openPhoneVerification()
            ProfileAction.DEBUG_CREDENTIALS_CONFIRMATION -> openCredentialsConfirmation()
            ProfileAction.DEBUG_NEW_CASHBACK_WITHDRAWAL_FORM -> openCashbackWithdrawal()
            ProfileAction.DEBUG_VAS_CONFIRMATION -> openVasConfirmation()
            ProfileAction.DEBUG_VAS_CONTACT_SCREEN -> openVasContact()
            ProfileAction.DEBUG_VAS_BONUS_SCREEN -> openVasBonus()
            ProfileAction.DEBUG_CASHBACK_BRAND_DETAILS -> openCashbackBrandDetails()
            ProfileAction.DEBUG_CPS_IS_USER_WAS_LOGGED -> markUserWasLoggedOut()
            ProfileAction.DEBUG_CASHBACK_BRAND_WEB_INFO -> openCashbackBrandWebInfo()
            ProfileAction.DEBUG_SCREEN_1 -> openDebugScreen1()
            ProfileAction.DEBUG_SCREEN_2 -> openDebugScreen2()
            ProfileAction.DEBUG_SCREEN_3 -> openDebugScreen3()
            else -> {
            }
        }
    }

    private fun openBrands() {
        analytics.trackBrands()
        startActivity(FavoritesActivity.createIntent(requireContext()))
    }

    private fun openLikedDiscounts() {
        analytics.trackLikedDiscounts()
        // Opens the discount list with four settings: filtered to liked discounts, ordered by
        // valid-from date, using the profile empty-state configuration, and titled with the
        // liked-discounts string.
        startActivity(
            DiscountListActivity.launcher.buildIntent(
                requireContext(),
                DiscountFilters(isLiked = true),
                DiscountOrder(DiscountOrderTypes.VALID_FROM_DATE.value),
                DiscountListEmptyConfiguration.Profile,
                getString(R.string.usprfl_likedDiscounts)
            )
        )
    }

    private fun openNotifications() {
        analytics.trackNotifications()
        startActivity(Intent(requireContext(), NotificationSettingsActivity::class.java))
    }

    private fun openRegister() {
        analytics.trackRegister()
        startActivity(AuthIntents.createRegisterIntent(requireContext(), null))
    }

    private fun openLogin() {
        analytics.trackLogin()
        startActivity(AuthIntents.createLoginIntent(requireContext(), null))
    }

    private fun openUserData() {
        analytics.trackUserData()
        startActivity(UserDataIntent.create(requireContext()))
    }

    private fun openLocation() {
        analytics.trackLocation()
        startActivity(LocalizationActivity.newIntent(requireContext()))
    }

    private fun openNewsletter() {
        analytics.trackNewsletter()
        startActivity(Intent(requireContext(), EditNewsletterActivity::class.java))
    }

    private fun openSendMessage() {
        analytics.trackSendMessage()
        startActivity(Intent(requireContext(), ContactFormSubjectActivity::class.java))
    }

    private fun openVouchers() {
        analytics.trackVouchers()
        startActivity(VoucherScreen.STARTER.createIntent(requireContext(), null, null, VouchersScreenTemplate.DEFAULT))
    }

    private fun changeLanguage() {
        // Sends the language held before the change to analytics. The switch itself happens only
        // when a later state carries LANGUAGE_CHANGE, which languageChanged handles.
        val user = profileViewModel.state.value?.profileData
        analytics.trackChangeLanguage(user?.language)
        profileViewModel.loadForLanguage()
    }

    private fun openBlog() {
        analytics.trackBlog()
        val url = profileViewModel.state.value?.blogData?.blogUrl
        // With no URL yet, reloading the state gives prefetchBlog another chance. This tap opens
        // nothing.
        if (url.isNullOrEmpty()) {
            profileViewModel.load()
        } else {
            // Passes the prefetched session, which is null when binding never happened.
            AppUtils.openUrl(activity, Uri.parse(url), measurer.getSession())
        }
    }

    private fun openAbout() {
        analytics.trackAbout()
        startActivity(Intent(requireContext(), AboutGoodieActivity::class.java))
    }

    private fun openTerms() {
        analytics.trackTerms()
        startActivity(Intent(requireContext(), TermsActivity::class.java))
    }

    private fun openConsents() {
        analytics.trackConsents()
        ConsentsIntent.show(requireActivity(), forceShow = true)
    }

    private fun openDataProtection() {
        analytics.trackDataProtection()
        startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java))
    }

    private fun openHelp() {
        analytics.trackHelp()
        startActivity(Intent(requireContext(), Faq2Activity::class.java))
    }

    private fun openPartners() {
        analytics.trackPartners()
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://partners.example/dlapartnera/")
            }
        )
    }

    private fun rateApp() {
        analytics.trackRateApp()
        startActivity(RateAppActivity.NAVIGATOR.createIntent(requireContext()))
    }

    private fun logOut() {
        analytics.trackLogOut()
        // This method navigates nowhere. The screen leaves only when the state reports
        // RESTART_APPLICATION, which restartApplication handles.
        profileViewModel.restart()
    }

    //endregion

    //region Debug actions

    private fun openDebugAllControls() {
        // The activity is started by a class-name string, so the target is resolved only at
        // launch.
        startActivity(Intent().setClassName(requireContext(), "o.PickerDemoActivity"))
    }

    /**
     * A missing map, a missing key or a non-Boolean value all disable telemetry logging, because
     * the safe cast falls back to false.
     */
    private fun logTelemetry(data: Map<String, Any>?) {
        (data?.get("ADDITIONAL_PARAM_KEY_DEBUG_TELEMETRY_LOG") as? Boolean ?: false)
            .run(TelemetryLogger::setEnabled)
    }

    private fun openGeofence() {
        startActivity(GeofenceMapActivity.newIntent(requireContext()))
    }

    private fun openWidgetGallery() {
        startActivity(Intent().setClassName(requireContext(), "app.WidgetGalleryActivity"))
    }

    private fun openWallet() {
        startActivity(CardsActivity.createIntent(requireContext()))
    }

    private fun openCashbackDashboard() {
        startActivity(CashbackTabActivity.createIntent(requireContext()))
    }

    private fun openFlyers() {
        startActivity(FragmentContainerActivity.Companion.newIntent(requireContext(), FlyersWorldFragment::class.java, null))
    }

    private fun openCollapsingToolbar() {
        startActivity(NetflixCollapsingToolbarActivity.createIntent(requireContext()))
    }

    private fun openBannerToolbar() {
        startActivity(BannerToolbarIntent.create(requireContext()))
    }

    private fun openAds() {
        startActivity(Intent(requireContext(), AdActivity::class.java))
    }

    private fun openNetflixToolbar() {
        startActivity(Intent(requireContext(), ToolbarTestActivity::class.java))
    }

    private fun openPhoneVerification() {
        startActivity(
            FragmentContainerActivity.Companion.newIntent(
                requireContext(),
                PhoneVerificationFragment::class.java,
                null
            )
        )
    }

    private fun openCredentialsConfirmation() {
        startActivity(RegistrationNavigator.LAUNCHER.createIntent(requireContext()))
    }

    private fun openCashbackWithdrawal() {
        startActivity(Intent(requireContext(), app.CashbackWithdrawalFormActivity::class.java))
    }

    private fun openVasConfirmation() {
        startActivity(FragmentContainerActivity.Companion.newIntent(requireContext(), VasLinkConfirmationFragment::class.java, null))
    }

    private fun openVasContact() {
        startActivity(Intent(requireContext(), app.OnboardingContactActivity::class.java))
    }

    private fun openVasBonus() {
        startActivity(Intent(requireContext(), CashbackBonusActivity::class.java))
    }

    private fun openCashbackBrandDetails() {
        startActivity(
            BrandDetailActivity.createIntent(
                requireContext(),
                "727d6409-6a08-414f-b351-3107d73f8393",
                "Example Shop",
                "test"
            )
        )
    }

    private fun markUserWasLoggedOut() {
        // Clears the stored flag and confirms with a short toast.
        sessionViewModel.setUserWasLoggedInPast(false)
        Toast.makeText(requireContext(), "isUserWasLoggedInPast flag was deleted", Toast.LENGTH_SHORT).show()
    }

    private fun openCashbackBrandWebInfo() {
        startActivity(Intent(requireContext(), CashbackInfoScreen::class.java))
    }

    private fun openDebugScreen1() {
        // Opens the verification screen with a fixed card id and the Approved status as extras.
        startActivity(
            Intent(requireContext(), VerificationActivity::class.java)
                .putExtra("CARD_ID", "80512d56-b422-ed11-95d8-6045bd954dce")
                .putExtra("STATUS", UserVerificationStatus.Approved)
        )
    }

    private fun openDebugScreen2() {
        startActivity(
            DebugScreen2Intent.create(
                context = requireContext(),
                userDefinedBrandId = "80512d56-b422-ed11-95d8-6045bd954dce"
            )
        )
    }

    private fun openDebugScreen3() {
    }

    //endregion

    companion object {
        /**
         * Creates the screen. It takes no arguments, because all data comes from the view model on
         * resume.
         */
        fun newInstance() = ProfileFragment()
    }
}
