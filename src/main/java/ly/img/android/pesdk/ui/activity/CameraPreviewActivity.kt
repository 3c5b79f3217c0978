/*
 * Runs a camera screen that shows a live preview, captures a photo or picks one from the gallery,
 * and lets the user choose a filter and its intensity before returning a result. Settings and
 * state live in models from stateHandler: camera state, filter settings and save state, looked up
 * once and shared by every handler. onResume attaches a fresh PreviewBarrier, restores facing, HDR
 * and flash, and starts the preview; onPause stops it and releases the camera. A captured or
 * picked image goes through loadImage, which opens the GapHelper editor, finishes with the URI
 * unchanged, or exports it with the filter on a worker.
 */
package ly.img.android.pesdk.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import o.PesdkActivity as ActivityBase
import app.AppContext
import common.Camera
import common.CameraCheck
import common.CameraController
import common.CameraFacing
import common.CameraOptions
import common.ExpandToggleButton
import common.ExpandableView
import common.Feature
import common.FeatureConfig
import common.FilterAdapter
import o.FilterOption as FilterAsset
import common.FilterOption as FilterItem
import common.FlashMode
import common.GalleryButton
import app.PhotoEditorBuilder as GapHelper
import common.IdleTimer
import o.ImageSourceView
import common.ItemBias
import common.Permissions
import common.PreviewBarrier
import pl.ixvenia.prd.R
import common.SceneMode
import common.SeekBar
import common.ShutterButton
import common.ViewVisibilityListener
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.CameraSettings
import ly.img.android.pesdk.backend.model.state.CameraState
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiConfigTheme
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Acts as the listener for filter-list clicks, camera capture callbacks, camera state changes and
 * the intensity slider, so all of them route into this activity's handlers.
 */
