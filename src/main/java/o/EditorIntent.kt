/*
 * Builds and carries an Intent that launches an editor activity, with a settings list stored
 * inside a Bundle extra keyed by the enum name. Parcelling writes only the wrapped Intent, and
 * CREATOR restores it as the concrete EditorIntentImpl. checkPermissions filters the requested
 * permissions, then either starts the activity at once or asks PermissionHelper and starts it from
 * the grant callback. EditorHost hides whether the caller is an Activity or a support Fragment, so
 * permission requests, result starts and callback notifications go to whichever one is set.
 */
package o

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.EditorSDKResult

abstract class EditorIntent protected constructor(protected val intent: Intent) : Parcelable {

    protected constructor(activity: Activity, c: Class<out Activity>) : this(Intent(activity, c))

    /**
     * Reads back the single Intent written by writeToParcel; the non-null assertion throws if the
     * parcel held null there.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!
    )

    protected enum class ExtraKey {
        SETTINGS_LIST
    }

    /**
     * Replaces any earlier settings list, so the intent carries only the latest one, and returns
     * this so calls can be chained.
     */
    protected open fun setSolver(solver: SettingsList): EditorIntent {
        val extraKey = ExtraKey.SETTINGS_LIST

        intent.removeExtra(extraKey.name)
        intent.putExtra(extraKey.name, wrap(solver))

        return this
    }

    /**
     * The "BUNDLE" key must match the one unwrapSolver reads, or the settings list cannot be found
     * again.
     */
    protected open fun wrap(parcelable: Parcelable) = Bundle().also {
        it.putParcelable("BUNDLE", parcelable)
    }

    protected open fun unwrapSolver(bundle: Bundle?) = bundle?.getParcelable<SettingsList>("BUNDLE")

    /**
     * Fails with RuntimeException when the extra is missing or its bundle lacks the "BUNDLE"
     * entry, so an editor launched from a bare Intent stops here.
     */
    protected open fun requireSolver() =
        unwrapSolver(
            intent.getBundleExtra(ExtraKey.SETTINGS_LIST.name))
            ?: throw RuntimeException("Editor Started without Intent, please use CameraPreviewBuilder or PhotoEditorBuilder"
        )


    /**
     * Both broadcast values come straight from intent extras and are null when the extra was never
     * set.
     */
    open val broadcastName: String?
        get() = intent.getStringExtra("BROADCAST_NAME")
    open val broadcastPermission: String?
        get() = intent.getStringExtra("BROADCAST_PERMISSION")

    companion object {
        @JvmField
        val EXTRA_KEY_A = EditorSDKResult.extraCallback.ICustomTabsCallback
        @JvmField
        val EXTRA_KEY_B = EditorSDKResult.extraCallback.onNavigationEvent
        @JvmField
        val EXTRA_KEY_C = EditorSDKResult.extraCallback.onMessageChannelReady

        // Wrap a standard Intent into an EditorIntent based class
        @JvmStatic
        fun from(intent: Intent): EditorIntent = EditorIntentImpl(intent)

        // Keeps only the permissions that still have to be requested
        private fun filterGranted(context: Context, permissions: Array<String>): Array<String> = permissions.filter {
            PermissionHelper.shouldRequest(context, it)
        }.toTypedArray()

        @JvmField
        val CREATOR: Parcelable.Creator<EditorIntent> = object : Parcelable.Creator<EditorIntent> {
            // Whatever subclass was written, the restored object is always an EditorIntentImpl,
            // because only the Intent is stored.
            override fun createFromParcel(parcel: Parcel): EditorIntent = EditorIntentImpl(parcel)

            override fun newArray(size: Int): Array<EditorIntent?> = arrayOfNulls(size)
        }
    }

    /**
     * Concrete subclass needed because EditorIntent is abstract; from and CREATOR both build it.
     */
    protected class EditorIntentImpl : EditorIntent {
        constructor(parcel: Parcel) : super(parcel)
        constructor(intent: Intent) : super(intent)
    }

    /**
     * Requests the permissions through the host and starts the intent for the result once they are granted
     */
    protected fun checkPermissions(host: EditorHost, requestCode: Int, permissions: Array<String>) {
        val permissionsToRequest = filterGranted(host.requireContext(), permissions)

        // When the check passes, the activity starts directly and the host callback is not
        // notified.
        if (PermissionHelper.hasAllPermissions(host.requireContext(), permissionsToRequest)) {
            host.startActivityForResult(intent, requestCode)
        } else {
            PermissionHelper.requestPermissions(host, permissionsToRequest, object : PermissionHelper.Callback {
                /**
                 * Permissions have been granted therefore we can notify the host
                 * Afterwards we can start the intent for the result
                 */
                override fun onGranted() {
                    host.notifyGranted()
                    // The host is notified before the activity starts, so the callback runs first.
                    host.startActivityForResult(intent, requestCode)
                }

                override fun onDenied() {
                    // On denial the activity is never started.
                    host.notifyDenied()
                }
            })
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
    }

    override fun describeContents() = 0

    /**
     * Each constructor sets exactly one target and leaves the others null; every method below
     * tries activity, then fragment, then supportFragment.
     */
    class EditorHost {
        private val activity: Activity?
        private val fragment: Fragment?
        private val supportFragment: androidx.fragment.app.Fragment?

        private val callback: PermissionHelper.Callback?

        constructor(activity: Activity) {
            this.activity = activity
            this.fragment = null
            this.supportFragment = null

            // The callback is null unless the activity implements PermissionHelper.Callback, and
            // then the notify methods do nothing.
            callback = activity as? PermissionHelper.Callback
        }

        constructor(supportFragment: androidx.fragment.app.Fragment) {
            this.activity = null
            this.fragment = null
            this.supportFragment = supportFragment

            // The fragment itself is preferred as callback, then its hosting activity.
            callback = supportFragment as? PermissionHelper.Callback
                ?: supportFragment.activity as? PermissionHelper.Callback
        }

        /**
         * Throws NullPointerException when only a support fragment is set and it is not attached
         * to an activity.
         */
        fun requireContext(): Context {
            return activity
                ?: fragment?.activity
                ?: supportFragment?.activity!!
        }
        fun requestPermissions(permissions: Array<String>, requestCode: Int) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    // A non-null activity yields Unit, which stops the elvis chain, so only one
                    // target receives the request.
                    activity?.requestPermissions(permissions, requestCode)
                        ?: fragment?.requestPermissions(permissions, requestCode)
                                ?: supportFragment!!.requestPermissions(permissions, requestCode)
                }
            }
        }

        fun startActivityForResult(intent: Intent, requestCode: Int) {
            activity?.startActivityForResult(intent, requestCode)
                ?: fragment?.startActivityForResult(intent, requestCode)
                        ?: supportFragment!!.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null when there is no callback, otherwise Unit after onGranted runs.
         */
        fun notifyGranted(): Unit? {
            return callback?.let {
                it.onGranted()
            }
        }

        fun notifyDenied(): Unit? {
            return callback?.let {
                it.onDenied()
            }
        }
    }
}
