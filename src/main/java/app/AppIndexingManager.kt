/*
 * Ties an indexing session to activity lifecycle. startSensor registers an accelerometer listener
 * and, when cached settings enable indexing, starts an ActivityIndexer for the activity;
 * stopSensor undoes both. scheduleIndexing posts a single background request to
 * "<appId>/app_indexing_session" with a device session id and a JSON extinfo array, and the
 * reply's is_app_indexing_enabled flag decides whether the indexer starts or the session id is
 * dropped. State sits in the singleton's fields and is shared between the calling thread and the
 * executor runnable. Each public method except isSensorAvailable returns early when CrashGuard
 * reports this class disabled and passes any Throwable to CrashGuard instead of rethrowing.
 */
package app

import android.app.Activity
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.annotation.RestrictTo
import app.CrashShieldHandler as CrashGuard
import com.facebook.appevents.codeless.CodelessMatcherBridge
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AppIndexingManager {
    /**
     * Master switch read only by startSensor and stopSensor; scheduleIndexing and the getters do
     * not look at it. Starts true.
     */
    private val enabled: AtomicBoolean = AtomicBoolean(true)
    /**
     * Written from the server's is_app_indexing_enabled reply or through setIndexingInProgress;
     * startSensor does not schedule when it is already true.
     */
    private val indexingInProgress: AtomicBoolean = AtomicBoolean(false)
    /**
     * Indexer for the activity most recently passed to a startSensor call that reached sensor
     * registration; stopSensor stops whichever one is held here.
     */
    private var callbackSession: ActivityIndexer? = null
    /**
     * Created lazily by getDeviceSessionId and cleared when the server reports indexing disabled,
     * so the next request carries a fresh UUID.
     */
    private var deviceSessionId: String? = null

    /**
     * Volatile so the executor thread's reset is seen by callers; set before the runnable is
     * posted and cleared by it only after the response is handled.
     */
    @Volatile
    private var indexingScheduled: Boolean = false

    /**
     * Kept so stopSensor can unregister the listener from the same manager that registered it.
     */
    private var sensorManager: SensorManager? = null
    /**
     * One listener shared by all activities; each startSensor replaces its callback.
     */
    private val sensorListener = SensorTriggerListener()
    /**
     * Accessor used from the executor runnable; a null return, when the guard is disabled, makes
     * the caller's !! throw, and that is caught there.
     */
    private fun getIndexingInProgress(action: AppIndexingManager): AtomicBoolean? {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return null
        }
        try {
            return action.indexingInProgress
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
            return null
        }
    }

    private fun getCallbackSession(action: AppIndexingManager): ActivityIndexer? {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return null
        }
        try {
            return action.callbackSession
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
            return null
        }
    }

    /**
     * Passing null makes the next getDeviceSessionId call generate a new id.
     */
    private fun setDeviceSessionId(action: AppIndexingManager, id: String?) {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            action.deviceSessionId = id
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    private fun setIndexingScheduled(action: AppIndexingManager, scheduled: Boolean) {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            action.indexingScheduled = scheduled
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun startSensor(activity: Activity) {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            if (!enabled.get()) {
                return
            } else {
                // The activity is added to the matcher bridge even when settings block sensor
                // registration below.
                CodelessMatcherBridge.getInstance().add(activity)
                val applicationContext = activity.applicationContext
                val applicationId = SdkConfig.getApplicationId()
                // Settings are looked up for the current application id; a null result skips
                // sensor registration.
                val appInfo = SettingsCache.getSettings(applicationId)
                if ((appInfo != null && appInfo.isIndexingEnabled()) || isSensorAvailable()) {
                    // "sensor" is the value of Context.SENSOR_SERVICE; a null manager ends the
                    // call before any indexer or callback is created.
                    val sensorManager1 = applicationContext.getSystemService("sensor") as SensorManager?
                    sensorManager = sensorManager1
                    if (sensorManager1 == null) {
                        return
                    }
                    // Type 1 is Sensor.TYPE_ACCELEROMETER.
                    val sensor = sensorManager1.getDefaultSensor(1)
                    callbackSession = ActivityIndexer(activity)
                    // The callback captures this call's appInfo and applicationId, so a trigger
                    // schedules indexing only if that settings snapshot and
                    // SdkConfig.isIndexingAllowed() both permit it.
                    sensorListener.setCallback(object : SensorTriggerListener.Callback {
                        override fun onTriggered() {
                            var shouldSchedule = true
                            val settingsEnabled = appInfo?.isIndexingEnabled() == true
                            val allowed = SdkConfig.isIndexingAllowed()
                            if (!settingsEnabled || !allowed) {
                                shouldSchedule = false
                            }
                            if (shouldSchedule) {
                                AppIndexingManager.scheduleIndexing(applicationId)
                            }
                        }
                    })
                    val manager = checkNotNull(sensorManager)
                    // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                    manager.registerListener(sensorListener, sensor, 2)
                    // The indexer starts now when settings enable indexing; otherwise it can still
                    // be started later by the scheduleIndexing response.
                    if (appInfo != null && appInfo.isIndexingEnabled()) {
                        val session = checkNotNull(callbackSession)
                        session.start()
                    }
                }
                if (isSensorAvailable()) {
                    if (!indexingInProgress.get()) {
                        scheduleIndexing(applicationId)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun stopSensor(activity: Activity) {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            if (!enabled.get()) {
                return
            }
            CodelessMatcherBridge.getInstance().remove(activity)
            // Stops the indexer startSensor last created, which need not belong to this activity.
            val session = callbackSession
            session?.stop()
            val manager = sensorManager
            if (manager != null) {
                manager.unregisterListener(sensorListener)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun trackActivity(activity: Activity) {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            // Only hands the activity to the matcher bridge's destroy; the sensor listener and
            // indexer are left as they are.
            CodelessMatcherBridge.getInstance().destroy(activity)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun enableIndexing() {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            enabled.set(true)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun disableIndexing() {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            enabled.set(false)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun scheduleIndexing(applicationId: String) {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            // A request already posted and not yet finished makes further calls return here.
            if (indexingScheduled) {
                return
            }
            indexingScheduled = true
            // The request runs on SdkConfig's executor, so the work below happens off the calling
            // thread and its failures are reported against this runnable.
            SdkConfig.getExecutor().execute(object : Runnable {
                // key1 to key4 feed the rounds in decode.
                private val key1 = '\u6337'

                // Control-flow counters.
                private var sequence = 1
                private var indexCounter = 0
                private val key2 = '\u1d8a'
                private val key3 = '\uef9b'
                private val key4 = '\u2ce2'

                override fun run() {
                    // Fourth extinfo entry; stays "0" unless DebugState reports active.
                    var debugValue = "0"
                    val step = indexCounter + 65
                    sequence = step % 128
                    if (step % 2 == 0) {
                        val disabled = CrashGuard.isDisabled(this)
                        val quotient = 72 / 0
                        if (disabled) {
                            return
                        }
                    } else if (CrashGuard.isDisabled(this)) {
                        return
                    }
                    val request: ApiRequest
                    val value: Bundle
                    val refIdGenerator: DeviceIdInfo?
                    val installedApps: JSONArray
                    try {
                        val manager = ApiRequest.Companion
                        val format =
                            String.format(Locale.US, "%s/app_indexing_session", applicationId)
                        request = manager.newRequest(null, format, null, null)
                        // Starts from the request's existing parameters when present, so they are
                        // sent together with the two added below.
                        value = request.getParameters() ?: Bundle()
                        val context = SdkConfig.getApplicationContext()
                        refIdGenerator = DeviceIdInfo.fromContext(context)
                        // extinfo is positional: device model, device id or empty string, "0",
                        // debug value, then locale.
                        installedApps = JSONArray()
                        installedApps.put(Build.MODEL ?: "")
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, this)
                        return
                    }
                    val id: String?
                    if (refIdGenerator == null) {
                        id = null
                    } else {
                        val idStep = sequence + 75
                        indexCounter = idStep % 128
                        try {
                            id = refIdGenerator.getId()
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(e, this)
                            return
                        }
                    }
                    val debugActive: Boolean
                    try {
                        if (id != null) {
                            installedApps.put(refIdGenerator?.getId())
                        } else {
                            installedApps.put("")
                        }
                        installedApps.put("0")
                        debugActive = DebugState.isActive()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, this)
                        return
                    }
                    if (debugActive) {
                        val debugStep = sequence + 7
                        indexCounter = debugStep % 128
                        debugValue = if (debugStep % 2 == 0) {
                            decode(charArrayOf(), 1 - (Process.myTid() shr 22)).intern()
                        } else {
                            decode(charArrayOf(), 0 shr (Process.myTid() - 48)).intern()
                        }
                    }
                    try {
                        installedApps.put(debugValue)
                        val locale = LocaleProvider.getCurrentLocale()
                        // Example: language "en" and country "US" give "en_US"; an empty country
                        // gives "en_".
                        installedApps.put("${locale.language}_${locale.country}")
                        val extinfo = installedApps.toString()
                        // getDeviceSessionId creates the id here if none exists yet.
                        value.putString("device_session_id", getDeviceSessionId())
                        value.putString("extinfo", extinfo)
                        request.setParameters(value)
                        // execute() blocks the executor thread until the reply arrives; a null
                        // JSON body counts as indexing disabled.
                        val appSettingsObject = request.execute().getJsonObject()
                        val action = AppIndexingManager
                        // optBoolean falls back to false, so a missing key also disables indexing.
                        getIndexingInProgress(action)!!.set(
                            appSettingsObject != null && appSettingsObject.optBoolean(
                                "is_app_indexing_enabled",
                                false
                            )
                        )
                        // Disabled: drop the session id so the next session gets a new one.
                        // Enabled: start the indexer from the last startSensor, if one exists.
                        if (!getIndexingInProgress(action)!!.get()) {
                            setDeviceSessionId(action, null)
                        } else {
                            getCallbackSession(action)?.start()
                        }
                        // Cleared last, so scheduleIndexing calls made while this request runs
                        // return early.
                        setIndexingScheduled(action, false)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, this)
                    }
                }

                // Decodes the character array in two-character blocks of 16 rounds each.
                private fun decode(input: CharArray, length: Int): String {
                    // Holds DecodeState.lock because DecodeState.index is a shared cursor; each
                    // pass reads two chars, so input size has to be even.
                    return synchronized(DecodeState.lock) {
                        val output = CharArray(input.size)
                        DecodeState.index = 0
                        val pair = CharArray(2)
                        while (DecodeState.index < input.size) {
                            pair[0] = input[DecodeState.index]
                            pair[1] = input[DecodeState.index + 1]
                            // sum starts at 58224 and drops by 40503 per round; each round updates
                            // pair[1] from pair[0] with key4 and key1, then pair[0] from the new
                            // pair[1] with key2 and key3.
                            var sum = 58224
                            for (round in 0 until 16) {
                                pair[1] = (pair[1].code - ((pair[0].code + sum)
                                        xor ((pair[0].code shl 4) + key4.code)
                                        xor ((pair[0].code ushr 5) + key1.code))).toChar()
                                pair[0] = (pair[0].code - ((pair[1].code + sum)
                                        xor ((pair[1].code shl 4) + key2.code)
                                        xor ((pair[1].code ushr 5) + key3.code))).toChar()
                                sum -= 40503
                            }
                            output[DecodeState.index] = pair[0]
                            output[DecodeState.index + 1] = pair[1]
                            DecodeState.index += 2
                        }
                        // Only the first length characters of the processed buffer are returned.
                        String(output, 0, length)
                    }
                }
            })
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun getDeviceSessionId(): String? {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return null
        }
        try {
            if (deviceSessionId == null) {
                deviceSessionId = UUID.randomUUID().toString()
            }
            return deviceSessionId
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
            return null
        }
    }

    @JvmStatic
    fun isIndexingInProgress(): Boolean {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return false
        }
        try {
            return indexingInProgress.get()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
            return false
        }
    }

    @JvmStatic
    fun setIndexingInProgress(value: Boolean) {
        if (CrashGuard.isDisabled(AppIndexingManager::class.java)) {
            return
        }
        try {
            indexingInProgress.set(value)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AppIndexingManager::class.java)
        }
    }

    @JvmStatic
    fun isSensorAvailable(): Boolean {
        CrashGuard.isDisabled(AppIndexingManager::class.java)
        return false
    }
}
