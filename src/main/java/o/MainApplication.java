/*
 * Application subclass that starts the app's services, refreshes the user's session token and
 * keeps a set of strings that are decoded at run time. onCreate runs a fixed sequence: it stores
 * the context, runs the initializers, starts crash and analytics reporting, registers the service
 * wrapper, consumes a one-time pending flag, stores the result of a reflectively invoked check and
 * schedules the location worker. refreshToken sends the stored refresh token on an IO thread,
 * passes the response through an injected transformer, and on the main thread either saves the new
 * tokens or reports failure to a TokenRefreshListener. Two static decoders, decodeChained and
 * decodeFromTable, build strings from the tables and flags that initDecoderTables sets, and the
 * static block and the getDecodedString methods call them. Most methods also advance the shared
 * static counters stateCounter and branchCounter, which feed the branch conditions in those same
 * methods.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import io.reactivex.ObservableSource;

import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.core.platform.service.UserLocationWorker;
import pl.ixvenia.datasource.model.response.output.LoginOutput;
import pl.ixvenia.datasource.repository.GoodieService;

import common.ServiceRegistry;

public class MainApplication extends SessionApp implements core.DependencyApplication, jumpToState, debugLayout {
    // Tables and parameters used by the string decoders
    private static int tableOffset;
    /**
     * Lookup table for decodeFromTable. Each output character is the entry at an input value plus
     * or minus the shift, less charDelta.
     */
    private static char[] charTable;
    private static int charBase;
    /**
     * Source table for decodeChained. When it is non-null it is used in place of shortTable, and
     * it is read from a computed index downward, one entry per character after the first.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    // Counters driving the opaque branch conditions
    private static int stateCounter;
    /**
     * Subtracted from every character that decodeFromTable looks up, so a table entry of 200 with
     * charDelta 110 yields character 90.
     */
    private static int charDelta;
    /**
     * Checked before useCharInput, so when both flags are true the byte input is used and the
     * other two arrays are never read.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    /**
     * Added to decodeChained's length argument. If the sum is exactly -1, the character count is
     * read from the table instead.
     */
    private static int lengthOffset;
    /**
     * Set in onCreate before any initializer runs, so it is null only before the application
     * object is created.
     */
    public static Context appContext;
    /**
     * decodedText1 to decodedText25 are each assigned once in the static block below and interned,
     * so equal texts share one String instance.
     */
    private static final String decodedText1;
    private static final String decodedText2;
    private static final String decodedText3;
    private static final String decodedText4;
    private static final String decodedText5;
    private static final String decodedText6;
    private static final String decodedText7;
    private static final String decodedText8;
    private static final String decodedText9;
    private static final String decodedText10;
    private static final String decodedText11;
    private static final String decodedText12;
    private static final String decodedText13;
    private static final String decodedText14;
    private static final String decodedText15;
    private static final String decodedText16;
    private static final String decodedText17;
    private static final String decodedText18;
    private static final String decodedText19;
    private static final String decodedText20;
    private static final String decodedText21;
    private static final String decodedText22;
    private static final String decodedText23;
    private static final String decodedText24;
    private static final String decodedText25;
    private static int branchCounter;
    /**
     * Read and written only through isStateFlag and setStateFlag. It starts false for each new
     * application object.
     */
    private boolean stateFlag = false;
    /**
     * Becomes true only when onCreate found the stored pending flag set during this process's
     * start. It is not persisted.
     */
    private boolean pendingFlagConsumed = false;
    /**
     * Each Lazy resolves its binding on the first getValue call, not when the object is
     * constructed. Their bindings therefore have to exist in the container before any method here
     * first touches them.
     */
    private Lazy<GoodieService> goodieService = KoinJavaComponent.inject(GoodieService.class);
    private Lazy<TransformerProvider> transformerProvider = KoinJavaComponent.inject(TransformerProvider.class);
    private Lazy<FirebaseAnalytics> firebaseAnalytics = KoinJavaComponent.inject(FirebaseAnalytics.class);
    private Lazy<UserInformationManager> userInformationManager = KoinJavaComponent.inject(UserInformationManager.class);
    private Lazy<AppPreferences> appPreferences = KoinJavaComponent.inject(AppPreferences.class);
    private Lazy<InjectedService> injectedService = KoinJavaComponent.inject(InjectedService.class);

    static {
        // Gives branchCounter its starting value before any step arithmetic uses it.
        branchCounter = 1;
        // Has to run before the first decode below, because both decoders read the tables, offsets
        // and flags that this call sets.
        initDecoderTables();
        byte[] input1 = {};
        // Comparing an API result with zero gives a sign of -1, 0 or 1, so the shift passed below
        // is 129, 128 or 127. The other arguments in this block are built the same way from fixed
        // offsets and API results.
        long actionTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        decodedText1 = decodeFromTable(null, null, input1,
                128 - (actionTimeout1 < 0L ? -1 : actionTimeout1 == 0L ? 0 : 1)).intern();
        // Arguments are, in order: XOR key, value added to charBase for the first character, table
        // position, addend and length. Each is a constant adjusted by an API call result.
        decodedText2 = decodeChained((byte) (-95 - View.combineMeasuredStates(0, 0)),
                -1408556535 - View.MeasureSpec.getSize(0), 966710364 - Color.green(0),
                (short) (6 - View.MeasureSpec.getMode(0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 28)
                .intern();
        byte key3 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 57);
        long zoomTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        int start3 = -1408556539 - (zoomTimeout3 < 0L ? -1 : zoomTimeout3 == 0L ? 0 : 1);
        int position3 = TextUtils.lastIndexOf("", '0', 0) + 966710377;
        long uptime3 = SystemClock.uptimeMillis();
        decodedText3 = decodeChained(key3, start3, position3, (short) ((uptime3 < 0L ? -1 : uptime3 == 0L ? 0 : 1) + 65),
                -26 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        byte key4 = (byte) (3 - (ViewConfiguration.getEdgeSlop() >> 16));
        int start4 = (ViewConfiguration.getPressedStateDuration() >> 16) - 1408556549;
        int position4 = (byte) KeyEvent.getModifierMetaStateMask() + 966710337;
        short addend4 = (short) Color.red(0);
        float length4 = PointF.length(0.0F, 0.0F);
        decodedText4 = decodeChained(key4, start4, position4, addend4,
                -32 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1)).intern();
        byte[] input5 = {};
        long uptime5 = SystemClock.uptimeMillis();
        decodedText5 = decodeFromTable(null, null, input5,
                128 - (uptime5 < 0L ? -1 : uptime5 == 0L ? 0 : 1)).intern();
        decodedText6 = decodeFromTable(null, null,
                new byte[]{}, 127 - Color.blue(0)).intern();
        decodedText7 = decodeFromTable(null, null,
                new byte[]{},
                127 - TextUtils.getOffsetAfter("", 0)).intern();
        decodedText8 = decodeFromTable(null, null,
                new byte[]{}, View.MeasureSpec.getSize(0) + 127).intern();
        byte[] input9 = {};
        float length9 = PointF.length(0.0F, 0.0F);
        decodedText9 = decodeFromTable(null, null, input9,
                127 - (length9 > 0.0F ? 1 : length9 == 0.0F ? 0 : -1)).intern();
        float length10 = PointF.length(0.0F, 0.0F);
        byte key10 = (byte) (111 - (length10 > 0.0F ? 1 : length10 == 0.0F ? 0 : -1));
        int start10 = -1408556538 - (byte) KeyEvent.getModifierMetaStateMask();
        long uptime10 = SystemClock.uptimeMillis();
        decodedText10 = decodeChained(key10, start10, (uptime10 < 0L ? -1 : uptime10 == 0L ? 0 : 1) + 966710390,
                (short) (-85 - Gravity.getAbsoluteGravity(0, 0)), 10 - View.resolveSize(0, 0)).intern();
        byte key11 = (byte) (-98 - TextUtils.getOffsetAfter("", 0));
        int start11 = -1408556537 - TextUtils.indexOf("", "");
        int position11 = 966710441 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        short addend11 = (short) (-82 - android.os.Process.getGidForName(""));
        long threadTime11 = SystemClock.currentThreadTimeMillis();
        decodedText11 = decodeChained(key11, start11, position11, addend11,
                11 - (threadTime11 < -1L ? -1 : threadTime11 == -1L ? 0 : 1)).intern();
        byte key12 = (byte) TextUtils.indexOf("", "");
        int start12 = Drawable.resolveOpacity(0, 0) - 1408556543;
        int position12 = 966710491 - Drawable.resolveOpacity(0, 0);
        double degrees12 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long uptime12 = SystemClock.uptimeMillis();
        decodedText12 = decodeChained(key12, start12, position12,
                (short) ((degrees12 > 0.0 ? 1 : degrees12 == 0.0 ? 0 : -1) + 119),
                (uptime12 < 0L ? -1 : uptime12 == 0L ? 0 : 1) - 19).intern();
        decodedText13 = decodeFromTable(null, null,
                new byte[]{},
                127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        byte[] input14 = {};
        long elapsed14 = SystemClock.elapsedRealtime();
        decodedText14 = decodeFromTable(null, null, input14,
                (elapsed14 < 0L ? -1 : elapsed14 == 0L ? 0 : 1) + 126).intern();
        decodedText15 = decodeFromTable(null, null,
                new byte[]{}, 126 - TextUtils.lastIndexOf("", '0')).intern();
        decodedText16 = decodeFromTable(null, null,
                new byte[]{},
                (ViewConfiguration.getEdgeSlop() >> 16) + 127).intern();
        decodedText17 = decodeChained((byte) (97 - Gravity.getAbsoluteGravity(0, 0)),
                -1408556489 - AndroidCharacter.getMirror('0'),
                966710286 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (short) (55 - KeyEvent.getDeadChar(0, 0)), 10 - Gravity.getAbsoluteGravity(0, 0)).intern();
        byte key18 = (byte) (-60 - TextUtils.indexOf("", '0', 0));
        int start18 = -1408556543 - View.combineMeasuredStates(0, 0);
        int position18 = 966710268 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        short addend18 = (short) (ImageFormat.getBitsPerPixel(0) + 120);
        long packed18 = ExpandableListView.getPackedPositionForGroup(0);
        decodedText18 = decodeChained(key18, start18, position18, addend18,
                (packed18 < 0L ? -1 : packed18 == 0L ? 0 : 1) - 22).intern();
        decodedText19 = decodeFromTable(null, null,
                new byte[]{},
                127 - (android.os.Process.myTid() >> 22)).intern();
        decodedText20 = decodeChained((byte) (97 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1408556537,
                966710286 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (short) (55 - (KeyEvent.getMaxKeyCode() >> 16)), MotionEvent.axisFromString("") + 11).intern();
        decodedText21 = decodeFromTable(null, null,
                new byte[]{}, TextUtils.indexOf("", '0', 0, 0) + 128).intern();
        byte[] input22 = {};
        float complex22 = TypedValue.complexToFloat(0);
        decodedText22 = decodeFromTable(null, null, input22,
                (complex22 > 0.0F ? 1 : complex22 == 0.0F ? 0 : -1) + 127).intern();
        byte key23 = (byte) (109 - Gravity.getAbsoluteGravity(0, 0));
        int start23 = -1408556548 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long elapsedNanos23 = SystemClock.elapsedRealtimeNanos();
        float complex23 = TypedValue.complexToFloat(0);
        decodedText23 = decodeChained(key23, start23,
                966710514 - (elapsedNanos23 < 0L ? -1 : elapsedNanos23 == 0L ? 0 : 1),
                (short) (-112 - (complex23 > 0.0F ? 1 : complex23 == 0.0F ? 0 : -1)),
                android.os.Process.getGidForName("") - 5).intern();
        byte key24 = (byte) (-100 - Color.green(0));
        int start24 = -1408556548 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        double degrees24 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decodedText24 = decodeChained(key24, start24,
                (degrees24 > 0.0 ? 1 : degrees24 == 0.0 ? 0 : -1) + 966710241,
                (short) (TextUtils.lastIndexOf("", '0') + 74),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 13).intern();
        byte[] input25 = {};
        float length25 = PointF.length(0.0F, 0.0F);
        decodedText25 = decodeFromTable(null, null, input25,
                127 - (length25 > 0.0F ? 1 : length25 == 0.0F ? 0 : -1)).intern();
        // Advances the shared counter once after all the texts are decoded. The parity is computed
        // but not read.
        int step = stateCounter + 5;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onCreate() {
        // Any throwable from the steps below reaches the outer catch and is rethrown unchanged
        // through rethrow.
        try {
            super.onCreate();
            // Stored immediately after the platform's onCreate, so code run by the initializers
            // below can already read appContext.
            appContext = this;
            new StartupInitializer().init(this);
            // Registers a handler that prints the stack trace of each throwable it receives.
            getFloatValue.ICustomTabsCallback(Throwable::printStackTrace);
            ModuleInitializer.init(this);
            Class[] cs = {Analytics.class, Crashes.class};
            // Passes this application, a string decoded from a code point of a resource string,
            // and the Analytics and Crashes classes.
            SwitchCompat$InspectionCompanion.ICustomTabsCallback(this,
                    decodeFromTable(null, null,
                    new byte[]{},
                    getResources().getString(pl.ixvenia.prd.R.string.cashback_discount_badge).substring(0, 8)
                    .codePointAt(3) + 23).intern(), cs);
            ComponentInitializer.init(this);
            // The Firebase instance is resolved here on first use and handed to the tracker before
            // the service wrapper is registered.
            AnalyticsTracker.setFirebaseAnalytics(firebaseAnalytics.getValue());
            ServiceRegistry.register(this, new GoodieServiceWrapper(goodieService.getValue()));
            // The 35/32 comparison is true exactly when the stored pending flag is set.
            if ((appPreferences.getValue().isPendingFlag() ? 35 : 32) == 35) {
                int step = stateCounter + 7;
                branchCounter = step % 128;
                int parity = step % 2;
                // The field is set before the stored flag is cleared. This process still reports
                // the flag as consumed, while later starts read false from preferences.
                pendingFlagConsumed = true;
                appPreferences.getValue().setPendingFlag(false);
            }
            AppPreferences preferences = appPreferences.getValue();
            boolean checkResult;
            try {
                // Runtime check resolved through a reflectively loaded class
                checkResult = (Boolean) ((Class) RuntimeClassLoader.load((char) KeyEvent.normalizeMetaState(0),
                        50 - TextUtils.indexOf("", "", 0), 26 - android.os.Process.getGidForName("")))
                        .getMethod("onMessageChannelReady", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps a failure of the invoked method in an exception whose cause is
                // the real throwable. The cause is thrown when present so the outer catch sees the
                // original. Otherwise the caught throwable is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored only when the call succeeds. Any throw above skips this and the worker
            // scheduling.
            preferences.setCheckResult(checkResult);
            // Scheduled last, after every earlier step has succeeded.
            UserLocationWorker.schedule(this);
            int step = stateCounter + 105;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only lets this method end on a throw, so
            // checked throwables leave onCreate without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Plain setter for the instance flag. It also advances branchCounter from stateCounter plus
     * 85.
     */
    public void setStateFlag(boolean stateFlag) {
        int step = stateCounter + 85;
        branchCounter = step % 128;
        int trap = step % 2 == 0 ? 1 : 0;
        this.stateFlag = stateFlag;
        if (trap == 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the instance flag. Both branches read the same field.
     */
    public boolean isStateFlag() {
        int step = stateCounter + 55;
        branchCounter = step % 128;
        boolean stateFlag;
        if ((step % 2 == 0 ? 88 : 23) != 88) {
            stateFlag = this.stateFlag;
        } else {
            stateFlag = this.stateFlag;
            ((MainApplication) null).superHashCode();
        }
        return stateFlag;
    }

    /**
     * Reports whether onCreate consumed the pending flag in this process. It moves both counters:
     * branchCounter becomes (stateCounter + 19) mod 128 and stateCounter becomes (branchCounter +
     * 43) mod 128.
     */
    public boolean wasPendingFlagConsumed() {
        int step = stateCounter + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean consumed = pendingFlagConsumed;
        int nextStep = branchCounter + 43;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return consumed;
        }
        return consumed;
    }

    /**
     * Returns the default locale's toString form, such as "en_US" for English in the US, or just
     * "fr" when only the language is set.
     */
    public String getLocaleString() {
        int step = stateCounter + 117;
        branchCounter = step % 128;
        String locale;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            locale = Locale.getDefault().toString();
        } else {
            locale = Locale.getDefault().toString();
            ((MainApplication) null).superHashCode();
        }
        int nextStep = stateCounter + 3;
        branchCounter = nextStep % 128;
        int parity = nextStep % 2;
        return locale;
    }

    /**
     * Starts an asynchronous refresh and returns at once. The listener hears the outcome later on
     * the main thread, through onRefreshed after the new tokens are saved or through onFailed on
     * error. The token and parameter are read now, at call time, not when the request runs.
     */
    public void refreshToken(TokenRefreshListener listener) {
        GoodieService service = goodieService.getValue();
        String token = userInformationManager.getValue().getRefreshToken();
        String parameter = appPreferences.getValue().getRefreshParameter();
        MainApplication application = this;
        // The four arguments are a decoded string, the stored refresh token, a second decoded
        // string and the stored parameter. The decoder inputs come from resource substrings, the
        // package name and a timeout value.
        service.refreshToken(decodeChained((byte) (getResources().getString(pl.ixvenia.prd.R.string.usprfl_aboutApp)
                .substring(10, 11).length() + 115), getPackageName().codePointAt(6) - 1408556638,
                966710352 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (short) (getResources().getString(pl.ixvenia.prd.R.string.gftcrd_verificationFormEmptyByDefaultSubtitle)
                .substring(18, 20).codePointAt(0) + 2),
                getResources().getString(pl.ixvenia.prd.R.string.common_sortNovelty).substring(0, 1).length() - 29)
                .intern(), token,
                decodeFromTable(null, null, new byte[]{},
                getPackageName().length() + 114).intern(), parameter).flatMap(output -> {
            // Each response is replaced by the source that processLoginOutput returns, so the
            // subscriber receives the transformed output and not the raw response.
            int step = branchCounter + 111;
            stateCounter = step % 128;
            int trap = step % 2 != 0 ? 30 : 54;
            ObservableSource<LoginOutput> result = application.processLoginOutput(output);
            if (trap != 54) {
                int zero = 63 / 0;
            }
            int nextStep = branchCounter + 45;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                int zero = 9 / 0;
                return result;
            }
            return result;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(output -> {
            // Success path, run on the main thread because of observeOn.
            int step = stateCounter + 77;
            branchCounter = step % 128;
            int parity = step % 2;
            // Saves the tokens first, and saveTokens then notifies the listener.
            application.saveTokens(listener, output);
            int nextStep = branchCounter + 45;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }, error -> {
            // Error path, also run on the main thread. Errors from the request or the transformer
            // arrive here.
            int step = stateCounter + 45;
            branchCounter = step % 128;
            int trap = step % 2 == 0 ? 32 : 30;
            // Prints the error and reports failure to the listener.
            handleRefreshError(listener, error);
            if (trap != 30) {
                ((MainApplication) null).superHashCode();
            }
            int nextStep = branchCounter + 61;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                int length = ((Object[]) null).length;
                return;
            }
        });
        // Runs right after subscribing, before any response can arrive, so this counter step
        // always comes before the callbacks' steps.
        int step = branchCounter + 19;
        stateCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Wraps the response in a single-item source built by getContentPaddingTop.just and passes it
     * through the injected provider's transformer via extraCallback. Exceptions from either call
     * propagate into the reactive chain as errors.
     */
    private ObservableSource processLoginOutput(LoginOutput output) throws Exception {
        int step = branchCounter + 77;
        stateCounter = step % 128;
        int parity = step % 2;
        getContentPaddingTop result = transformerProvider.getValue().getTransformer()
                .extraCallback(getContentPaddingTop.just(output));
        int nextStep = branchCounter + 97;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        ((MainApplication) null).superHashCode();
        return result;
    }

    /**
     * Stores the new tokens and tells the listener that the refresh succeeded.
     */
    private void saveTokens(TokenRefreshListener listener, LoginOutput output) throws Exception {
        int step = stateCounter + 47;
        branchCounter = step % 128;
        int parity = step % 2;
        // Keeps the login type already stored and replaces the access token, refresh token and
        // instance id with the values from the response.
        userInformationManager.getValue()
                .saveUserLoginData(output.getAccessToken(), output.getRefreshToken(),
                userInformationManager.getValue().getLoginType(), output.getInstanceId());
        // Called only after the save returns, so a listener that reads the tokens sees the new
        // ones.
        listener.onRefreshed();
        int nextStep = stateCounter + 29;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 73 : 17) != 73) {
            return;
        }
        ((MainApplication) null).superHashCode();
    }

    /**
     * Prints the error's stack trace and tells the listener the refresh failed. It is static
     * because it uses only its arguments and the counters.
     */
    private static void handleRefreshError(TokenRefreshListener listener, Throwable error) throws Exception {
        int step = stateCounter + 83;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            error.printStackTrace();
            listener.onFailed();
        } else {
            error.printStackTrace();
            listener.onFailed();
            int zero = 48 / 0;
        }
        int nextStep = branchCounter + 81;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 82 : 36) != 82) {
            return;
        }
        int zero = 73 / 0;
    }

    // Decodes a string where each character is derived from the previous one
    private static String decodeChained(byte key, int firstChar, int position, short addend, int length) {
        if ((byteTable != null ? byteTable.length : shortTable.length) == 0) return ""; // tables not recovered: hidden text unavailable
        String result;
        // All decoder state lives in static fields of ChainDecoderState, so concurrent callers are
        // serialized on its lock.
        synchronized (ChainDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            // For example, a length argument of 5 with lengthOffset 41 gives 46 characters, and a
            // length of -42 gives -1, which selects the table-stored count.
            int charCount = length + lengthOffset;
            int zero = 0;
            int fromTable;
            if (charCount == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // The stored count sits at tableOffset + position. It is cast to byte or short after
            // lengthOffset is added, so large sums wrap around.
            if (fromTable != 0) {
                if (byteTable != null) {
                    charCount = (byte) (byteTable[tableOffset + position] + lengthOffset);
                } else {
                    charCount = (short) (shortTable[tableOffset + position]
                            + lengthOffset);
                }
            }
            // A count of zero or less leaves the builder empty.
            if (charCount > 0) {
                // Starting index of the downward walk. For a count of 3 with an inline length it
                // is position + 1 + tableOffset, and the next read is position + tableOffset. With
                // a table-stored length it starts one entry higher.
                ChainDecoderState.index = position + charCount - 2 + tableOffset
                        + (fromTable != 0 ? 1 : zero);
                // The first character comes only from firstChar + charBase. No table entry is read
                // for it.
                ChainDecoderState.current = (char) (firstChar + charBase);
                builder.append(ChainDecoderState.current);
                ChainDecoderState.previous = ChainDecoderState.current;
                ChainDecoderState.count = 1;
                // Each remaining character equals the previous one plus (table entry + addend,
                // cast to byte) XOR key. For example, previous 65 ('A'), entry plus addend 3 and
                // key 1 give 3 ^ 1 = 2, so the next character is 67 ('C'). The byte cast wraps, so
                // 100 + 50 becomes -106.
                while (ChainDecoderState.count < charCount) {
                    if (byteTable != null) {
                        byte value = byteTable[ChainDecoderState.index--];
                        ChainDecoderState.current = (char) (ChainDecoderState.previous
                                + ((byte) (value + addend) ^ key));
                    } else {
                        // Same step with short arithmetic, used when byteTable is null.
                        short value = shortTable[ChainDecoderState.index--];
                        ChainDecoderState.current = (char) (ChainDecoderState.previous
                                + ((short) (value + addend) ^ key));
                    }
                    builder.append(ChainDecoderState.current);
                    ChainDecoderState.previous = ChainDecoderState.current;
                    ChainDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes a string by looking up reversed indices in the character table
    private static String decodeFromTable(int[] intInput, char[] charInput, byte[] byteInput, int shift) {
        String result;
        // The index and length live in shared static fields of TableDecoderState, so calls are
        // serialized on its lock.
        synchronized (TableDecoderState.lock) {
            char[] table = charTable;
            int delta = MainApplication.charDelta;
            // Only one input array is read: the byte array if useByteInput is set, else the char
            // array if useCharInput is set, else the int array. The flags initDecoderTables sets
            // select the byte path, so callers pass null for the other two arrays.
            if (useByteInput) {
                char[] chars = new char[TableDecoderState.length = byteInput.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    // Input is consumed from the end. For input {a, b}, output[0] comes from b and
                    // output[1] from a. On this path the shift is added to the input value before
                    // the lookup.
                    chars[TableDecoderState.index] = (char) (table[byteInput[TableDecoderState.length
                            - 1 - TableDecoderState.index] + shift] - delta);
                    TableDecoderState.index++;
                }
                return new String(chars);
            }
            if (useCharInput) {
                // The char path subtracts the shift from each input value, unlike the byte path.
                char[] chars = new char[TableDecoderState.length = charInput.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    chars[TableDecoderState.index] = (char) (table[charInput[TableDecoderState.length
                            - 1 - TableDecoderState.index] - shift] - delta);
                    TableDecoderState.index++;
                }
                return new String(chars);
            }
            // The int path also subtracts the shift. It is reached only when both flags are false.
            char[] chars = new char[TableDecoderState.length = intInput.length];
            TableDecoderState.index = 0;
            while (TableDecoderState.index < TableDecoderState.length) {
                chars[TableDecoderState.index] = (char) (table[intInput[TableDecoderState.length - 1
                        - TableDecoderState.index] - shift] - delta);
                TableDecoderState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * The parity of stateCounter + 19 picks one of two decode calls, and the result is interned.
     */
    public static String getDecodedString1() {
        int step = stateCounter + 19;
        branchCounter = step % 128;
        return ((step % 2 == 0 ? 64 : 72) != 72
                ? decodeFromTable(null, null,
                new byte[]{}, 28 - ViewConfiguration.getTapTimeout() * 125)
                : decodeFromTable(null, null,
                new byte[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 127))
                .intern();
    }

    /**
     * Decodes one string with decodeChained. The addend is the sign of the minimum AudioTrack
     * volume, so 0 when that volume is 0.0.
     */
    public static String getDecodedString2() {
        int step = branchCounter + 21;
        stateCounter = step % 128;
        int parity = step % 2;
        byte key = (byte) (2 - TextUtils.lastIndexOf("", '0', 0, 0));
        int start = -1408556549 - Color.argb(0, 0, 0, 0);
        int position = TextUtils.indexOf("", "") + 966710336;
        float minVolume = AudioTrack.getMinVolume();
        String text = decodeChained(key, start, position, (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                -32 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        int nextStep = branchCounter + 105;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * The parity of branchCounter + 107 chooses between two shifts for the same byte-input decode.
     */
    public static String getDecodedString3() {
        int step = branchCounter + 107;
        stateCounter = step % 128;
        String text = ((step % 2 != 0 ? 28 : 46) != 46
                ? decodeFromTable(null, null,
                new byte[]{}, 74 >>> ExpandableListView.getPackedPositionType(0L))
                : decodeFromTable(null, null,
                new byte[]{}, ExpandableListView.getPackedPositionType(0L) + 127)).intern();
        int nextStep = branchCounter + 83;
        stateCounter = nextStep % 128;
        int parity = nextStep % 2;
        return text;
    }

    /**
     * The parity of branchCounter + 75 picks one of two shift expressions built from ImageFormat
     * bit counts.
     */
    public static String getDecodedString4() {
        int step = branchCounter + 75;
        stateCounter = step % 128;
        return ((step % 2 != 0 ? 45 : 43) != 45
                ? decodeFromTable(null, null,
                new byte[]{},
                126 - ImageFormat.getBitsPerPixel(0))
                : decodeFromTable(null, null,
                new byte[]{},
                95 % ImageFormat.getBitsPerPixel(1))).intern();
    }

    /**
     * Decodes one string with decodeChained and then advances stateCounter from branchCounter +
     * 101.
     */
    public static String getDecodedString5() {
        int step = stateCounter + 87;
        branchCounter = step % 128;
        int parity = step % 2;
        String text = decodeChained((byte) (-59 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                View.combineMeasuredStates(0, 0) - 1408556543, 966710267 - (byte) KeyEvent.getModifierMetaStateMask(),
                (short) (Color.green(0) + 119), Gravity.getAbsoluteGravity(0, 0) - 22).intern();
        int nextStep = branchCounter + 101;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 78 : 8) != 78) {
            return text;
        }
        int length = ((Object[]) null).length;
        return text;
    }

    /**
     * Sets every value both decoders read. byteTable is non-null, so decodeChained takes its byte
     * path, and useByteInput makes decodeFromTable read its byte input. Calling it again resets
     * the same values.
     */
    static void initDecoderTables() {
        lengthOffset = 41;
        charBase = 1408556652;
        byteTable = new byte[]{};
        tableOffset = -966710241;
        charDelta = 110;
        charTable = new char[]{};
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Decodes one string. The step from stateCounter + 81 decides which return runs.
     */
    public static String getDecodedString6() {
        int step = stateCounter + 97;
        branchCounter = step % 128;
        int parity = step % 2;
        String text = decodeChained((byte) (-100 - (ViewConfiguration.getTapTimeout() >> 16)),
                -1408556548 - View.resolveSize(0, 0), 966710241 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (short) (72 - ExpandableListView.getPackedPositionChild(0L)), TextUtils.indexOf("", "", 0, 0) - 13)
                .intern();
        int nextStep = stateCounter + 81;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 61 : 98) != 61) {
            return text;
        }
        ((MainApplication) null).superHashCode();
        return text;
    }

    /**
     * Decodes one string from fixed offsets and API results, then advances branchCounter from
     * stateCounter + 39.
     */
    public static String getDecodedString7() {
        int step = branchCounter + 17;
        stateCounter = step % 128;
        int parity = step % 2;
        String text = decodeChained((byte) (96 - TextUtils.lastIndexOf("", '0', 0, 0)),
                -1408556537 - KeyEvent.keyCodeFromString(""), TextUtils.getTrimmedLength("") + 966710286,
                (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55), 10 - Color.alpha(0)).intern();
        int nextStep = stateCounter + 39;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            ((MainApplication) null).superHashCode();
            return text;
        }
        return text;
    }

    /**
     * An instance method because its decode arguments use the target SDK version and resource
     * strings, which need the application object.
     */
    public String getDecodedString8() {
        int step = stateCounter + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        String text = decodeChained((byte) (getApplicationInfo().targetSdkVersion - 121),
                getResources().getString(pl.ixvenia.prd.R.string.menu_item_newsletter).substring(0, 10).length()
                - 1408556611, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 966710344,
                (short) (67 - TextUtils.lastIndexOf("", '0', 0)),
                getResources().getString(pl.ixvenia.prd.R.string.cashback_withdraw_amount).substring(0, 1).codePointAt(0)
                - 119).intern();
        int nextStep = branchCounter + 111;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 17 : 67) != 17) {
            return text;
        }
        int zero = 52 / 0;
        return text;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked or not, be thrown without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    @Override
    public void registerListener(SessionApp.Listener listener) {
        refreshToken(new TokenRefreshListener() {
            @Override
            public void onRefreshed() {
                listener.onRefreshed();
            }

            @Override
            public void onFailed() {
                listener.onRefreshFailed();
            }
        });
    }

    /** The app's version name, sent with every request. */
    @Override
    public String asBinder() {
        // Looks up this app's own package with no flags. A NameNotFoundException is wrapped in
        // IllegalStateException, so callers handle no checked exception.
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The REST API's host, whose certificate the HTTP client pins (HttpCacheClientFactory). */
    public static String pinnedHost() {
        // Parses the base URL with OkHttp and keeps only the host name, without scheme, port or
        // path. A base URL that is not a valid http or https URL makes HttpUrl.get throw
        // IllegalArgumentException.
        return okhttp3.HttpUrl.get(ApiUrls.getBaseUrl()).host();
    }

    /**
     * Pin string that ApiUrls stores under its PRIMARY_PIN key.
     */
    public static String primaryPin() {
        return ApiUrls.getCertificatePin(ApiUrls.PRIMARY_PIN);
    }

    /**
     * Pin string that ApiUrls stores under its BACKUP_PIN key, returned separately from primaryPin
     * so both can be supplied.
     */
    public static String backupPin() {
        return ApiUrls.getCertificatePin(ApiUrls.BACKUP_PIN);
    }

    /**
     * Callback for refreshToken. Its methods are invoked on the main thread after the request
     * finishes.
     */
    public interface TokenRefreshListener {
        void onRefreshed();

        void onFailed();
    }

    /**
     * Returns the superclass's hashCode, with no override of this class in between.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