open class CameraPreviewActivity : ActivityBase(), FilterAdapter.OnItemClickListener, CameraController.CameraListener,
    CameraCheck.OnStateChangeListener, SeekBar.SeekBarListener {
  // Preview
  private var shutterView: View? = null
  private var expandView: ExpandableView? = null
  private var listView: HorizontalListView? = null
  private var imageSourceView2: ImageSourceView? = null
  /**
   * Replaced with a new barrier on every onResume and handed to cameraView before the preview
   * starts.
   */
  private var previewBarrier: PreviewBarrier? = null
  private var cameraView: CameraController? = null
  private var titleText: TextView? = null
  private var flashToggle: ToggleButton? = null
  private var seekBar: SeekBar? = null

  // Data
  private val cameraStateHolder by lazy { stateHandler.getStateModelOrNull(CameraState::class) }
  private val saveStateHolder by lazy { stateHandler.getStateModelOrNull(EditorSaveState::class) }
  private val filterStateHolder by lazy { stateHandler.getStateModelOrNull(FilterSettings::class) }
  /**
   * These getters return the lazily resolved holders, so each state model is fetched from
   * stateHandler once and then reused.
   */
  private val cameraState get() = cameraStateHolder
  private val filterSettings get() = filterStateHolder
  private val saveState get() = saveStateHolder
  /**
   * Stays null if reading the options in onCreate throws, in which case onStart and onStop skip
   * it.
   */
  private var cameraSettings: CameraOptions? = null
  /**
   * Restarted with DELAY_UI on each slider or filter interaction; when it fires, the intensity
   * overlay is hidden.
   */
  private val idleTimer = IdleTimer<Enum<*>>(null)
  /**
   * True only between onResume and onPause; the idle listener checks it so the overlay is not
   * animated while paused.
   */
  private var isResumed = false

  /**
   * Holds the UI thread priority saved in onResume so onPause can restore it; starts at 5, the
   * normal thread priority.
   */
  private var priority = PRIORITY_DEFAULT

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The theme is applied before setContentView so the inflated layout picks it up.
    setTheme(stateHandler.getStateModelOrNull(UiConfigTheme::class.java).theme)
    setContentView(R.layout.imgly_activity_camera_preview)
    bindViews()

    // When the idle delay passes, the slider fades out immediately, but only while the activity is
    // resumed.
    idleTimer.registerListener(IdleTimer.NavigationEvent<Enum<*>> {
      if (isResumed) {
        animateOverlay(false, false)
      }
    })

    seekBar = findViewById(R.id.imgly_seekbar_intensity)
    seekBar?.let {
      // Intensity is a fraction from 0 to 1 in 255 steps; the start value and snap point come from
      // the current filter.
      it.setAbsoluteMinMaxValue(0f, 1f)
      it.setSteps(255)
      val start = filterSettings.filterValue.getIntensity()
      it.setValue(start)
      it.setSnapValue(start)
      it.setNeutralStartPoint(filterSettings.filterValue.getNeutral())
      it.setOnSeekBarChangeListener(this)
    }

    // Without the filter feature, the list is hidden and no adapter is set, so onItemClick is
    // never triggered.
    if (!FeatureConfig.PESDK.hasFeature(Feature.FILTER)) {
      listView?.let {
        it.visibility = View.GONE
      }
    } else {
      val adapter = FilterAdapter()
      val filterList = stateHandler.getStateModelOrNull(UiConfigFilter::class.java).getFilterOptions()
      adapter.setItems(filterList, false)
      adapter.setOnItemClickListener(this)
      // Preselects the entry matching the current filter's identifier so the list reflects the
      // restored state.
      adapter.setSelected(filterList.findOption(filterSettings.filterValue.identifier(), false))
      listView?.adapter = adapter
    }

    // Any exception here is printed and swallowed; the screen still opens, but cameraSettings may
    // be left null.
    try {
      cameraSettings = stateHandler.getStateModel(CameraSettings::class.java).cameraOptions()
      CameraCheck.instance()
          .applyOptions(cameraSettings)

    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  /**
   * Looks up the views by id and wires their listeners; the casts assume the layout declares these
   * exact view types.
   */
  private fun bindViews() {
    val shutterButton = findViewById<View>(R.id.imgly_button_shutter) as ShutterButton
    val galleryButton = findViewById<View>(R.id.imgly_button_gallery) as GalleryButton
    val switchButton = findViewById<View>(R.id.imgly_button_switch) as ImageSourceView
    this.cameraView = findViewById<View>(R.id.imgly_camera_view) as CameraController
    this.shutterView = findViewById(R.id.imgly_camera_preview)

    imageSourceView2 = findViewById<View>(R.id.imgly_image_source) as ImageSourceView
    titleText = findViewById<View>(R.id.imgly_title) as TextView
    flashToggle = findViewById<View>(R.id.imgly_button_flash) as ToggleButton
    listView = findViewById<View>(R.id.imgly_list_filter) as HorizontalListView
    expandView = findViewById<View>(R.id.imgly_expandable) as ExpandableView

    val imgly_button_expand = findViewById<View>(R.id.imgly_button_expand) as ExpandToggleButton

    shutterButton.setOnClickListener { this.onTakePicture(it) }
    switchButton.setOnClickListener { this.onSwitchCamera(it) }
    // Tapping the preview view cycles the flash mode.
    shutterView?.setOnClickListener { this.onToggleFlashLight(it) }
    galleryButton.setOnClickListener { this.openGallery(it as GalleryButton) }
    flashToggle?.setOnCheckedChangeListener { it, b -> this.onToggleHdr(it as ToggleButton, b) }
    // The expand toggle opens or closes the panel, and the slider is shown only when expanding and
    // the current filter has an intensity.
    imgly_button_expand.setOnCheckedChangeListener { it, b ->
      this.toggleExpand(it as ExpandToggleButton, b)
      animateOverlay(filterSettings.filterValue.hasIntensity() && b, false)
    }

    switchButton.setImageSource(ImageSource.create(R.drawable.imgly_icon_camera_switch))
    imageSourceView2?.setImageSource(ImageSource.create(R.drawable.imgly_icon_camera_flash))
  }

  /**
   * Returns the flash mode that cameraView reports after applying the request, or null when there
   * is no camera view.
   */
  private fun findCameraHead(head: FlashMode): FlashMode? {
    return cameraView?.setFlashMode(head)
  }

  /* Called when the shutter button pressed. */
  open fun onTakePicture(v: View) {
    cameraState.notifyTakePicture()
    cameraView?.takePicture(this)
  }

  /* Called when the camera switch button pressed. */
  open fun onSwitchCamera(v: View) {
    cameraView?.let {
      val facing = it.facing()

      // FRONT goes to BACK and BACK goes to FRONT; any other facing falls back to FRONT. The
      // facing returned by switchTo is what gets stored.
      val nextFacing: CameraFacing = when (facing) {
        CameraFacing.FRONT -> it.switchTo(CameraFacing.BACK)
        CameraFacing.BACK -> it.switchTo(CameraFacing.FRONT)
        else -> it.switchTo(CameraFacing.FRONT)
      }

      cameraState.setFacing(nextFacing)
    }
  }

  /* Called when the flash button toggled. */
  open fun onToggleFlashLight(v: View) {
    cameraView?.let {
      val flashMode = it.flashMode()

      // Cycles ON to OFF, OFF to AUTO, AUTO to ON, and any other mode to ON.
      val nextFlashMode = when (flashMode) {
        FlashMode.ON -> findCameraHead(FlashMode.OFF)
        FlashMode.OFF -> findCameraHead(FlashMode.AUTO)
        FlashMode.AUTO -> findCameraHead(FlashMode.ON)
        else -> findCameraHead(FlashMode.ON)
      }

      // Falls back to OFF when no mode came back from the camera view.
      cameraState.setFlashMode(nextFlashMode ?: FlashMode.OFF)
    }
  }

  open fun openGallery(view: GalleryButton) {
    val i = Intent(Intent.ACTION_PICK)
    i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

    // EXTRA_MIME_TYPES is only available from API 19 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
    }

    // The picker opens only if some activity can handle the intent, and the gallery-opened state
    // is set only after it starts; otherwise a toast is shown.
    if (i.resolveActivity(packageManager) != null) {
      startActivityForResult(i, 1)
      cameraState.notifyGalleryOpened()
    } else {
      Toast.makeText(AppContext.getContext(), R.string.imgly_no_gallery, Toast.LENGTH_LONG).show()
    }
  }

  override fun onStart() {
    // Camera options get their onStart before the base class does.
    cameraSettings?.onStart()
    super.onStart()
  }

  override fun onStop() {
    cameraSettings?.onStop()
    super.onStop()
  }

  /**
   * If export filtering is enabled, the GapHelper editor opens with request code 2. Otherwise,
   * with no filter chosen, the source URI is also returned as the result; any other filter
   * triggers an export task.
   */
  @AnyThread
  private fun loadImage(uri: Uri?) {
    stateHandler.getStateModelOrNull(LoadSettings::class).setSource(uri)
    val cameraSettings = stateHandler.getStateModelOrNull(CameraSettings::class)

    if (cameraSettings.isExportFilter) {

      GapHelper(this)
          .also {
            it.setSettings(stateHandler.editorSettings)
            it.startForResult(this@CameraPreviewActivity, 2)
          }
    } else {
      // For the identifier "imgly_filter_none", no export runs and the same URI is returned as
      // both source and result.
      if (filterSettings.filterValue.identifier() == "imgly_filter_none") {
        finishWithResult(uri, uri)
      } else {
        ExportWithFilterTask("ExportWithFilter").execute()
      }
    }
  }

  /**
   * Runs on a worker: first loads the source set by loadImage, then exports the scene and finishes
   * with the URIs given to the callback.
   */
  inner class ExportWithFilterTask(name: String) : ThreadUtils.WorkerTask(name) {
    @WorkerThread
    override fun run() {
      stateHandler.getStateModelOrNull(LoadState::class)
          .loadSource()
      // Loading must finish before exportScene, because the export works on the source just
      // loaded.
      run {
        saveState.exportScene(object : EditorSaveState.ExportCallback {
          override fun onExported(stateHandler: StateHandler, sourceUri: Uri?, resultUri: Uri?) {
            finishWithResult(sourceUri, resultUri)
          }
        })
      }
    }
  }

  /* Called when the HDR toggle changed. */
  open fun onToggleHdr(button: ToggleButton, b: Boolean) {
    cameraView?.let {
      if (b) {
        it.setSceneMode(SceneMode.HDR)
      } else {
        it.setSceneMode(SceneMode.AUTO)
      }
    }
  }

  /**
   * Expanding changes the view before notifying state; collapsing notifies state first and then
   * collapses the view.
   */
  open fun toggleExpand(button: ExpandToggleButton, b: Boolean) {
    if (b) {
      expandView?.expand()
      cameraState.notifyExpanded()
    } else {
      cameraState.notifyCollapsed()
      expandView?.collapse()
    }
  }

  /**
   * Records the capture before loading, so loadImage runs with the captured URI as its source.
   */
  override fun onImageCaptured(uri: Uri) {
    cameraState.notifyImageCaptured()
    loadImage(uri)
  }

  // Blocks until the camera state has delivered the output uri.
  @WorkerThread
  override fun provideOutputUri(): Uri {
    // Blocks the calling worker thread until the requestOutput callback sets the job result to the
    // state's output URI.
    val task = ThreadUtils.SyncJob()
    task.lock()
    cameraState.requestOutput(this) {
      task.setResult(cameraState.outputUri())
    }
    return task.awaitResult() as Uri
  }

  /**
   * Animates the slider's neutral point and value together from their current values, so a filter
   * change slides instead of jumping.
   */
  private fun animateMode(newSelectedValue: Float, neutral: Float) {
    val seekBar = seekBar ?: return

    AnimatorSet().also { set ->
      set.playTogether(
          ObjectAnimator.ofFloat(seekBar, "neutralStartPoint", seekBar.neutralStartPoint(), neutral),
          ObjectAnimator.ofFloat(seekBar, "value", seekBar.value(), newSelectedValue)
      )
      set.start()
    }

  }

  open fun onFilterSelected(view: FilterItem?) {
    // Returns early when the clicked item is null or resolves to no asset in the filter asset map.
    val asset = view?.resolveAsset(stateHandler.getStateModelOrNull(AssetConfig::class.java).getAssetMap(FilterAsset::class.java)) ?: return

    val oldAsset = filterSettings.filterValue
    val newSelectedValue = asset.getIntensity()
    seekBar?.setSnapValue(newSelectedValue)

    // Example: old intensity 0.75 and new 1.0 means the stored intensity becomes 1.0 and the
    // slider animates to it; equal intensities only move the neutral point.
    if (newSelectedValue != oldAsset.getIntensity()) {
      seekBar?.setSnapValue(newSelectedValue)
      filterSettings.setFilterIntensity(newSelectedValue)
      animateMode(newSelectedValue, asset.getNeutral())
    } else {
      seekBar?.setNeutralStartPoint(asset.getNeutral())
    }
    // The new asset is stored after its intensity has been written to the filter settings.
    filterSettings.filterValue = asset
    listView?.let {
      it.scrollToItem(view)
    }
    // Shows the slider only for filters that have an intensity, and restarts the idle delay.
    animateOverlay(asset.hasIntensity(), false)
    idleTimer.start(DELAY_UI)
  }

  override fun onResume() {
    super.onResume()

    // A new barrier is made each time, attached, and the camera is switched to the saved facing
    // before the preview starts.
    val barrier = PreviewBarrier(this)
    previewBarrier = barrier
    cameraView?.setPreview(barrier)
    cameraView?.switchTo(cameraState.facing())

    // The stored isFlashOn value selects HDR or AUTO, and the toggle is checked only if the camera
    // reports HDR as applied.
    flashToggle?.let {
      it.isChecked = SceneMode.HDR == cameraView?.setSceneMode(
          if (cameraState.isFlashOn) SceneMode.HDR else SceneMode.AUTO)
    }

    findCameraHead(cameraState.flashMode())
    isResumed = true
    // Saves the current thread priority and raises it to the maximum while the preview runs.
    priority = Thread.currentThread().priority
    Thread.currentThread().priority = Thread.MAX_PRIORITY

    cameraView?.let {
      it.setOnStateChangeListener(this)
      it.startPreview()
    }
  }

  /**
   * isResumed is cleared first so a pending idle callback does nothing; then the preview stops and
   * the state listener is detached.
   */
  override fun onPause() {
    isResumed = false
    cameraView?.let {
      it.stopPreview()
      it.setOnStateChangeListener(null)
    }
    // The shared camera is released on every pause; onResume sets up the preview again.
    Camera.instance().release()

    // Restores the priority saved in onResume.
    Thread.currentThread().priority = priority
    super.onPause()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    setResult(Activity.RESULT_CANCELED)
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    if (hasFocus) {
      // Keeps the camera view fullscreen with a stable layout each time the window regains focus.
      cameraView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passes permission results on to Permissions after the base class handles them.
    Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request code 1 is the gallery picker started in openGallery; code 2 is the editor started in
    // loadImage.
    if (requestCode == 1) {
      if (resultCode != Activity.RESULT_OK || data == null) {
        cameraState.notifyGalleryClosed()
        return
      }

      // Only images that ImageSource reports as supported are loaded; others get a toast and the
      // gallery is marked closed.
      if (ImageSource.create(data.data).isSupportedImage) {
        loadImage(data.data)
      } else {
        Toast.makeText(AppContext.getContext(), R.string.imgly_unsupported_image, Toast.LENGTH_LONG).show()
        cameraState.notifyGalleryClosed()
      }

    } else if (requestCode == 2) {
      // Forwards the editor's result code and data unchanged as this activity's result.
      setResult(resultCode, data)
      finish()
    }
  }

  open fun finishWithResult(sourceUri: Uri?, resultUri: Uri?) {

    // Builds the result on a worker thread, then finishes progress, sets RESULT_OK and closes the
    // activity on the UI thread.
    ThreadUtils.getWorker().addTask(object : ThreadUtils.WorkerTask("OnResultSaving") {
      override fun run() {
        val result = EditorSDKResult.Builder(EditorSDKResult.ResultStatus.EXPORT_DONE, Intent())
        result.setProduct(FeatureConfig.PESDK.edition)
        result.setSettingsList(stateHandler.editorSettings)
        result.setSourceUri(sourceUri)
        result.setResultUri(resultUri)
        runOnUiThread {
          stateHandler.getStateModel(ProgressState::class.java).finish()
          setResult(Activity.RESULT_OK, result.intent)
          finish()
        }
      }
    })
  }

  // Capture errors are ignored.
  override fun onCaptureError(e: Exception) {
  }

  /**
   * May be called off the UI thread, so view updates are posted to shutterView to run on the main
   * thread.
   */
  override fun onCameraStateChanged(cameraStateListener: CameraCheck.CameraStateListener) {
    // The title shows the flash mode, with any unknown mode shown as on; the HDR state is stored
    // through setFlashOn and mirrored in the toggle.
    shutterView?.post {
      titleText?.text = cameraView?.flashMode().let {
        when (it) {
          FlashMode.OFF -> resources.getString(R.string.imgly_flash_off)
          FlashMode.AUTO -> resources.getString(R.string.imgly_flash_auto)
          FlashMode.ON -> resources.getString(R.string.imgly_flash_on)
          else -> resources.getString(R.string.imgly_flash_on)
        }
      }

      val isHdr = SceneMode.HDR == cameraStateListener.sceneMode()
      cameraState.setFlashOn(isHdr)
      flashToggle?.isChecked = isHdr

      // HDR needs an API level above JELLY_BEAN_MR1 and camera support for "hdr"; otherwise the
      // toggle is INVISIBLE, which still keeps its space in the layout.
      var isHdrSupported = Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 && cameraView?.isFeatureSupported("hdr") == true
      flashToggle?.visibility = if (isHdrSupported) View.VISIBLE else View.INVISIBLE
    }
  }

  /**
   * Writes the intensity to filter settings on each change and restarts the idle delay, so the
   * slider stays visible while dragged.
   */
  override fun onProgressChanged(seekBar: SeekBar, float: Float) {
    filterSettings.setFilterIntensity(float)
    idleTimer.start(DELAY_UI)
  }

  override fun onStopTracking(seekBar: SeekBar, value: Float) {
  }

  /**
   * Fades the slider's alpha to 1 or 0 and, when showing it, restarts the idle delay;
   * ViewVisibilityListener is given the slider view.
   */
  private fun animateOverlay(visible: Boolean, withDelay: Boolean) {
    val view = seekBar ?: return

    AnimatorSet().let {
      it.playTogether(
          ObjectAnimator.ofFloat(view, "alpha", view.alpha, (if (visible) 1 else 0).toFloat())
      )

      if (visible) idleTimer.start(DELAY_UI)
      it.addListener(ViewVisibilityListener(arrayOf<View>(view)))
      // Delays the animation by 300 ms when requested.
      if (withDelay) it.startDelay = 300
      it.start()
    }

  }

  /**
   * The adapter passes ItemBias, which is cast to FilterItem; a different item type would throw
   * here.
   */
  override fun onItemClick(bias: ItemBias) {
    onFilterSelected(bias as FilterItem)
  }

  companion object {
    private val PRIORITY_DEFAULT = 5
    /**
     * Idle delay in milliseconds before the intensity slider hides.
     */
    private const val DELAY_UI = 3000
  }
}
