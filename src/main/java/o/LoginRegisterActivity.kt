package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import pl.ixvenia.datasource.model.core.IntroType
import pl.ixvenia.datasource.model.response.MilleUser
import pl.ixvenia.prd.R

/**
 * Hosts the login and registration screens in a single container. Fragments call back through the
 * LoginRegisterNavigator methods, and the first screen comes from extras written by the
 * IntentBuilder companion.
 */
class LoginRegisterActivity : BaseActivity(), LoginRegisterNavigator {

    /**
     * Read once from the launching intent. The cast relies on EXTRA_START_SCREEN being present,
     * and each of the five builders below writes it.
     */
    private val screenType: ScreenType by lazy {
        intent.getSerializableExtra(EXTRA_START_SCREEN) as ScreenType
    }

    /**
     * Only intro() writes this extra, so it is read only on the Intro branch of onCreate. Reading
     * it for other screens would cast null to a non-null type and throw.
     */
    private val introType: IntroType by lazy {
        intent.getSerializableExtra(EXTRA_INTRO_TYPE) as IntroType
    }

    /**
     * login, register and intro write this extra, possibly as null. A missing extra or a
     * parcelable that is not an Intent both give null through the safe cast.
     */
    private val redirectIntent: Intent? by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRA_LOGIN_REDIRECT) as? Intent
    }
    private val registrationValueId: String? by lazy {
        intent.getStringExtra(EXTRA_REGISTRATION_VALUE_ID)
    }
    /**
     * Only vasRegister and vasLogin put this extra, and every Vas path below asserts it non-null
     * with !!.
     */
    private val milleUser: MilleUser? by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRA_MILLE_USER) as? MilleUser
    }

    override fun getLayoutId() = R.layout.empty_fragment_activity

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(R.drawable.n_background)
        // After recreation the fragment manager restores the existing fragment. Adding one only
        // when there is no saved state avoids a second copy and a second onStarted report.
        if (savedInstanceState == null) {
            LoginAnalytics.onStarted()
            // Each branch yields a fragment and its tag as a Pair, destructured here so that one
            // transaction below serves all five screen types.
            val (fragment, tag) = when (screenType) {
                ScreenType.Login -> LoginFragment() to LoginFragment.getTAG()
                ScreenType.Register -> RegistrationFragment() to RegistrationFragment.accessTag()
                ScreenType.Intro -> RegistrationIntroFragment.Companion(null).let {
                    it.newInstance(introType, registrationValueId) to it.getTAG()
                }
                ScreenType.VasLogin -> VasLoginFragment.Companion(null).let {
                    // Throws NullPointerException if the activity was started for VasLogin without
                    // a MilleUser extra.
                    val milleUser = milleUser!!

                    it.newInstance(milleUser) to it.getTag()
                }
                ScreenType.VasRegister -> RegistrationVasFragment.Companion(null).let {
                    val milleUser = milleUser!!

                    it.newInstance(milleUser) to it.getTag()
                }
            }
            // The first screen is placed with replace and no addToBackStack. Back on it therefore
            // leaves the activity instead of showing an empty container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit()
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Runs for each fragment attached, including those placed by showFragment, so the keyboard
        // closes whenever the screen changes.
        KeyboardUtils.hideKeyboard(this)
    }

    override fun showProgress() {
        setProgressVisible(true)
    }

    override fun hideProgress() {
        setProgressVisible(false)
    }

    /**
     * Starts the redirect target before finishing. In both branches all the original extras are
     * copied into the result, so the caller can see which screen and redirect it asked for.
     */
    override fun finishWithSuccess() {
        redirectIntent?.let {
            startActivity(it)

            // With a redirect target the result code is RESULT_CANCELED (0).
            val result = Intent()
            result.putExtras(intent)
            setResult(0, result)
            finish()
        } ?: run {
            val result = Intent()
            result.putExtras(intent)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun finishWithSkip() {
        val result = Intent()
        // This flag is how a caller tells a skip apart from a plain cancel, since both return
        // result code 0.
        result.putExtra(EXTRA_LOGIN_SKIPPED, true)
        result.putExtras(intent)
        setResult(0, result)
        finish()
    }

    override fun openRegister() {
        showFragment(RegistrationFragment())
    }

    override fun openLogin() {
        showFragment(LoginFragment())
    }

    override fun openVasLogin() {
        VasLoginFragment.Companion(null).let {
            val milleUser = milleUser!!

            it.newInstance(milleUser).let(this::showFragment)
        }
    }

    override fun openVasRegister() {
        RegistrationVasFragment.Companion(null).let {
            val milleUser = milleUser!!

            it.newInstance(milleUser).let(this::showFragment)
        }
    }

    /**
     * Tags each fragment by its simple class name. When a fragment with that tag is found and the
     * back stack holds exactly one entry, that entry is popped instead of pushing a new copy. With
     * a count of 0 or 2, the new fragment replaces the container and is pushed even if a match
     * exists.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentTag = fragment.javaClass.simpleName
        if (supportFragmentManager.findFragmentByTag(fragmentTag) != null &&
            supportFragmentManager.backStackEntryCount == 1
        ) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, fragment, fragmentTag)
            transaction.addToBackStack(fragmentTag)
            transaction.commit()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The default dispatch runs first, and its result is passed with the event to
        // KeyboardDismisser, whose return value becomes the result of this dispatch.
        return app.KeyboardDismisser.onTouch(this, super.dispatchTouchEvent(ev), ev)
    }

    enum class ScreenType {
        Login, Register, Intro, VasRegister, VasLogin
    }

    companion object IntentBuilder {
        private const val EXTRA_START_SCREEN = "start_screen_extra"
        private const val EXTRA_LOGIN_REDIRECT = "custom_login_redirect"
        private const val EXTRA_INTRO_TYPE = "intro_type"
        private const val EXTRA_LOGIN_SKIPPED = "login_skipped"
        private const val EXTRA_REGISTRATION_VALUE_ID = "registration_value_id"
        private const val EXTRA_MILLE_USER = "extra_mille_user"

        /**
         * Writes the redirect even when it is null, which the activity reads back as no redirect.
         */
        private fun buildRedirectIntent(context: Context, redirectIntent: Intent?, screenType: ScreenType): Intent {
            val intent = Intent(context, LoginRegisterActivity::class.java)
            intent.putExtra(EXTRA_LOGIN_REDIRECT, redirectIntent)
            intent.putExtra(EXTRA_START_SCREEN, screenType)
            return intent
        }

        @JvmStatic
        fun login(context: Context, redirectIntent: Intent? = null): Intent {
            return buildRedirectIntent(context, redirectIntent, ScreenType.Login)
        }

        @JvmStatic
        fun register(context: Context, redirectIntent: Intent? = null): Intent {
            return buildRedirectIntent(context, redirectIntent, ScreenType.Register)
        }

        /**
         * The Vas builders set no redirect, so finishWithSuccess on these paths returns RESULT_OK
         * without starting another activity.
         */
        fun vasRegister(context: Context, milleUser: MilleUser): Intent {
            val intent = Intent(context, LoginRegisterActivity::class.java)
            intent.putExtra(EXTRA_MILLE_USER, milleUser)
            intent.putExtra(EXTRA_START_SCREEN, ScreenType.VasRegister)
            return intent
        }

        fun vasLogin(context: Context, milleUser: MilleUser): Intent {
            val intent = Intent(context, LoginRegisterActivity::class.java)
            intent.putExtra(EXTRA_MILLE_USER, milleUser)
            intent.putExtra(EXTRA_START_SCREEN, ScreenType.VasLogin)
            return intent
        }

        /**
         * The only builder that sets the intro type and the registration value id. Both are read
         * only for the Intro screen.
         */
        @JvmStatic
        fun intro(
            context: Context,
            introType: IntroType,
            redirectIntent: Intent? = null,
            registrationValueId: String? = null
        ): Intent {
            val intent = Intent(context, LoginRegisterActivity::class.java)
            intent.putExtra(EXTRA_START_SCREEN, ScreenType.Intro)
            intent.putExtra(EXTRA_INTRO_TYPE, introType)
            intent.putExtra(EXTRA_LOGIN_REDIRECT, redirectIntent)
            intent.putExtra(EXTRA_REGISTRATION_VALUE_ID, registrationValueId)
            return intent
        }
    }
}
