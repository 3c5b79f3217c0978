/*
 * Validates credentials and runs the login, registration and account-linking flows as RxJava
 * Completables, turning server failures into LoginErrors subtypes for the caller. Login goes
 * through loginWithMailOrGuest and then requestLogin, which chains the token request, an optional
 * consent save, the user fetch, a registration event, login analytics and the unseen-onboarding
 * fetch, and only then marks the session logged in. Registration validates the form first, then
 * runs mail registration, a mail login, the consent save, the user fetch and the onboarding fetch
 * in that order. Tokens, user data and onboarding names are written into UserInformationManager as
 * side effects of these chains. The connect methods log in under a fresh random device id and only
 * check that the returned user matches the stored one. Mail passwords pass through a method of a
 * runtime-loaded class before they are sent.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.SessionManager
import com.google.gson.Gson as JsonParser
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.Completable as SuggestionResult
import o.AssetsDataSource as RegistrationAssetsSource
import o.FieldCheck as ValidationResult
import o.LengthRangeValidator as NickValidator
import o.LoginAnalytics as LoginEvents
import o.LoginErrors as LoginState
import o.RegistrationInput as RegistrationForm
import o.RegistrationTracker as RegistrationEvents
import o.RuntimeClassLoader as HiddenClasses
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.core.IntroType
import pl.ixvenia.datasource.model.request.RegistrationViaMailInput
import pl.ixvenia.datasource.model.response.LoginErrorResponse
import pl.ixvenia.datasource.model.legacy.output.ValidationError
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType
import pl.ixvenia.datasource.model.response.onboarding.OnboardingName
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings
import pl.ixvenia.datasource.model.response.output.LoginOutput
import pl.ixvenia.datasource.model.response.output.RegistrationAssetsOutput
import pl.ixvenia.datasource.model.response.output.RegistrationViaMailOutput
import pl.ixvenia.datasource.model.response.output.UserGetOutput
import pl.ixvenia.datasource.repository.GoodieService
import pl.ixvenia.prd.R
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID

class AuthManager(
    private val authRepository: app.LoginRegisterRepositoryApi,
    private val registrationAssets: RegistrationAssetsSource,
    private val resources: ResourceProvider,
    private val userInfo: UserInformationManager,
    private val jsonParser: JsonParser,
    private val sessionManager: SessionManager,
    private val goodieService: GoodieService
) {

    /**
     * The validators are created on the first validate call and reused afterwards.
     */
    private val emailValidator by lazy { EmailValidator() }
    private val passwordValidator by lazy { PasswordValidator() }
    private val nickValidator by lazy { NickValidator() }

    fun fetchConsents(consentScreenType: GoodieConsentScreenType) = authRepository.getConsents(consentScreenType)

    /**
     * Single.create defers validation until subscription. Both field results are emitted together
     * so the caller can show both errors at once.
     */
    fun loginWithMail(
        email: String,
        password: String,
        consents: ConsentSaveInput?
    ) = Single.create<Pair<ValidationResult, ValidationResult>> { checkFields(email, password, it) }
        .flatMapCompletable { loginIfValid(email, password, consents, it) }

    private fun checkFields(
        email: String,
        password: String,
        emitter: SingleEmitter<Pair<ValidationResult, ValidationResult>>
    ) {
        emitter.onSuccess(Pair(ValidationResult(validateEmail(email)), ValidationResult(validatePassword(password))))
    }

    /**
     * Both errors must be null for the login to run with provider "mail", the password as
     * credential and the email as username. Example: a blank email and a valid password give
     * FieldErrors(empty-field text, null).
     */
    private fun loginIfValid(email: String, password: String, consents: ConsentSaveInput?, results: Pair<ValidationResult, ValidationResult>) =
        if (results.first.error == null && results.second.error == null)
            loginWithMailOrGuest("mail", password, email, consents)
        else
            SuggestionResult.error(LoginState.FieldErrors(results.first.error, results.second.error))

    fun register(form: RegistrationForm, canRegister: Boolean) =
        Single.create<Triple<ValidationResult, ValidationResult, ValidationResult>> { checkRegistrationFields(form, it) }
            .flatMapCompletable { registerIfValid(canRegister, form, it) }

    private fun checkRegistrationFields(
        form: RegistrationForm,
        emitter: SingleEmitter<Triple<ValidationResult, ValidationResult, ValidationResult>>
    ) {
        emitter.onSuccess(
            Triple(
                ValidationResult(validateEmail(form.email)),
                ValidationResult(validatePassword(form.password)),
                ValidationResult(validateNick(form.nickname))
            )
        )
    }

    /**
     * If canRegister is false, even fully valid fields fail, giving RegistrationFieldErrors with
     * all three messages null.
     */
    private fun registerIfValid(canRegister: Boolean, form: RegistrationForm, results: Triple<ValidationResult, ValidationResult, ValidationResult>): SuggestionResult {
        return if (results.first.error == null && results.second.error == null && results.third.error == null && canRegister)
            registerWithInput(form.toRegistrationInput(), form.consents)
        else
            SuggestionResult.error(LoginState.RegistrationFieldErrors(results.first.error, results.second.error, results.third.error))
    }

    fun loginWithBank(credential: String) = loginWithMailOrGuest("Bank", credential, null, null)

    /**
     * rememberMe reaches setGuestFlag in onLoginBoolean. Every other login path uses the default
     * of false.
     */
    fun loginAsGuest(rememberMe: Boolean) = loginWithMailOrGuest("Guest", null, null, null, rememberMe)

    fun loginWithFacebook(credential: String, consents: ConsentSaveInput?) =
            loginWithMailOrGuest("facebook", credential, null, consents)

    fun loginWithGoogle(credential: String, username: String, consents: ConsentSaveInput?) =
            loginWithMailOrGuest("google", credential, username, consents)

    /**
     * Unlike loginWithMail, this validates at call time, and an invalid field returns an
     * already-failed Completable. A valid pair goes to signInWithProvider, which does not save the
     * new session.
     */
    fun loginWithMailCredentials(email: String, password: String): SuggestionResult {
        val emailError = validateEmail(email)
        val passwordError = validatePassword(password)
        return if (emailError != null || passwordError != null)
            SuggestionResult.error(LoginState.FieldErrors(emailError, passwordError))
        else
            signInWithProvider("mail", password, email)
    }

    fun connectFacebook(credential: String) = signInWithProvider("facebook", credential, null)

    fun connectGoogle(credential: String, username: String) = signInWithProvider("google", credential, username)

    /**
     * The blank check comes first, so whitespace-only input gets the empty-field message rather
     * than the format message. Null means valid.
     */
    fun validateEmail(email: String) = if (email.isBlank()) resources.getString(R.string.empty_field_error) else
        if (!emailValidator.isValid(email)) resources.getString(R.string.validation_wrong_email) else null

    fun validatePassword(password: String) = if (password.isBlank()) resources.getString(R.string.empty_field_error) else
        if (!passwordValidator.isValid(password)) resources.getString(R.string.settings_password_requirements) else null

    /**
     * There is no separate blank check here, so a blank nick gets the invalid-nick message only if
     * nickValidator rejects it.
     */
    fun validateNick(nick: String) = if (!nickValidator.isValid(nick)) resources.getString(R.string.settings_nick_invalid) else null

    /**
     * The session side effects run only after the whole requestLogin chain completes. A failure
     * from any step in the chain is mapped by onLoginError. The device id sent is
     * userInfo.channelId.
     */
    private fun loginWithMailOrGuest(provider: String, credential: String?, username: String?, consents: ConsentSaveInput?, rememberMe: Boolean = false) =
        requestLogin(provider, credential, username, userInfo.channelId, consents)
            .doOnComplete { onLoginBoolean(rememberMe) }
            .onErrorResumeNext { onLoginError(it) }

    /**
     * toSingle carries the isNew flag past the consent save and the user load, so notifyAfterLogin
     * still receives it. Onboarding fetch errors are swallowed inside loadUnseenOnboardings and
     * cannot fail the login.
     */
    private fun requestLogin(provider: String, credential: String?, username: String?, deviceId: String?, consents: ConsentSaveInput?) =
        loginRequest(provider, credential, username, deviceId)
            .map { isNewAccount(provider, it) }
            .flatMap { isNew -> onLogin(consents).toSingle { isNew } }
            .flatMap { isNew -> loadUser().toSingle { isNew } }
            .doOnSuccess { notifyAfterLogin(it) }
            .flatMapCompletable { onLoggedInWithProvider(provider) }
            .andThen(loadUnseenOnboardings())

    /**
     * "mail" never counts as a new account and "Guest" always does. Other providers use the
     * server's isNewAccount flag.
     */
    private fun isNewAccount(provider: String, output: LoginOutput): Boolean =
        if (provider == "mail") false else if (provider == "Guest") true else output.isNewAccount

    private fun notifyAfterLogin(isNewAccount: Boolean) {
        if (isNewAccount) {
            RegistrationEvents.onRegistered()
        }
    }

    /**
     * fromAction runs at subscription, after loadUser has stored the fresh user, so the location
     * check reads current data.
     */
    private fun onLoggedInWithProvider(provider: String) = SuggestionResult.fromAction {
        if (userInfo.user.location.placeDescription == null) {
            LoginEvents.onLocationMissing()
        }
        LoginEvents.onLoggedIn(provider)
    }

    /**
     * The guest flag is stored before sessionManager and refreshLoginState run.
     */
    private fun onLoginBoolean(rememberMe: Boolean) {
        userInfo.setGuestFlag(rememberMe)
        sessionManager.onLoggedIn()
        userInfo.refreshLoginState()
    }

    /**
     * Only an HTTP 400 with a response whose body parses into LoginErrorResponse is remapped.
     * Examples: errorDescription "LockedOut" gives LockedOut; any other description gives
     * Message(login_error_msg); a 500 or a timeout passes the original throwable through.
     */
    private fun onLoginError(e: Throwable): SuggestionResult {
        Logger.logError(e)
        if (e is HttpException && e.code() == 400 && (e.response() != null)) {
            val response: LoginErrorResponse?
            try {
                // A null error body throws here, and the catch returns the original HttpException.
                response = jsonParser.fromJson(e.response()!!.errorBody()!!.string(), LoginErrorResponse::class.java)
            } catch (exception: Exception) {
                return SuggestionResult.error(e)
            }
            if (response == null) {
                return SuggestionResult.error(e)
            }
            return if (response.errorDescription == "LockedOut") SuggestionResult.error(LoginState.LockedOut()) else SuggestionResult.error(
                    LoginState.Message(resources.getString(R.string.login_error_msg))
            )
        }
        return SuggestionResult.error(e)
    }

    /**
     * An unrecognised provider returns a failed Single before any encoding or network call.
     */
    private fun loginRequest(provider: String, credential: String?, username: String?, deviceId: String?): Single<LoginOutput> {
        val authType = when (provider) {
            "google" -> "Google"
            "Bank" -> "Bank"
            "mail" -> "Login"
            "Guest" -> "Guest"
            "facebook" -> "Facebook"
            else -> return Single.error(LoginState.Message(resources.getString(R.string.server_connection_error)))
        }
        // Non-mail credentials are sent unchanged.
        var symKey: String? = credential
        if (provider == "mail") {
            // The password is encoded by a method of a class loaded at runtime
            symKey = try {
                (HiddenClasses.load(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    77 - View.combineMeasuredStates(0, 0),
                    20 - Color.argb(0, 0, 0, 0)
                ) as Class<*>).getMethod("onMessageChannelReady", String::class.java).invoke(null, symKey) as String?
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, and
                // this unwraps it. The throw happens synchronously while the chain is being built,
                // so it leaves the calling method directly rather than reaching onLoginError.
                throw e.cause ?: e
            }
        }
        return Single.wrap(authRepository.loginUser("password", authType, username, symKey, "YOUR_CLIENT_ID", deviceId))
            .doOnSuccess { saveSession(provider, it) }
    }

    /**
     * Clearing first ensures no tokens from an earlier login remain next to the new ones.
     */
    private fun saveSession(provider: String, output: LoginOutput) {
        userInfo.clearLoginData()
        userInfo.saveUserLoginData(output.accessToken, output.refreshToken, provider, output.instanceId)
    }

    /**
     * Only the copied input carries the encoded password. The caller's input is left unchanged.
     */
    private fun registerViaMail(input: RegistrationViaMailInput): SuggestionResult {
        val password = input.password
        // The password is encoded by a method of a class loaded at runtime
        val encodedPassword = try {
            (HiddenClasses.load(
                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                76 - MotionEvent.axisFromString(""),
                TextUtils.indexOf("", '0', 0, 0) + 21
            ) as Class<*>).getMethod("onMessageChannelReady", String::class.java).invoke(null, password) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val encodedInput = input.copy(password = encodedPassword)
        return Single.wrap(authRepository.registerUserViaMail(encodedInput))
                .map { handleRegistration(it) }
                .onNavigationEvent()
    }

    /**
     * The return type is Any because a successful output is passed through, while an unsuccessful
     * one is replaced by the wrapped ApiException built from commonServiceOutput.
     */
    private fun handleRegistration(output: RegistrationViaMailOutput): Any {
        return if (output.isSuccessful) output else Failures.wrap(ApiException(output.commonServiceOutput))
    }

    /**
     * With null consents this completes at once without a request.
     */
    private fun onLogin(consents: ConsentSaveInput?): SuggestionResult {
        if (consents == null) return SuggestionResult.complete()
        return SuggestionResult.wrap(authRepository.saveConsents(consents))
    }

    private fun loadUser() = Single.wrap(authRepository.getUser())
        .doOnSuccess { saveUser(it) }
        .onNavigationEvent()

    private fun saveUser(output: UserGetOutput) {
        userInfo.saveUserData(output.user)
    }

    /**
     * concat starts the onboarding fetch only after the user load completes. A user-load error is
     * reported, then still propagates and ends the sequence.
     */
    fun loadConsentsAndUser() = SuggestionResult
            .concat(listOf(loadUser().doOnError { reportError(it) }, loadUnseenOnboardings()))

    /**
     * Unreachable hosts and timeouts are not reported.
     */
    private fun reportError(e: Throwable) {
        if (e is UnknownHostException || e is SocketTimeoutException) return
        val simpleName = Companion.javaClass.simpleName
        e.report(simpleName, "saveUserData")
        e.report()
    }

    /**
     * Any error becomes an empty list, so this step never fails and the stored onboarding set is
     * emptied.
     */
    private fun loadUnseenOnboardings() = Single.wrap(authRepository.getUnseenOnboardings())
        .onErrorReturn { UnseenOnboardings(emptyList()) }
        .doOnSuccess(this::saveUnseenOnboardings)
        .onNavigationEvent()

    private fun saveUnseenOnboardings(onboardings: UnseenOnboardings) {
        // Stored as a set, so duplicate names collapse.
        userInfo.saveUnseenOnboardings(onboardings.unseenOnboardings.map(OnboardingName::getName).toSet())
    }

    /**
     * The list is built eagerly, so both password encodings run when this is called, but each
     * Completable is subscribed only after the previous one completes. A failed registration
     * therefore never attempts the login. loginRequest receives the plain password, which it
     * encodes itself, with the email as username.
     */
    private fun registerAll(input: RegistrationViaMailInput, deviceId: String?, consents: ConsentSaveInput?) =
        SuggestionResult.concat(
            listOf(
                 registerViaMail(input),
                 loginRequest("mail", input.password, input.email, deviceId).onNavigationEvent(),
                 onLogin(consents),
                 loadUser().doOnComplete { notifyLoggedIn() },
                 loadUnseenOnboardings()
            )
        )

    private fun notifyLoggedIn() {
        RegistrationEvents.onRegistered()
    }

    /**
     * The birth date is formatted with a date-time pattern and the platform is fixed to "Android".
     */
    private fun RegistrationForm.toRegistrationInput() = RegistrationViaMailInput(
            email, nickname, password, gender,
            formatDate(birthDate, "yyyy-MM-dd'T'HH:mm:ss"), "Android",
            userInfo.channelId
    )

    /**
     * Completion and the mapped errors are delivered on AppSchedulers.mainThread(), but
     * onRegistrationComplete runs on the upstream thread because it sits before observeOn.
     */
    private fun registerWithInput(input: RegistrationViaMailInput, consents: ConsentSaveInput?) =
        registerAll(input, userInfo.channelId, consents)
            .doOnComplete { onRegistrationComplete() }
            .observeOn(AppSchedulers.mainThread())
            .onErrorResumeNext { onRegistrationError(it) }

    /**
     * Unlike the login path, this does not set the guest flag or call refreshLoginState.
     */
    private fun onRegistrationComplete() {
        sessionManager.onLoggedIn()
    }

    /**
     * Example: an ApiException with two validation errors shows only the first message, or an
     * empty string if that message is null. Every other case shows server_connection_error.
     */
    private fun onRegistrationError(e: Throwable): SuggestionResult {
        return if (e is ApiException) {
            val validationErrors: List<ValidationError>? = e.result.resultStatus.validationErrors
            if (validationErrors == null || validationErrors.isEmpty()) {
                SuggestionResult.error(LoginState.Message(resources.getString(R.string.server_connection_error)))
            } else {
                val message = validationErrors.first().message ?: ""
                SuggestionResult.error(LoginState.Message(message))
            }
        } else {
            SuggestionResult.error(LoginState.Message(resources.getString(R.string.server_connection_error)))
        }
    }

    /**
     * The authType mapping is the same as in loginRequest. A new random UUID is used as the device
     * id on each call, and no tokens are saved.
     */
    private fun signInWithProvider(provider: String, credential: String?, username: String?): SuggestionResult {
        val authType = when (provider) {
            "google" -> "Google"
            "Bank" -> "Bank"
            "mail" -> "Login"
            "Guest" -> "Guest"
            "facebook" -> "Facebook"
            else -> return SuggestionResult.error(LoginState.Message(resources.getString(R.string.server_connection_error)))
        }
        var symKey: String? = credential
        if (provider == "mail") {
            // The password is encoded by a method of a class loaded at runtime
            symKey = try {
                val maxVolume = AudioTrack.getMaxVolume()
                (HiddenClasses.load(
                    (Process.getThreadPriority(0) + 20 shr 6).toChar(),
                    77 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19
                ) as Class<*>).getMethod("onMessageChannelReady", String::class.java).invoke(null, symKey) as String?
            } catch (e: Throwable) {
                // Unwraps the reflective call's wrapper exception, as in loginRequest.
                throw e.cause ?: e
            }
        }
        return Single.wrap(authRepository.loginUser("password", authType, username, symKey, "YOUR_CLIENT_ID", UUID.randomUUID().toString()))
                .flatMap {
                    // The new access token goes straight into the Bearer header instead of being
                    // read from stored login data.
                    goodieService.getUserWithToken(String.format("Bearer %s", it.accessToken))
                }
                .flatMapCompletable {
                    // Completes only when the linked account resolves to the stored user's id. For
                    // example, a Google credential that belongs to a different account fails with
                    // a plain Exception.
                    if (it.user.id == userInfo.user.id) SuggestionResult.complete()
                    else SuggestionResult.error(Exception())
                }
    }

    /**
     * A null invite code is sent as an empty string.
     */
    fun fetchRegistrationAssets(introType: IntroType, inviteCode: String?): Single<RegistrationAssetsOutput> =
            Single.wrap(registrationAssets.getRegistrationAssets(introType, inviteCode.orEmpty()))

    /**
     * reportError uses the companion's simple class name as the report tag.
     */
    companion object
}
