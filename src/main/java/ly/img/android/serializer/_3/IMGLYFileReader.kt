/*
 * Reads a serialized editor JSON document and applies it to the settings objects held in an
 * AssetRegistry. Each readJson overload turns its input into a map and hands it to parseFile,
 * which maps it to a PESDKFile, adjusts the version and, in a fixed order, loads the image size,
 * registers custom assets, and applies crop and orientation, color adjustments, filter, layers,
 * focus and trim. The crop and orientation step fills shared fields (a crop-to-image matrix, a
 * scale value, a flip flag and a rotation) that the focus and layer readers later use to move
 * positions, angles and sizes from crop space into image space. Most steps catch
 * NoClassDefFoundError and print it, so a missing optional settings class skips only that step or
 * sprite.
 */
package ly.img.android.serializer._3

import androidx.annotation.WorkerThread

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Reader

import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.sqrt

import ly.img.android.pesdk.backend.model.config.BlendModeAsset
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.config.FrameAsset
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.config.TextStickerConfig
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.backend.model.state.FrameSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.OverlaySettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.serializer._3._0._0.PESDKFile
import ly.img.android.serializer._3._0._0.PESDKFileAdjustmentsOperation
import ly.img.android.serializer._3._0._0.PESDKFileBrushSprite
import ly.img.android.serializer._3._0._0.PESDKFileFilterOperation
import ly.img.android.serializer._3._0._0.PESDKFileFocusOperation
import ly.img.android.serializer._3._0._0.PESDKFileFrameSprite
import ly.img.android.serializer._3._0._0.PESDKFileGaussianFocus
import ly.img.android.serializer._3._0._0.PESDKFileLinearFocus
import ly.img.android.serializer._3._0._0.PESDKFileMeta
import ly.img.android.serializer._3._0._0.PESDKFileMirroredFocus
import ly.img.android.serializer._3._0._0.PESDKFileOrientationOperation
import ly.img.android.serializer._3._0._0.PESDKFileOverlaySprite
import ly.img.android.serializer._3._0._0.PESDKFileRadialFocus
import ly.img.android.serializer._3._0._0.PESDKFileSpriteOperation
import ly.img.android.serializer._3._0._0.PESDKFileStickerSprite
import ly.img.android.serializer._3._0._0.PESDKFileTextDesignSprite
import ly.img.android.serializer._3._0._0.PESDKFileTextSprite
import ly.img.android.serializer._3._0._0.PESDKFileTransformOperation
import ly.img.android.serializer._3._0._0.PESDKFileTrimOperation
import ly.img.android.serializer._3.type.FileMapper
import ly.img.android.serializer._3.type.IMGLYJsonReader

import o.AssetRegistry
import common.BrushPath
import common.BrushProperties
import common.CropRatioAsset
import common.CropTransform
import common.FilterAsset
import common.ImageRect
import common.ImageSource
import o.ItemList
import common.SemVersion
import common.StickerAsset
import common.StickerItem
import common.TimeConverter
import o.ToolType
import common.TransformMatrix

import org.json.JSONException

/**
 * A helper class to parse a JSON serialisation into a [AssetRegistry] .
 *
 * @param settingsList the assetsList where the data will be stored.
 */
open class IMGLYFileReader(private val settingsList: AssetRegistry) {

    /**
     * Assigned only in parseFile; being lateinit, any parse step run before it would throw.
     */
    private lateinit var file: PESDKFile
    /**
     * Version passed to every findAsset lookup. It starts as the file's version and may be raised
     * for iOS files in parseFile.
     */
    private lateinit var semVersion: SemVersion
    /**
     * Fetched from the registry once, when the reader is constructed, and reused by all asset
     * lookups.
     */
    private val config = settingsList[AssetConfig::class]
    /**
     * Pixel bounds of the loaded source, set by loadImageInfo. The transform step reads it, so it
     * must be filled first.
     */
    private lateinit var imageRect: ImageRect
    /**
     * Holds imageRect.aspect(). Normalized x values are multiplied by it before angles and lengths
     * are taken, and divided by it afterwards.
     */
    private var imageAspect = 1.0
    /**
     * Set in parseTransformationAndOrientation. It multiplies sizes read from the file: focus
     * radii, brush size, sticker size, text width and font size.
     */
    private var cropScaleValue = 1.0
    /**
     * Reused across steps. After parseTransformationAndOrientation it maps normalized crop-space
     * points to normalized image points. Focus and sprite readers pass their point arrays through
     * it in place.
     */
    private val cropToImageCordMatrix = TransformMatrix.obtain()
    /**
     * Horizontal flip left after both flips are merged. Sprite flips are XORed with it, and
     * toImageDegrees negates angles when it is set.
     */
    private var cropIsHorizontalFlipped = false
    /**
     * Total crop rotation in degrees, negated when the crop is flipped; subtracted from or added
     * to sprite angles in toImageDegrees.
     */
    private var cropRotationValue = 0f

