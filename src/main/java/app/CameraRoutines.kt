package app

import io.fotoapparat.exception.camera.CameraException
import kotlinx.coroutines.runBlocking

// Blocks until the camera is available, reads its settings and then refreshes it.
fun readCameraSettings(pref: CameraSource): CameraSettings = runBlocking {
    // Blocks the calling thread until awaitCamera returns, so keep it off the main thread.
    pref.awaitCamera()
        .run { readSettings().apply { refreshCamera(this@run) } }
}

// Failures while refreshing are ignored.
fun refreshCamera(data: CameraHandle) {
    // Only CameraException is swallowed; other exceptions still propagate.
    try {
        data.refresh()
    } catch (ignore: CameraException) {
    }
}
