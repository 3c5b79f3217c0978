/*
 * Assembles a VolumeStateImpl from three objects obtained from p1: AudioSettings,
 * SharedPreferences and an object whose class is chosen at runtime. That class comes from
 * ClassLookup.resolve, and its KClass then serves as the lookup key passed to p1.
 */
package o

import android.content.SharedPreferences
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent

internal object VolumeStateFactory : ((fireTrigger, setupMotionViews) -> VolumeState) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): VolumeState {
    val audioSettings = p1.onMessageChannelReady<AudioSettings>(AudioSettings::class, null, null)
    val sharedPreferences = p1.onMessageChannelReady<SharedPreferences>(SharedPreferences::class, null, null)
    // maxVolume affects only the first argument to ClassLookup.resolve, and only through its sign.
    val maxVolume = AudioTrack.getMaxVolume()
    // The class of the third dependency is looked up at runtime.
    val clazz = ClassLookup.resolve(
        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
        TextUtils.indexOf("", '0', 0, 0) + 78,
        KeyEvent.normalizeMetaState(0) + 20) as Class<*>
    // The cast above throws ClassCastException if resolve returns anything but a Class, and kotlin
    // then converts it to the KClass form that onMessageChannelReady takes.
    val kClass = clazz.kotlin
    val dependency = p1.onMessageChannelReady<Any>(kClass, null, null)
    // The third dependency is typed Any, so VolumeStateImpl receives no compile-time type for it.
    val volumeState = VolumeStateImpl(audioSettings, sharedPreferences, dependency)
    return volumeState
  }
}