    /**
     * Half-width of the window used to match the crop's ratio to a CropRatioAsset. For example,
     * 1.335 matches a ratio of 1.333, but 1.35 does not.
     */
    val tolerance = 0.01f

    /**
     * ensureLoaded runs before size is read, so the width and height reflect the loaded source.
     * The rect starts at the origin, and its aspect is cached for later math.
     */
    private fun loadImageInfo() {
        val source = settingsList[LoadSettings::class].getState(LoadState::class)
        source.ensureLoaded()

        imageRect = ImageRect.create(
            0,
            0,
            source.size.width,
            source.size.height
        )
        imageAspect = imageRect.aspect()
    }

    /**
     * Only options present in the file are written; absent ones leave the current
     * ColorAdjustmentSettings values untouched.
     */
    private fun parseAdjustments() {
        try {
            val adjustmentOperation = file
                .getOperation(PESDKFileAdjustmentsOperation::class)

            if (adjustmentOperation != null) {
                val options = adjustmentOperation.options
                val colorAdjustmentSettings = settingsList[ColorAdjustmentSettings::class]

                // Positive and negative gamma map to different scales around 1. For example, 0.4
                // gives 1.4, -0.4 gives 0.8, and 0 gives 1.
                options.gamma?.toFloat()?.let {
                    colorAdjustmentSettings.gamma = (if (it > 0) it else it * 0.5f) + 1f
                }
                options.whites?.toFloat()?.let { colorAdjustmentSettings.whites = it }
                options.blacks?.toFloat()?.let { colorAdjustmentSettings.blacks = it }
                options.temperature?.toFloat()?.let { colorAdjustmentSettings.temperature = it }
                options.clarity?.toFloat()?.let { colorAdjustmentSettings.clarity = it }
                options.shadows?.toFloat()?.let { colorAdjustmentSettings.shadow = it }
                // Positive contrast is doubled and negative contrast is kept. For example, 0.3
                // becomes 0.6 and -0.3 stays -0.3.
                options.contrast?.toFloat()?.let {
                    colorAdjustmentSettings.contrast = if (it > 0) it 
                            .times(2) else it
                }
                options.exposure?.toFloat()?.let { colorAdjustmentSettings.exposure = it }
                options.highlights?.toFloat()?.let { colorAdjustmentSettings.highlight = it }
                options.saturation?.toFloat()?.let { colorAdjustmentSettings.saturation = it }
                options.brightness?.toFloat()?.let { colorAdjustmentSettings.brightness = it }
                options.sharpness?.toFloat()?.let { colorAdjustmentSettings.sharpness = it }
            }

        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only when the registry allows ALLOW_CUSTOM_ASSET. Stickers without raster data are
     * skipped. Each created asset is added to AssetConfig first and then to the sticker UI, so the
     * assets stay registered even when the UI class is absent.
     */
    private fun parseAssets() {
        if (settingsList.isAllowed(ToolType.ALLOW_CUSTOM_ASSET)) {
            val assetConfig = settingsList[AssetConfig::class]
            file.assetLibrary?.assets?.apply {
                stickers?.also stickers@{ stickers ->
                    val stickerAssetItemList = ItemList<StickerAsset>()
                    stickers.forEach { sticker ->
                        sticker.raster?.also { raster ->
                            StickerAsset.factory.create(sticker.identifier, raster.data).also { stickerAsset ->
                                stickerAssetItemList.add(stickerAsset)
                                assetConfig.addAsset(stickerAsset)
                            }
                        }
                    }

                    // The UI registration has its own try, so a missing UiConfigSticker class does
                    // not undo the assets already added to the config.
                    try {
                        val uiConfigSticker = settingsList[UiConfigSticker::class]
                        for (sticker in stickerAssetItemList) {
                            val stickerItem = StickerItem.create(sticker)
                            uiConfigSticker.addSticker(stickerItem)
                        }
                    } catch (e: NoClassDefFoundError) {
                        // sticker UI is not available
                    }
                }
            }
        }
    }

    /**
     * Builds the file model and then runs every step in a fixed order. Each call writes into the
     * same registry again, so layers from an earlier call are not removed.
     */
    private fun parseFile(map: Map<String, Any>, isJport: Boolean) {
        file = FileMapper.readFrom(map)
        semVersion = file.version
        // iOS files from 3.1.1 up to below 3.5.0 are read as 3.5.0
        if (file.meta?.platform == PESDKFileMeta.Platform.IOS) {
            val from3_1_1 = SemVersion(3, 1, 1)
            val to3_5_0 = SemVersion(3, 5, 0)

            // At the bounds, 3.1.1 is raised to 3.5.0, while 3.1.0 and 3.5.0 are left as they are.
            // Files from other platforms keep their version.
            if (semVersion >= from3_1_1 && semVersion < to3_5_0) semVersion = SemVersion(3, 5, 0)
        }

        // When embedded image data is present, it replaces the load source before loadImageInfo
        // reads the size, so the crop math uses the embedded image's dimensions.
        if (isJport) {
            file.image?.data?.also {
                settingsList[LoadSettings::class].source = ImageSource.create(it)
            }
        }

        // loadImageInfo must run before the transform step, which needs imageRect. The transform
        // step must run before the layer and focus steps, which read the matrix, scale, flip and
        // rotation it sets.
        loadImageInfo()
        parseAssets()
        parseTransformationAndOrientation()
        parseAdjustments()
        parseFilter()
        parseLayer()
        parseFocus()
        parseTrim()
    }

    /**
     * The filter asset is replaced only when the identifier resolves for semVersion. The intensity
     * is written whenever the operation exists, even if the asset lookup fails.
     */
    private fun parseFilter() {
        try {
            file.getOperation(PESDKFileFilterOperation::class)?.also {
                val options = it.options
                val filterSettings = settingsList[FilterSettings::class]
                val filterConfig = config.getLookup(FilterAsset::class)
                filterConfig.findAsset(options.identifier, semVersion)?.also {
                    filterSettings.filterAsset = it
                }
                filterSettings.intensity = options.intensity
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches on the concrete options type. Any other type matches no branch and changes
     * nothing.
     */
    private fun parseFocus() {
        try {
            file.getOperation(PESDKFileFocusOperation::class)?.also { oper ->
                when (oper.options) {
                    is PESDKFileRadialFocus -> {
                        parseRadialFocus(oper.options)
                    }
                    is PESDKFileLinearFocus -> {
                        parseLinearFocus(oper.options)
                    }
                    is PESDKFileMirroredFocus -> {
                        parseMirroredFocus(oper.options)
                    }
                    is PESDKFileGaussianFocus -> {
                        parseGaussianFocus(oper.options)
                    }
                }
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * Gaussian mode has no position, so only the mode and intensity are written. Intensity is
     * blurRadius × 20; for example, 0.1 gives 2. The crop scale is not applied here.
     */
    private fun parseGaussianFocus(focus: PESDKFileGaussianFocus) {
        try {
            val options = focus.options

            // Load state
            val focusSettings = settingsList[FocusSettings::class]
            focusSettings.focusMode = FocusSettings.MODE.GAUSSIAN
            focusSettings.intensity = options.blurRadius.toFloat() * 20
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * Each sprite has its own try, so one unloadable class skips only that sprite. Readers return
     * null when options are missing or an asset does not resolve, and such sprites are not added.
     * Layers are added in the file's sprite order.
     */
    private fun parseLayer() {
        try {
            file.getOperation(PESDKFileSpriteOperation::class)?.also {
                val options = it.options
                val layerListSettings = settingsList[LayerListSettings::class]
                options.sprites.forEach {
                    try {
                        when (it) {
                            is PESDKFileTextSprite -> {
                                readTextSprite(it)
                            }
                            is PESDKFileBrushSprite -> {
                                readBrushSprite(it)
                            }
                            is PESDKFileFrameSprite -> {
                                readFrameSprite(it)
                            }
                            is PESDKFileOverlaySprite -> {
                                readOverlaySprite(it)
                            }
                            is PESDKFileStickerSprite -> {
                                readStickerSprite(it)
                            }
                            is PESDKFileTextDesignSprite -> {
                                readTextDesignSprite(it)
                            }
                            else -> null // unknown sprite type
                        }?.let { layerListSettings.addLayer(it) }
                    } catch (e: NoClassDefFoundError) {
                        e.printStackTrace()
                    }
                }
            }

        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * Both control points are mapped into image space. The x difference is scaled by imageAspect,
     * the angle comes from atan2, and the first radius is half the distance, with the second
     * radius twice that. For example, with aspect 1, start (0.2, 0.5) and end (0.2, 0.7) give
     * xLength 0 and yLength 0.2, so 90°; 180° is passed, with radii 0.1 and 0.2 times
     * cropScaleValue.
     */
    private fun parseLinearFocus(focus: PESDKFileLinearFocus) {
        try {
            val options = focus.options

            val startPoint = options.start.value
            cropToImageCordMatrix.mapPoints(startPoint)

            val endPoint = options.end.value
            cropToImageCordMatrix.mapPoints(endPoint)

            val xLength = endPoint[0] * imageAspect - startPoint[0] * imageAspect
            val yLength = endPoint[1].toDouble() - startPoint[1]
            val rotationRadiant = atan2(yLength, xLength)
            val rotation = Math.toDegrees(rotationRadiant)
            val radius1 = sqrt(xLength * xLength + yLength * yLength) / 2f
            val radius2 = radius1 * 2

            val focusSettings = settingsList[FocusSettings::class]
            focusSettings.focusMode = FocusSettings.MODE.LINEAR
            // Unlike radial and gaussian focus, linear intensity also includes cropScaleValue.
            focusSettings.intensity = (options.blurRadius * 20 * cropScaleValue).toFloat()

            // The start point, not the midpoint, is passed as the position, and 90° is added to
            // the start-to-end angle.
            focusSettings.setFocusPosition(
                startPoint[0].toDouble(),
                startPoint[1].toDouble(),
                (rotation + 90f).toFloat(),
                (radius1 * cropScaleValue),
                (radius2 * cropScaleValue)
            )

        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * The position is the midpoint of the mapped points, and the angle is taken unchanged from
     * start to end. The radii come from size and gradientSize rather than from the point distance.
     * For example, size 0.1 and gradientSize 0.05 at scale 1 give 0.1 and 0.15.
     */
    private fun parseMirroredFocus(focus: PESDKFileMirroredFocus) {
        try {
            val options = focus.options

            val startPoint = options.start.value
            cropToImageCordMatrix.mapPoints(startPoint)

            val endPoint = options.end.value
            cropToImageCordMatrix.mapPoints(endPoint)

            val rotationRadiant = atan2(
                endPoint[1].toDouble() - startPoint[1],
                endPoint[0] * imageAspect - startPoint[0] * imageAspect
            )
            val rotation = Math.toDegrees(rotationRadiant)
            val radius = options.size
            val radius2 = options.gradientSize + radius


            val focusSettings = settingsList[FocusSettings::class]
            focusSettings.focusMode = FocusSettings.MODE.MIRRORED
            focusSettings.intensity = (options.blurRadius * 20 * cropScaleValue).toFloat()

            focusSettings.setFocusPosition(
                (startPoint[0] + endPoint[0]) / 2.0,
                (startPoint[1] + endPoint[1]) / 2.0,
                rotation.toFloat(),
                (radius * cropScaleValue),
                (radius2 * cropScaleValue)
            )
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * The inner radius is the start-to-end distance after aspect scaling, and the outer radius
     * adds gradientRadius. For example, with aspect 1, start (0.5, 0.5) and end (0.8, 0.5) give
     * 0.3, and gradient 0.1 gives 0.4. Both are multiplied by cropScaleValue.
     */
    private fun parseRadialFocus(focus: PESDKFileRadialFocus) {
        try {
            val options = focus.options
            val startPoint = options.start.value
            cropToImageCordMatrix.mapPoints(startPoint)
            val endPoint = options.end.value
            cropToImageCordMatrix.mapPoints(endPoint)

            val xLength = endPoint[0] * imageAspect - startPoint[0] * imageAspect
            val yLength = endPoint[1].toDouble() - startPoint[1]
            val rotationRadiant = atan2(yLength, xLength)
            val rotation = Math.toDegrees(rotationRadiant)
            // The 0.01 floor keeps the radius above zero when both control points coincide.
            val radius1 = max(sqrt(xLength * xLength + yLength * yLength), 0.01)

            val radius2 = radius1 + options.gradientRadius.toFloat()

            // Load state
            val focusSettings = settingsList[FocusSettings::class]
            focusSettings.focusMode = FocusSettings.MODE.RADIAL
            focusSettings.intensity = options.blurRadius.toFloat() * 20

            focusSettings.setFocusPosition(
                startPoint[0].toDouble(),
                startPoint[1].toDouble(),
                rotation.toFloat(),
                radius1 * cropScaleValue,
                radius2 * cropScaleValue
            )

        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * Merges orientation and crop into TransformSettings and sets the shared crop fields. It
     * builds a normalized crop rect (with axes swapped for 90° and 270° turns), folds a vertical
     * flip into rotation, derives cropScaleValue, picks a crop ratio, and finally builds
     * cropToImageCordMatrix. The later focus and sprite readers depend on all of these.
     */
    private fun parseTransformationAndOrientation() {
        val transform = file.getOperation(PESDKFileTransformOperation::class)
        val orientation = file.getOperation(PESDKFileOrientationOperation::class)

        val transformSettings = settingsList[TransformSettings::class]

        var flipHorizontal = false
        var flipVertical = false
        var rotation = 0
        if (orientation != null) {
            // The orientation rotation is used in whole degrees. Without an orientation operation,
            // the defaults are 0 and no flips.
            rotation = orientation.options.rotation
            flipHorizontal = orientation.options.flipHorizontally
            flipVertical = orientation.options.flipVertically
        }

        val cropRect: CropTransform
        var rotationOffset = 0f

        // Set Transformation without Orientation
        if (transform != null) {
            // The file stores radians, converted here to degrees. Only values above 180 are
            // wrapped; for example, 4.712 rad gives 270°, which becomes -90°. Values below -180
            // are left unchanged.
            rotationOffset = transform.options.rotation?.let {
                Math.toDegrees(it.toDouble()).toFloat()
            } ?: 0f
            if (rotationOffset > 180) {
                rotationOffset -= 360f
            }

            // Rotation is a multiple of 180°
            if (rotation % 180 == 0) {
                cropRect = CropTransform(
                    transform.options.start.x,
                    transform.options.start.y,
                    transform.options.end.x,
                    transform.options.end.y,
                    imageRect.aspect()
                )
            } else {
                // Swipe crop output width height
                val halfWidth = (transform.options.end.x - transform.options.start.x) / 2 * imageAspect
                // For a quarter turn, the crop's half extents swap axes around the same center,
                // with aspect scaling. For example, with aspect 2, start (0.25, 0.25) and end
                // (0.75, 0.75) give halfWidth 0.5, halfHeight 0.125 and a crop of (0.375, 0,
                // 0.625, 1).
                val halfHeight = (transform.options.end.y - transform.options.start.y) / 2 / imageAspect
                val centerX = (transform.options.end.x + transform.options.start.x) / 2
                val centerY = (transform.options.end.y + transform.options.start.y) / 2

                cropRect = CropTransform(
                    centerX - halfHeight,
                    centerY - halfWidth,
                    centerX + halfHeight,
                    centerY + halfWidth,
                    imageRect.aspect()
                )
            }
        } else if (rotation % 180 == 0) {
            // Without a transform operation and with no quarter turn, the crop covers the whole
            // image.
            cropRect = CropTransform(0.0, 0.0, 1.0, 1.0, imageRect.aspect())
        } else // swipe crop output width and height
        { // Swipe crop output width height
            // Without a transform operation but with a quarter turn, a centered rect with swapped
            // extents is used; at aspect 1 it is the full unit square.
            val halfWidth = 0.5 / imageAspect
            val halfHeight = 0.5 * imageAspect
            cropRect = CropTransform(
                0.5 - halfWidth,
                0.5 - halfHeight,
                0.5 + halfWidth,
                0.5 + halfHeight,
                imageRect.aspect()
            )
        }


        // After this block, only a horizontal flip can remain. Rotation is not reduced modulo 360,
        // so 270 with both flips becomes 450.
        if (flipHorizontal && flipVertical) {
            // because 180° rotation produces the same as both flip parameters.
            flipHorizontal = false
            rotation += 180
        } else if (flipVertical) {
            // Vertical flip equals 180° rotation plus horizontal flip
            flipHorizontal = true
            rotation += 180
        }

        cropIsHorizontalFlipped = flipHorizontal
        cropRotationValue = rotationOffset + rotation

        // Calculate Scaling Value
        val cropAbsHeight = cropRect.width() * imageRect.width()
        val cropAbsWidth = cropRect.height() * imageRect.height()
        cropScaleValue = if (cropAbsHeight < cropAbsWidth) {
            val absLand = if (rotation % 180 == 0) {
                imageRect.width()
            } else {
                imageRect.height()
            }

            cropAbsHeight / absLand
        } else {
            val absLand = if (rotation % 180 == 0) {
                imageRect.height()
            } else {
                imageRect.width()
            }

            cropAbsWidth / absLand
        }

        transformSettings.flipHorizontal = flipHorizontal
        transformSettings.rotation = rotation
        transformSettings.rotationOffset = rotationOffset
        transformSettings.setCrop(cropRect)

        // If an identifier is present, only that asset is tried; when it is not found, cropRatio
        // is left as it was. The ratio search below runs only when the identifier is null.
        if (transform != null) {
            transform.options.identifier?.also {
                val axRatio = config.getAsset(CropRatioAsset::class, it)

                if (axRatio != null) {
                    transformSettings.cropRatio = axRatio
                }
            } ?: run {
                // The first non-hidden ratio in lookup order that lies within ±tolerance of this
                // quotient is chosen; otherwise CropRatioAsset.DEFAULT is used. For example, 1.776
                // matches 1.7778.
                val transformRatio = cropAbsHeight / cropAbsWidth
                var selectedRatio: CropRatioAsset? = null
                for (ratio in config.getLookup(CropRatioAsset::class)) {
                    if (ratio.isHidden) {
                        continue
                    }

                    if (!(transformRatio >= ratio.ratio.toDouble() - tolerance && transformRatio <= ratio.ratio.toDouble() + tolerance)) {
                        continue
                    }

                    selectedRatio = ratio
                    break
                }

                if (selectedRatio != null) {
                    transformSettings.cropRatio = selectedRatio
                } else {
                    transformSettings.cropRatio = CropRatioAsset.DEFAULT
                }
            }
        }

        // These are the source corners for the polygon mapping: the unit square's four corners,
        // with x mirrored when the crop is flipped so that crop space maps flipped onto the image.
        val mappedFImg = FloatArray(8)
        // Bitmap to image
        if (flipHorizontal) {
            mappedFImg[0] = 1f
            mappedFImg[1] = 0f
            mappedFImg[2] = 0f
            mappedFImg[3] = 0f

            mappedFImg[4] = 0f
            mappedFImg[5] = 1f
            mappedFImg[6] = 1f
            mappedFImg[7] = 1f
        } else {
            mappedFImg[0] = 0f
            mappedFImg[1] = 0f
            mappedFImg[2] = 1f
            mappedFImg[3] = 0f

            mappedFImg[4] = 1f
            mappedFImg[5] = 1f
            mappedFImg[6] = 0f
            mappedFImg[7] = 1f
        }

        // These are the crop rect corners in order (top-left, top-right, bottom-right,
        // bottom-left), with x scaled by imageAspect so that the rotation below happens in
        // undistorted space.
        val mappedFBmp = floatArrayOf(
            (cropRect.left() * imageAspect).toFloat(),
            cropRect.top().toFloat(),
            (cropRect.right() * imageAspect).toFloat(),
            cropRect.top().toFloat(),
            (cropRect.right() * imageAspect).toFloat(),
            cropRect.bottom().toFloat(),
            (cropRect.left() * imageAspect).toFloat(),
            cropRect.bottom().toFloat()
        )

        cropToImageCordMatrix.reset()
        // Rotates the corners by the negative total rotation around the crop center, with the
        // center's x aspect-scaled to match the corners.
        cropToImageCordMatrix.setRotate((-rotation - rotationOffset).toFloat(), (cropRect.centerX() * imageAspect).toFloat(), cropRect.centerY().toFloat())
        cropToImageCordMatrix.mapPoints(mappedFBmp)

        // Undoes the x scaling, returning the rotated corners to normalized image coordinates.
        mappedFBmp[0] /= imageAspect.toFloat()
        mappedFBmp[2] /= imageAspect.toFloat()
        mappedFBmp[4] /= imageAspect.toFloat()
        mappedFBmp[6] /= imageAspect.toFloat()

        cropToImageCordMatrix.reset()
        // Maps all four unit corners to the rotated crop corners. Afterwards, a normalized
        // crop-space point maps to its normalized image position.
        cropToImageCordMatrix.setPolyToPoly(mappedFImg, 0, mappedFBmp, 0, 4)

        // Final value used by toImageDegrees. For example, rotation 90 and offset 10 give 100, or
        // -100 when flipped.
        cropRotationValue = rotation + rotationOffset

        cropRotationValue = if (flipHorizontal) {
            -cropRotationValue
        } else {
            cropRotationValue
        }
    }

    /**
     * Each time present in the file is converted with TimeConverter.toMillis before it is written;
     * an absent start or end leaves that setting unchanged.
     */
    private fun parseTrim() {
        try {
            val operation = file.getOperation(PESDKFileTrimOperation::class)
            if (operation != null) {
                val options = operation.options
                val trimSettings = settingsList[TrimSettings::class]

                options.startTime?.toDouble()?.also { startTime ->
                    trimSettings.startTime = TimeConverter.toMillis(startTime)
                }

                options.endTime?.toDouble()?.also { endTime ->
                    trimSettings.endTime = TimeConverter.toMillis(endTime)
                }
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
    }

    /**
     * All paths are added in one session between begin and finish. The shared BrushSettings is
     * returned as the layer rather than a new object, and null is returned when options are
     * missing.
     */
    private fun readBrushSprite(sprite: PESDKFileBrushSprite): AbsLayerSettings? {
        try {
            val options = sprite.options
            if (options != null) {
                val brushSettings = settingsList[BrushSettings::class]

                val session = brushSettings.image().startSession()
                session.begin()

                for (path in options.paths) {

                    // Points are flattened to x,y pairs so the whole path can be mapped into image
                    // space in one call.
                    val floats = FloatArray(path.points.size * 2)
                    var i = 0
                    for (point in path.points) {
                        floats[i++] = point.x.toFloat()
                        floats[i++] = point.y.toFloat()
                    }
                    cropToImageCordMatrix.mapPoints(floats)

                    // The stroke size is scaled by the crop and halved. For example, size 0.04 at
                    // scale 1 gives 0.02.
                    val brushProperties = BrushProperties(
                            path.brush.size * cropScaleValue * 0.5,
                            path.brush.hardness,
                            path.brush.color.rgba.value
                    )
                    session.add(BrushPath(brushProperties, floats))
                }
                session.finish()

                return brushSettings
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The shared FrameSettings is returned only when the frame identifier resolves. Size and alpha
     * are applied only when present.
     */
    private fun readFrameSprite(sprite: PESDKFileFrameSprite): AbsLayerSettings? {
        try {
            val options = sprite.options
            if (options != null) {
                val frameSettings = settingsList[FrameSettings::class]
                val frameConfig = config.getLookup(FrameAsset::class)
                frameConfig.findAsset(options.identifier, semVersion)?.also { frameAsset ->
                    frameSettings.frameConfig = frameAsset
                    options.size?.also { size ->
                        frameSettings.frameScale = size.toFloat()
                    }
                    options.alpha?.also { alpha ->
                        frameSettings.frameOpacity = alpha.toFloat()
                    }
                    return frameSettings
                }
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The intensity and a resolved blend mode are written before the overlay lookup. If the
     * overlay asset does not resolve, those writes remain, but null is returned and no layer is
     * added.
     */
    private fun readOverlaySprite(sprite: PESDKFileOverlaySprite): AbsLayerSettings? {
        try {
            val options = sprite.options
            if (options != null) {
                val overlaySettings = settingsList[OverlaySettings::class]
                overlaySettings.intensity = options.intensity
                config.getLookup(BlendModeAsset::class).findAsset(options.blendMode.toString(), semVersion)?.also { blendModeAsset ->
                    overlaySettings.blendMode = blendModeAsset.blendMode
                }
                config.getLookup(OverlayAsset::class).findAsset(options.identifier, semVersion)?.also { overlayAsset ->
                    overlaySettings.overlayAsset = overlayAsset
                    return overlaySettings
                }
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A new layer is created for each sprite, but only if the sticker asset resolves. Position is
     * mapped into image space, the angle is converted by toImageDegrees, and size is the larger
     * dimension times cropScaleValue.
     */
    private fun readStickerSprite(sprite: PESDKFileStickerSprite): AbsLayerSettings? {
        try {
            val options = sprite.options
            if (options != null) {
                config.getLookup(StickerAsset::class).findAsset(options.identifier, semVersion)?.also { stickerAsset ->
                    val layerSettings = ImageStickerLayerSettings(stickerAsset)
                    val point = options.position.value
                    cropToImageCordMatrix.mapPoints(point)
                    layerSettings.setPosition(
                        point[0], // Normalized
                        point[1], //Normalized
                        toImageDegrees(options.rotation).toFloat(),
                        (options.dimensions.max) * cropScaleValue
                    )
                    options.adjustments?.also {
                        // Same contrast rule as the global adjustments: positive values are
                        // doubled and negative values are kept.
                        layerSettings.contrast = if (it.contrast > 0) it.contrast.times(2) else it.contrast
                        layerSettings.brightness = it.brightness
                        layerSettings.saturation = it.saturation
                    }
                    // XOR keeps mirroring consistent with the crop. A flipped crop with a flipped
                    // sticker ends up unflipped, while a flip on either one alone mirrors the
                    // sticker.
                    if (cropIsHorizontalFlipped xor options.flipHorizontally)
                        layerSettings.flipHorizontal()
                    if (options.flipVertically)
                        layerSettings.flipVertical()
                    options.alpha?.also { layerSettings.setOpacity(it.toFloat()) }
                    options.tintColor?.also { color ->
                        val tintColor = color.rgba.value
                        val mode = options.tintMode
                        // "solid" is checked first, so it wins even for a colorized sticker asset.
                        // The colorized tint applies for the "colorized" mode or a colorized
                        // asset, and any other mode falls back to a solid tint.
                        if ("solid" == mode) {
                            layerSettings.setSolidTintColor(tintColor)
                        } else if ("colorized" == mode || stickerAsset.type() == StickerAsset.Type.COLORIZED_STICKER) {
                            layerSettings.setColorizedTintColor(tintColor)
                        } else {
                            layerSettings.setSolidTintColor(tintColor)
                        }
                    }
                    return layerSettings
                }
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Mirrors the sticker reader, but the layer's size comes from width times cropScaleValue, and
     * inversion, text, seed and color are also copied.
     */
    private fun readTextDesignSprite(sprite: PESDKFileTextDesignSprite): AbsLayerSettings? {
        try {
            val options = sprite.options
            if (options != null) {
                config.getLookup(TextDesign::class).findAsset(options.identifier, semVersion)?.also { design ->
                    val layerSettings = TextDesignLayerSettings(design)
                    val point = options.position.value
                    cropToImageCordMatrix.mapPoints(point)
                    layerSettings.setPosition(
                        point[0],
                        point[1],
                        toImageDegrees(options.rotation).toFloat(),
                        options.width * cropScaleValue
                    )
                    if (cropIsHorizontalFlipped xor options.flipHorizontally) {
                        layerSettings.flipHorizontal()
                    }
                    if (options.flipVertically) {
                        layerSettings.flipVertical()
                    }

                    layerSettings.setInverted(options.inverted)
                    layerSettings.setText(options.text)
                    layerSettings.setSeed(options.seed)
                    layerSettings.setColor(options.color.rgba.value)
                    // When padding is absent, twice the image's pixel diagonal is passed. For
                    // example, a 300×400 image has diagonal 500, giving 1000.
                    layerSettings.setPaddingRelativeToImageSmallerSide(
                        options.padding ?: (sqrt(imageRect.width() * imageRect.width() + imageRect.height().toDouble() * imageRect.height()) * 2)
                    )
                    return layerSettings
                }
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unlike the sticker and design readers, an unresolved font does not drop the layer. The
     * lookup result, possibly null, goes into TextStickerConfig, and null is returned only when
     * options are missing.
     */
    private fun readTextSprite(sprite: PESDKFileTextSprite): AbsLayerSettings? {
        try {
            val options = sprite.options
            if (options != null) {
                val fontAsset = config.getLookup(FontAsset::class).findAsset(options.fontIdentifier, semVersion)

                val textConfig = TextStickerConfig(
                        options.text,
                        options.alignment.value,
                    fontAsset,
                        options.color.rgba.value,
                        options.backgroundColor.rgba.value
                )


                val textLayerSettings = TextLayerSettings(textConfig)

                val point = options.position.value
                cropToImageCordMatrix.mapPoints(point)

                // Both the font size and the maximum width are multiplied by cropScaleValue, so
                // text keeps its size relative to the crop.
                textLayerSettings.setPosition(
                        point[0],
                        point[1],
                        toImageDegrees(options.rotation).toFloat(),
                        options.fontSize * cropScaleValue,
                        options.maxWidth * cropScaleValue
                )

                if (cropIsHorizontalFlipped xor options.flipHorizontally)
                    textLayerSettings.flipHorizontal()

                if (options.flipVertically)
                    textLayerSettings.flipVertical()

                return textLayerSettings
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Converts a file angle in radians to image degrees relative to the crop. For example, π/2
     * with cropRotationValue 30 gives 60. When flipped, with cropRotationValue -30, the result is
     * -90 + -30 = -120.
     */
    private fun toImageDegrees(degrees: Double): Double {
        if (cropIsHorizontalFlipped) {
            return -Math.toDegrees(degrees) + cropRotationValue
        }
        return Math.toDegrees(degrees) - cropRotationValue
    }

    /**
     * Every overload delegates to IMGLYJsonReader with the same isJport flag and then to
     * parseFile, so they differ only in input type. JvmOverloads also gives Java callers a form
     * without the flag.
     */
    @WorkerThread
    @JvmOverloads
    @Throws(IOException::class, JSONException::class)
    fun readJson(file: File, isJport: Boolean = false) {
        parseFile(IMGLYJsonReader.readJson(file, isJport),isJport)
    }

    @WorkerThread
    @JvmOverloads
    @Throws(IOException::class, JSONException::class)
    fun readJson(stream: InputStream, isJport: Boolean = false) {
        parseFile(IMGLYJsonReader.readJson(stream, isJport), isJport)
    }

    @WorkerThread
    @JvmOverloads
    @Throws(IOException::class, JSONException::class)
    fun readJson(reader: Reader,isJport: Boolean = false) {
        parseFile(IMGLYJsonReader.readJson(reader, isJport), isJport)
    }

    /**
     * Parsing from in-memory text or bytes declares only JSONException, since no file or stream
     * I/O is involved.
     */
    @WorkerThread
    @JvmOverloads
    @Throws(JSONException::class)
    fun readJson(str: String, isJport: Boolean = false) {
        parseFile(IMGLYJsonReader.readJson(str, isJport), isJport)
    }

    @WorkerThread
    @JvmOverloads
    @Throws(JSONException::class)
    fun readJson(bytes: ByteArray, isJport: Boolean = false) {
        parseFile(IMGLYJsonReader.readJson(bytes, isJport), isJport)
    }
}
