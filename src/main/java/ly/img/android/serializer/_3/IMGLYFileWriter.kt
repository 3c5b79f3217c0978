/*
 * Turns the editor's current settings into a document tree, maps it to nested maps and writes it
 * out as JSON. createFile calls loadImageInfo first, which reads the image size and transform
 * settings and fills the shared crop state: flip flag, rotation, aspect, scale and
 * imageToCropCordMatrix. The writers then use that state to convert positions, sizes and angles
 * from image space into crop space. Most operation writers return null when nothing is set or an
 * optional module is absent, and the non-null results are collected in a fixed order. Sticker
 * layers register their raster data in pesdkStickerAssets, which writeAssetLibrary reads
 * afterwards, so the layer writer must run before the asset library.
 */
package ly.img.android.serializer._3

import android.graphics.Color

import androidx.annotation.WorkerThread

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.Writer

import kotlin.math.roundToInt

import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import ly.img.android.pesdk.backend.model.state.AbsStaticLayerReferance
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.backend.model.state.FrameSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.OverlaySettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.serializer._3._0._0.PESDKFile
import ly.img.android.serializer._3._0._0.PESDKFileAdjustments
import ly.img.android.serializer._3._0._0.PESDKFileAdjustmentsOperation
import ly.img.android.serializer._3._0._0.PESDKFileAdjustmentsOptions
import ly.img.android.serializer._3._0._0.PESDKFileAssetData
import ly.img.android.serializer._3._0._0.PESDKFileAssetLibrary
import ly.img.android.serializer._3._0._0.PESDKFileAssets
import ly.img.android.serializer._3._0._0.PESDKFileBrushFace
import ly.img.android.serializer._3._0._0.PESDKFileBrushOptions
import ly.img.android.serializer._3._0._0.PESDKFileBrushSprite
import ly.img.android.serializer._3._0._0.PESDKFileDimensions
import ly.img.android.serializer._3._0._0.PESDKFileFilterOperation
import ly.img.android.serializer._3._0._0.PESDKFileFocusOperation
import ly.img.android.serializer._3._0._0.PESDKFileFocusOptions
import ly.img.android.serializer._3._0._0.PESDKFileFrameSprite
import ly.img.android.serializer._3._0._0.PESDKFileFrameSpriteOptions
import ly.img.android.serializer._3._0._0.PESDKFileGaussianFocus
import ly.img.android.serializer._3._0._0.PESDKFileGaussianFocusOptions
import ly.img.android.serializer._3._0._0.PESDKFileImage
import ly.img.android.serializer._3._0._0.PESDKFileLinearFocus
import ly.img.android.serializer._3._0._0.PESDKFileLinearFocusOptions
import ly.img.android.serializer._3._0._0.PESDKFileMeta
import ly.img.android.serializer._3._0._0.PESDKFileMirroredFocus
import ly.img.android.serializer._3._0._0.PESDKFileMirroredFocusOptions
import ly.img.android.serializer._3._0._0.PESDKFileOperation
import ly.img.android.serializer._3._0._0.PESDKFileOrientationOperation
import ly.img.android.serializer._3._0._0.PESDKFileOverlaySprite
import ly.img.android.serializer._3._0._0.PESDKFileOverlaySpriteOptions
import ly.img.android.serializer._3._0._0.PESDKFilePath
import ly.img.android.serializer._3._0._0.PESDKFileRadialFocus
import ly.img.android.serializer._3._0._0.PESDKFileRadialFocusOptions
import ly.img.android.serializer._3._0._0.PESDKFileSprite
import ly.img.android.serializer._3._0._0.PESDKFileSpriteOperation
import ly.img.android.serializer._3._0._0.PESDKFileSpriteOptions
import ly.img.android.serializer._3._0._0.PESDKFileStickerAsset
import ly.img.android.serializer._3._0._0.PESDKFileStickerSprite
import ly.img.android.serializer._3._0._0.PESDKFileStickerSpriteOptions
import ly.img.android.serializer._3._0._0.PESDKFileSuperColor
import ly.img.android.serializer._3._0._0.PESDKFileTextDesignSprite
import ly.img.android.serializer._3._0._0.PESDKFileTextDesignSpriteOptions
import ly.img.android.serializer._3._0._0.PESDKFileTextSprite
import ly.img.android.serializer._3._0._0.PESDKFileTextSpriteOptions
import ly.img.android.serializer._3._0._0.PESDKFileTransformOperation
import ly.img.android.serializer._3._0._0.PESDKFileTrimOperation
import ly.img.android.serializer._3._0._0.PESDKFileVector
import ly.img.android.serializer._3.type.FileMapper
import ly.img.android.serializer._3.type.IMGLYJsonDate
import ly.img.android.serializer._3.type.IMGLYJsonSemVersion
import ly.img.android.serializer._3.type.IMGLYJsonWriter

import o.BlendModeHolder
import o.CropMatrix
import o.ImageRect
import o.MissingValueException
import o.PathTransformer
import o.SettingsKey
import o.SettingsList
import o.StickerInfo
import o.ToolType
import o.TransformRect

import org.json.JSONException

/**
 * The fields below are overwritten by every createFile call. pesdkStickerAssets is only ever added
 * to, so its entries persist across several writes on the same instance.
 */
class IMGLYFileWriter(private val settingsList: SettingsList) {

    /**
     * Set from the transform settings. toCropRadians reads it, and each sprite's horizontal flip
     * is XORed with it.
     */
    private var cropIsHorizontalFlipped: Boolean = false
    /**
     * Crop rotation in degrees. It is stored negated when the crop is flipped, so a 30 degree
     * rotation on a flipped crop is kept as -30.
     */
    private var cropRotationValue: Float = 0f
    /**
     * Width over height of the image rect. X coordinates are multiplied by it before any rotation
     * and divided by it afterwards, so rotating normalized coordinates of a non-square image does
     * not skew them.
     */
    private var imageAspect: Double = 0.0
    /**
     * After loadImageInfo it maps normalized image coordinates onto 0..1 coordinates inside the
     * rotated crop. Brush, focus and sprite positions all pass through it.
     */
    private val imageToCropCordMatrix = CropMatrix.create()
    /**
     * Assigned in loadImageInfo and released at the end of createFile. Reading it before
     * loadImageInfo runs throws UninitializedPropertyAccessException.
     */
    private lateinit var imageRect: ImageRect
    /**
     * Ratio of an image side to the crop's shorter side. Sizes relative to the image are
     * multiplied by it to become relative to the crop. For example, a 4000 px wide image with a
     * 1000 px wide crop gives 4.
     */
    private var cropScaleValue: Double = 1.0

    /**
     * Keyed by sticker identifier, so a raster is stored once even when several layers use the
     * same sticker.
     */
    private val pesdkStickerAssets = HashMap<String, PESDKFileStickerAsset>()

    /**
     * loadImageInfo must come first because every writer below reads imageRect and the crop fields
     * it sets.
     */
    private fun createFile(): PESDKFile {
        val fileType = loadImageInfo()

        val pesdkFile = PESDKFile().apply {
            version = IMGLYJsonSemVersion(3, 8, 0)

            image = PESDKFileImage().apply {
                // Pixel sizes are rounded to whole numbers, so 1999.6 becomes 2000.
                width = imageRect.widthValue().roundToInt()
                height = imageRect.heightValue().roundToInt()
                type = fileType
            }

            meta = PESDKFileMeta().apply {
                platform = PESDKFileMeta.Platform.ANDROID
                version = "8.1.3"
                createdAt = IMGLYJsonDate()
            }

            // Operations appear in this fixed order. addNullSafe drops the null results, so the
            // array holds only the operations that are present.
            operations = PESDKFileOperationsList()
                .addNullSafe(writerTransformation())
                .addNullSafe(writerOrientation())
                .addNullSafe(writeFilter())
                .addNullSafe(writeAdjustments())
                .addNullSafe(writeFocus())
                .addNullSafe(writeLayer())
                .addNullSafe(writeTrim())
                .toTypedArray()

            // This must follow the operations list, because writeStickerSprite (called from
            // writeLayer) fills pesdkStickerAssets.
            assetLibrary = writeAssetLibrary()

            // Called once all writers have finished with imageRect. It must not be used again
            // until the next loadImageInfo.
            imageRect.release()
        }

        return pesdkFile
    }

    /**
     * Every public writer goes through here, so each call rebuilds the whole document from the
     * current settings.
     */
    private fun createHashMap(): Map<String, Any?> = FileMapper.writeFrom(createFile())

    /**
     * Fills the crop state described on the fields and returns the MIME type of the image source,
     * or "video" when there is no image source.
     */
    @WorkerThread
    private fun loadImageInfo(): String {
        val loadState = settingsList.getModel(SettingsKey.of(LoadState::class.java))
        loadState.validate()
        val imageSize = loadState.imageSize
        // The rect covers the full image in pixels, starting at the origin.
        imageRect = ImageRect.create(0, 0, imageSize.width, imageSize.height)
        imageAspect = imageRect.aspect()

        val transformSettings = settingsList.getModel(SettingsKey.of(TransformSettings::class.java))
        val transformRect = transformSettings.computeRect(imageRect.toRect())
        // The transform rect is in fractions of the image, so a width ratio of 0.25 on a 4000 px
        // wide image gives a 1000 px crop width.
        val cropWidth = transformRect.widthRatio * imageRect.width()
        val cropHeight = transformRect.heightRatio * imageRect.height()

        cropIsHorizontalFlipped = transformSettings.isHorizontalFlipped
        cropRotationValue = transformSettings.rotation
        cropRotationValue = if (cropIsHorizontalFlipped) -cropRotationValue else cropRotationValue

        // The scale is based on the crop's shorter side. When the orientation is 90 or 270 the
        // image's other side is used. For a 4000x3000 image with a 1000x2000 crop: orientation 0
        // gives 4000 / 1000 = 4, and orientation 90 gives 3000 / 1000 = 3.
        cropScaleValue = if (cropWidth < cropHeight) {
            val width = if (transformSettings.orientation % 180 == 0) {
                imageRect.width()
            } else imageRect.height()

            width / cropWidth
        } else {
            val height = if (transformSettings.orientation % 180 == 0) {
                imageRect.height()
            } else imageRect.width()

            height / cropHeight
        }


        // Target corners of the unit square, in the order left top, right top, right bottom, left
        // bottom. In the flipped case left and right are swapped, so the resulting matrix mirrors
        // x.
        val destPoly = if (cropIsHorizontalFlipped) {
            floatArrayOf(
                1f, 0f,
                0f, 0f,
                0f, 1f,
                1f, 1f
            )
        } else {
            floatArrayOf(
                0f, 0f, // left top
                1f, 0f, // right top
                1f, 1f, // right bottom
                0f, 1f  // left bottom
            )
        }

        // Crop corners in normalized image coordinates, listed in the same corner order as
        // destPoly, with x scaled by the aspect so the rotation below is undistorted.
        val srcPoly = floatArrayOf(
            (transformRect.left * imageAspect).toFloat(), transformRect.top.toFloat(),
            (transformRect.right * imageAspect).toFloat(), transformRect.top.toFloat(),
            (transformRect.right * imageAspect).toFloat(), transformRect.bottom.toFloat(),
            (transformRect.left * imageAspect).toFloat(), transformRect.bottom.toFloat()
        )

        imageToCropCordMatrix.reset()
        // Rotates the four corners by the negated crop rotation around the crop center, which is
        // also aspect-scaled on x.
        imageToCropCordMatrix.setRotate(
            -transformSettings.rotation,
            (transformRect.centerX * imageAspect).toFloat(),
            transformRect.centerY.toFloat()
        )
        imageToCropCordMatrix.mapPoints(srcPoly)

        // Only the even indices hold x values. Dividing them by the aspect returns the corners to
        // normalized image coordinates.
        srcPoly[0] /= imageAspect.toFloat()
        srcPoly[2] /= imageAspect.toFloat()
        srcPoly[4] /= imageAspect.toFloat()
        srcPoly[6] /= imageAspect.toFloat()

        imageToCropCordMatrix.reset()
        // Maps the rotated crop quad onto the unit square. A point at the crop's center therefore
        // maps to (0.5, 0.5).
        imageToCropCordMatrix.setPolyToPoly(srcPoly, 0, destPoly, 0, 4)


        val imageSource = loadState.imageSource
        return if (imageSource != null) imageSource.imageFormat.mimeType else "video"
    }

    // Returns null when a class of an optional module is missing at runtime.
    inline private fun <T> skipIfNotExists(block: () -> T): T? = try {
        block()
    } catch (noClassDefError: NoClassDefFoundError) {
        null
    }

    /**
     * Adds the crop rotation to the layer rotation (the layer's own rotation is negated when
     * flipped), wraps the sum with +360 and % 360, and converts it to radians. Example: layer 30
     * plus crop 20 gives 50 degrees, about 0.873 rad. Flipped: -30 plus -20 gives 310 degrees.
     * Kotlin's % keeps the sign, so a sum below -360 stays negative.
     */
    private fun toCropRadians(rotation: Float): Double {
        val tempRotation = (360 + ((if (cropIsHorizontalFlipped) -rotation else rotation) + cropRotationValue)).toDouble() % 360
        return Math.toRadians(tempRotation)
    }

    /**
     * Returns null when every color adjustment is at its default or the adjustment classes are
     * missing.
     */
    private fun writeAdjustments(): PESDKFileOperation? = skipIfNotExists {
        val colorAdjustmentSettings = settingsList.getModel(SettingsKey.of(ColorAdjustmentSettings::class.java))

        if (colorAdjustmentSettings.hasNonDefaults()) {
            PESDKFileAdjustmentsOperation().apply {
                options = PESDKFileAdjustmentsOptions().apply {
                    // Gamma is written as an offset from 1. Positive offsets are kept and negative
                    // ones are doubled, so 1.5 gives 0.5 and 0.75 gives -0.5.
                    val gammaValue = colorAdjustmentSettings.gamma - 1f
                    gamma = if (gammaValue > 0f) gammaValue else gammaValue / 0.5f
                    whites = colorAdjustmentSettings.whites
                    blacks = colorAdjustmentSettings.blacks
                    clarity = colorAdjustmentSettings.clarity
                    // Shadows are halved, so 0.4 is written as 0.2.
                    shadows = colorAdjustmentSettings.shadow / 2f
                    // Contrast is halved only when positive: 0.6 becomes 0.3, while -0.6 is kept.
                    contrast = colorAdjustmentSettings.contrast.let { if (it > 0f) it / 2f else it }
                    exposure = colorAdjustmentSettings.exposure
                    highlights = colorAdjustmentSettings.highlight
                    saturation = colorAdjustmentSettings.saturation
                    brightness = colorAdjustmentSettings.brightness
                    temperature = colorAdjustmentSettings.temperature
                    sharpness = colorAdjustmentSettings.sharpness
                }
            }
        } else null
    }

    /**
     * Written only when writeStickerSprite has collected at least one sticker raster during this
     * or an earlier write on this instance.
     */
    private fun writeAssetLibrary(): PESDKFileAssetLibrary? =
        if (pesdkStickerAssets.size >= 1) {
            skipIfNotExists {
                PESDKFileAssetLibrary().apply {
                    assets = PESDKFileAssets().apply {
                        stickers = pesdkStickerAssets.values.toTypedArray()
                    }
                }
            }
        } else null

    /**
     * Returns null when the brush tool is absent, there are no strokes, or brush classes are
     * missing. The return inside the lambda is allowed because skipIfNotExists is inline, so it
     * leaves writeBrushSprite directly.
     */
    private fun writeBrushSprite(model: BrushSettings): PESDKFileSprite? {
        if (settingsList.hasTool(ToolType.BRUSH)) {
            skipIfNotExists {
                val strokes = model.painting().strokes()

                // begin and end bracket all stroke access. end is called on both the non-empty
                // path and the empty path.
                strokes.begin()
                if (strokes.size != 0) {
                    val paths = ArrayList<PESDKFilePath>()

                    for (strokeIndex in 0 until strokes.size) {
                        val brushStroke = strokes.get(strokeIndex)
                        var index = 0
                        // Stroke points form a flat x,y array. They are mapped through
                        // imageToCropCordMatrix into crop coordinates.
                        val transformedPointArray: FloatArray =
                            PathTransformer(
                                brushStroke.points.toFloatArray()
                            ).transform(imageToCropCordMatrix).toFloatArray()

                        val path: ArrayList<PESDKFileVector> =
                            ArrayList(transformedPointArray.size)
                        // Reads two floats per vector through index++. Six floats give three
                        // vectors, and an odd trailing float would be skipped.
                        for (i in 0 until (transformedPointArray.size) / 2) {
                            path.add(
                                PESDKFileVector(
                                    transformedPointArray[index++],
                                    transformedPointArray[index++]
                                )
                            )
                        }

                        paths.add(
                            PESDKFilePath().apply {
                                points = path.toTypedArray()
                                brush = PESDKFileBrushFace().apply {
                                    // The brush size is doubled and then scaled to the crop, so
                                    // size 0.01 with cropScaleValue 4 gives 0.08.
                                    size = brushStroke.brush.size * 2f * cropScaleValue
                                    color = PESDKFileSuperColor(brushStroke.brush.color)
                                    hardness = brushStroke.brush.hardness
                                }
                            }
                        )
                    }

                    strokes.end()

                    return PESDKFileBrushSprite().apply {
                        options = PESDKFileBrushOptions().apply {
                            this.paths = paths.toTypedArray()
                        }
                    }
                }

                // Reached only when the stroke list is empty.
                strokes.end()
            }
        }

        return null
    }

    /**
     * Returns null when the selected filter is the none identifier. The operation's existing
     * options object is filled in place rather than replaced.
     */
    private fun writeFilter(): PESDKFileOperation? = skipIfNotExists {
        val filterSettings = settingsList.getModel(SettingsKey.of(FilterSettings::class.java))

        if (filterSettings.filter.identifier != "imgly_filter_none") {
            PESDKFileFilterOperation().apply {
                options.apply {
                    identifier = filterSettings.filter.identifier
                    intensity = filterSettings.intensity
                }
            }
        } else null
    }

    /**
     * Returns null when the focus tool is absent, the mode is NO_FOCUS, or the mode's writer
     * returned null because its classes are missing.
     */
    private fun writeFocus(): PESDKFileOperation? = skipIfNotExists {
        if (settingsList.hasTool(ToolType.FOCUS)) {
            val focusSettings = settingsList.getModel(SettingsKey.of(FocusSettings::class.java))

            val focus = when (focusSettings.focusMode) {
                FocusSettings.MODE.LINEAR -> {
                    writeLinearFocus(focusSettings)
                }
                FocusSettings.MODE.RADIAL -> {
                    writeRadialFocus(focusSettings)
                }
                FocusSettings.MODE.MIRRORED -> {
                    writeMirroredFocus(focusSettings)
                }
                FocusSettings.MODE.GAUSSIAN -> {
                    writeGaussianFocus(focusSettings)
                }
                FocusSettings.MODE.NO_FOCUS -> null
            }

            if (focus != null) PESDKFileFocusOperation().apply { options = focus }
            else null
        } else null
    }

    /**
     * Returns null when the frame tool is absent or the configured frame is the non-frame.
     */
    private fun writeFrameSprite(model: FrameSettings): PESDKFileSprite? =
        if (settingsList.hasTool(ToolType.FRAME) && model.frameConfig.isNonFrame.not()) {
            skipIfNotExists {
                PESDKFileFrameSprite().apply {
                    options = PESDKFileFrameSpriteOptions().apply {
                        identifier = model.frameConfig.id
                        size = model.frameScale
                        alpha = model.frameOpacity
                    }
                }
            }
        } else null

    private fun writeGaussianFocus(focusSettings: FocusSettings): PESDKFileFocusOptions? = skipIfNotExists {
        PESDKFileGaussianFocus().apply {
            options = PESDKFileGaussianFocusOptions().apply {
                // Intensity / 20 scaled to the crop, so 0.5 with scale 4 gives 0.1.
                blurRadius = focusSettings.intensity / 20 * cropScaleValue
            }
        }
    }

    /**
     * Produces a sprite operation even when no layer yields a sprite. It returns null only when
     * classes are missing outside the guarded type checks.
     */
    private fun writeLayer(): PESDKFileOperation? = skipIfNotExists {
        var result: PESDKFileSpriteOperation? = null
        val spriteOption = PESDKFileSpriteOptions()
        val layerSettingsList = settingsList.getModel(SettingsKey.of(LayerListSettings::class.java))
        // The layer list is refreshed before iteration and released after the loop.
        layerSettingsList.refresh()

        for (oldModel in layerSettingsList.layers) {
            // Static layer references are resolved to their real layer. A layer that is not a
            // reference, or whose resolve fails on a missing class, is used as it is.
            val staticImpl = skipIfNotExists {
                (oldModel as? AbsStaticLayerReferance)?.resolveLayer(settingsList)
            }
            val model: AbsLayerSettings = staticImpl ?: oldModel

            // Each type check is guarded on its own, so a missing optional module only skips its own layers.
            try {
                // The checks run in the order text, text design, sticker, frame, overlay, brush.
                // The continue after each match writes a layer at most once.
                if (model is TextLayerSettings) {
                    spriteOption.addSprite(writeTextSprite(model))
                    continue
                }
            } catch (e: NoClassDefFoundError) {
            }
            try {
                if (model is TextDesignLayerSettings) {
                    spriteOption.addSprite(writeTextDesignSprite(model))
                    continue
                }
            } catch (e: NoClassDefFoundError) {
            }
            try {
                if (model is ImageStickerLayerSettings) {
                    spriteOption.addSprite(writeStickerSprite(model))
                    continue
                }
            } catch (e: NoClassDefFoundError) {
            }
            try {
                if (model is FrameSettings) {
                    spriteOption.addSprite(writeFrameSprite(model))
                    continue
                }
            } catch (e: NoClassDefFoundError) {
            }
            try {
                if (model is OverlaySettings) {
                    spriteOption.addSprite(writeOverlaySprite(model))
                    continue
                }
            } catch (e: NoClassDefFoundError) {
            }
            try {
                if (model is BrushSettings) {
                    spriteOption.addSprite(writeBrushSprite(model))
                }
            } catch (e: NoClassDefFoundError) {
            }
        }

        layerSettingsList.release()
        PESDKFileSpriteOperation().apply {
            options = spriteOption
            result = this
        }

        result
    }

    private fun writeLinearFocus(focusSettings: FocusSettings): PESDKFileFocusOptions? = skipIfNotExists {
        PESDKFileLinearFocus().apply {
            // The center is in aspect-scaled coordinates, so rotating it by focusAngle keeps
            // proportions.
            val focusMiddleXY = floatArrayOf(
                (focusSettings.focusX * imageAspect).toFloat(),
                focusSettings.focusY.toFloat()
            )

            val parameter = focusSettings.focusInnerRadius.toFloat()
            // The start is the focus center and the end lies the inner radius above it. Both
            // points are then rotated by focusAngle.
            val startEnd = floatArrayOf(
                focusMiddleXY[0], focusMiddleXY[1],
                focusMiddleXY[0], focusMiddleXY[1] - parameter
            )

            // A temporary matrix is obtained for this rotation only and released right after
            // mapping.
            val matrix = CropMatrix.obtain()
            matrix.setRotate(focusSettings.focusAngle, focusMiddleXY[0], focusMiddleXY[1])
            matrix.mapPoints(startEnd)
            matrix.release()

            // Only the x values carry the aspect scale, so only indices 0 and 2 are divided before
            // mapping into crop coordinates.
            startEnd[0] = startEnd[0] / imageAspect.toFloat()
            startEnd[2] = startEnd[2] / imageAspect.toFloat()

            imageToCropCordMatrix.mapPoints(startEnd)

            options = PESDKFileLinearFocusOptions().apply {
                this.start = PESDKFileVector(startEnd[0], startEnd[1])
                this.end = PESDKFileVector(startEnd[2], startEnd[3])
                // The blur radius is intensity / 20 without crop scaling, so 0.5 gives 0.025.
                this.blurRadius = focusSettings.intensity.toDouble() / 20
            }
        }
    }

    private fun writeMirroredFocus(focusSettings: FocusSettings): PESDKFileFocusOptions? = skipIfNotExists {
        PESDKFileMirroredFocus().apply {
            val focusMiddleXY = floatArrayOf(
                (focusSettings.focusX * imageAspect).toFloat(),
                focusSettings.focusY.toFloat()
            )

            val parameter = focusSettings.focusInnerRadius.toFloat()
            // Two points sit at the inner radius left and right of the center and are then rotated
            // by focusAngle.
            val startEnd = floatArrayOf(
                focusMiddleXY[0] - parameter, focusMiddleXY[1],
                focusMiddleXY[0] + parameter, focusMiddleXY[1]
            )

            val matrix = CropMatrix.obtain()
            matrix.setRotate(focusSettings.focusAngle, focusMiddleXY[0], focusMiddleXY[1])
            matrix.mapPoints(startEnd)
            matrix.release()

            startEnd[0] = startEnd[0] / imageAspect.toFloat()
            startEnd[2] = startEnd[2] / imageAspect.toFloat()

            imageToCropCordMatrix.mapPoints(startEnd)

            options = PESDKFileMirroredFocusOptions().apply {
                this.start = PESDKFileVector(startEnd[0], startEnd[1])
                this.end = PESDKFileVector(startEnd[2], startEnd[3])
                // Inner 0.1, outer 0.3 and scale 2 give size 0.2 and gradient size 0.4. The blur
                // radius is not crop-scaled.
                this.size = parameter.toDouble() * cropScaleValue
                this.blurRadius = (focusSettings.intensity / 20).toDouble()
                this.gradientSize = (focusSettings.focusOuterRadius - parameter.toDouble()) * cropScaleValue
            }
        }
    }

    /**
     * Returns null when the overlay tool is absent or the asset is NONE_BACKDROP.
     */
    private fun writeOverlaySprite(model: OverlaySettings): PESDKFileSprite? =
        if (settingsList.hasTool(ToolType.OVERLAY) && model.overlayAsset != OverlayAsset.NONE_BACKDROP) {
            skipIfNotExists {
                PESDKFileOverlaySprite().apply {
                    options = PESDKFileOverlaySpriteOptions().apply {
                        identifier = model.overlayAsset.id
                        blendMode =
                            PESDKFileOverlaySpriteOptions.BlendMode.forValue((model.blendMode as BlendModeHolder).value)
                            ?: throw MissingValueException()
                        intensity = model.intensity
                    }
                }
            }
        } else null

    private fun writeRadialFocus(focusSettings: FocusSettings): PESDKFileFocusOptions? = skipIfNotExists {
        PESDKFileRadialFocus().apply {
            val focusMiddleXY = floatArrayOf(
                (focusSettings.focusX * imageAspect).toFloat(),
                focusSettings.focusY.toFloat()
            )

            val parameter = focusSettings.focusInnerRadius.toFloat()
            // The start is the center and the end lies the inner radius to its right, rotated by
            // focusAngle. Their distance in crop space carries the radius.
            val startEnd = floatArrayOf(
                focusMiddleXY[0], focusMiddleXY[1],
                focusMiddleXY[0] + parameter, focusMiddleXY[1]
            )

            val matrix = CropMatrix.obtain()
            matrix.setRotate(focusSettings.focusAngle, focusMiddleXY[0], focusMiddleXY[1])
            matrix.mapPoints(startEnd)
            matrix.release()

            startEnd[0] = startEnd[0] / imageAspect.toFloat()
            startEnd[2] = startEnd[2] / imageAspect.toFloat()

            imageToCropCordMatrix.mapPoints(startEnd)

            options = PESDKFileRadialFocusOptions().apply {
                this.start = PESDKFileVector(startEnd[0], startEnd[1])
                this.end = PESDKFileVector(startEnd[2], startEnd[3])
                // The blur is crop-scaled, while gradientRadius is the unscaled gap between the
                // outer and inner radius.
                this.blurRadius = focusSettings.intensity / 20 * cropScaleValue
                this.gradientRadius = focusSettings.focusOuterRadius - focusSettings.focusInnerRadius
            }
        }
    }

    private fun writeStickerSprite(model: ImageStickerLayerSettings): PESDKFileSprite? =
        if (settingsList.hasTool(ToolType.STICKER)) {
            skipIfNotExists {
                // Any raster is stored only the first time a sticker with an image is seen. Later
                // layers with the same identifier just reference it.
                val sticker = model.warmup()

                if (sticker.hasImage() && pesdkStickerAssets.containsKey(sticker.identifier).not()) {
                    val imageSource = sticker.imageSource
                    pesdkStickerAssets[sticker.identifier] = PESDKFileStickerAsset().apply {
                        identifier = sticker.identifier
                        raster = PESDKFileAssetData(
                            imageSource.imageFormat.mimeType,
                            imageSource.asBase64
                        )
                    }
                }

                // The sticker position is mapped from image coordinates into crop coordinates.
                val stickerPoly = floatArrayOf(
                    model.positionX.toFloat(),
                    model.positionY.toFloat()
                )
                imageToCropCordMatrix.mapPoints(stickerPoly)

                // Only colorized stickers use the layer's tint color. All others fall back to the
                // default tint.
                val color = if (sticker.kind == StickerInfo.Kind.COLORIZED_STICKER) {
                    model.tintColor
                } else {
                    model.defaultTintColor
                }

                PESDKFileStickerSprite().apply {
                    options = PESDKFileStickerSpriteOptions().apply {
                        // A transparent tint is written as null rather than as a color.
                        tintColor = if (color != Color.TRANSPARENT) {
                            PESDKFileSuperColor(color)
                        } else null
                        tintMode = model.tintMode.value
                        dimensions = PESDKFileDimensions(
                            model.width * cropScaleValue,
                            model.height * cropScaleValue
                        )
                        identifier = sticker.identifier
                        rotation = toCropRadians(model.rotation)
                        position = PESDKFileVector(stickerPoly)
                        // XOR with the crop flip: a mirrored sticker on a mirrored crop comes out
                        // unflipped.
                        flipHorizontally = model.isFlipHorizontal xor cropIsHorizontalFlipped
                        flipVertically = false
                        alpha = model.alpha
                        // Adjustments are omitted when contrast, brightness and saturation are all
                        // 0. Contrast is halved when positive, as in writeAdjustments.
                        adjustments = PESDKFileAdjustments().apply {
                            brightness = model.brightness
                            contrast = model.contrast.let { if (it > 0) it / 2f else it }
                            saturation = model.saturation
                        }.takeIf { model.contrast != 0f || model.brightness != 0f || model.saturation != 0f }
                    }
                }
            }
        } else null

    /**
     * The position is mapped before the tool check. The result is null when the text design tool
     * is absent.
     */
    private fun writeTextDesignSprite(model: TextDesignLayerSettings): PESDKFileSprite? = skipIfNotExists {
        val stickerConfig = model.stickerConfig

        val stickerPoly = floatArrayOf(
            model.stickerX.toFloat(),
            model.stickerY.toFloat()
        )
        imageToCropCordMatrix.mapPoints(stickerPoly)

        if (settingsList.hasTool(ToolType.TEXT_DESIGN)) {
            PESDKFileTextDesignSprite().apply {
                options = PESDKFileTextDesignSpriteOptions().apply {
                    text = model.text
                    seed = model.seed
                    color = PESDKFileSuperColor(model.color)
                    padding = model.paddingRelativeToImageSmallerSide
                    position = PESDKFileVector(stickerPoly)
                    rotation = toCropRadians(model.stickerRotation)
                    inverted = model.isInverted
                    // The relative width is multiplied by cropScaleValue, so 0.3 with scale 2
                    // gives 0.6.
                    width = model.relativeWidth * cropScaleValue
                    identifier = stickerConfig.id
                    flipHorizontally = model.isHorizontalFlipped xor cropIsHorizontalFlipped
                }
            }
        } else null
    }

    /**
     * Returns null when the text tool is absent. Font size and maximum width are both scaled to
     * the crop.
     */
    private fun writeTextSprite(model: TextLayerSettings): PESDKFileSprite? = skipIfNotExists {
        val stickerConfig = model.stickerConfig

        val stickerPoly = floatArrayOf(
            model.stickerX.toFloat(),
            model.stickerY.toFloat()
        )
        imageToCropCordMatrix.mapPoints(stickerPoly)


        if (settingsList.hasTool(ToolType.TEXT)) {
            PESDKFileTextSprite().apply {
                options = PESDKFileTextSpriteOptions().apply {
                    text = stickerConfig.text
                    color = PESDKFileSuperColor(stickerConfig.color)
                    backgroundColor = PESDKFileSuperColor(stickerConfig.backgroundColor)
                    fontIdentifier = stickerConfig.font.id
                    rotation = toCropRadians(model.stickerRotation)
                    fontSize = model.stickerTextSize * cropScaleValue
                    maxWidth = model.stickerWidth * cropScaleValue
                    position = PESDKFileVector(stickerPoly)
                    flipHorizontally = model.isHorizontalFlipped xor cropIsHorizontalFlipped
                    alignment = PESDKFileTextSpriteOptions.Alignment.fromValue(stickerConfig.align)
                }
            }
        } else null
    }

    /**
     * A trim start below 0, or an end of -1 or less, becomes null. The operation is then
     * dropped.
     */
    private fun writeTrim(): PESDKFileOperation? = skipIfNotExists {
        val trimData = settingsList.getModel(SettingsKey.of(TrimSettings::class.java))

        // Nothing is written unless the trim settings report a trim.
        val hasTrim = trimData.isTrimmed

        if (hasTrim) {
            PESDKFileTrimOperation().apply {
                options.apply {
                    startTime = trimData.startTime.toDouble().let { if (it >= 0) it else null }
                    endTime = trimData.endTime.toDouble().let { if (it > -1) it else null }
                }
            }.takeIf { it.options.startTime != null && it.options.endTime != null }
        } else null
    }

    /**
     * Never returns null. It writes the raw orientation and horizontal flip from the transform
     * settings.
     */
    private fun writerOrientation(): PESDKFileOperation? {
        val tranData = settingsList.getModel(SettingsKey.of(TransformSettings::class.java))
        return PESDKFileOrientationOperation().also { operation ->
            operation.options.rotation = tranData.orientation
            operation.options.flipHorizontally = tranData.isHorizontalFlipped
        }
    }

    private fun writerTransformation(): PESDKFileOperation? {
        val tranData = settingsList.getModel(SettingsKey.of(TransformSettings::class.java))

        // The crop rect is in normalized image coordinates.
        var cropRect = tranData.computeRect(imageRect.toRect())
        val aspectWidth = imageRect.aspect()

        // For 90 or 270 orientations the half-extents swap axes through the aspect around the same
        // center. With aspect 2 and a rect of x 0.2..0.6, y 0.4..0.6: dx is 0.4, dy is 0.05 and
        // the center is (0.4, 0.5), giving x 0.35..0.45, y 0.1..0.9.
        if (tranData.orientation % 180 != 0) {
            val dx = ((cropRect.right - cropRect.left) / 2) * aspectWidth
            val dy = ((cropRect.bottom - cropRect.top) / 2) / aspectWidth

            val cx = (cropRect.right + cropRect.left) / 2
            val cy = (cropRect.bottom + cropRect.top) / 2

            cropRect = TransformRect(
                cx - dy,
                cy - dx,
                cx + dy,
                cy + dx,
                aspectWidth
            )
        }

        // A negative rotation is wrapped once, so -90 becomes 270. Values below -360 stay
        // negative.
        var rotation = tranData.rotationDegrees.toDouble()
        if (rotation < 0) {
            rotation += 360
        }

        val targetSize = tranData.imageDimensions

        return PESDKFileTransformOperation().also { operation ->
            operation.options.start = PESDKFileVector(cropRect.left, cropRect.top)
            operation.options.end = PESDKFileVector(cropRect.right, cropRect.bottom)
            // The target dimensions are left out when they are not valid.
            operation.options.dimensions = PESDKFileDimensions(targetSize.width, targetSize.height)
                .takeIf { targetSize.isValid }
            operation.options.rotation = Math.toRadians(rotation)
        }
    }

    /**
     * Chainable list whose addNullSafe ignores null, which lets createFile list every writer in
     * one expression.
     */
    private class PESDKFileOperationsList : ArrayList<PESDKFileOperation>() {
        fun addNullSafe(element: PESDKFileOperation?): PESDKFileOperationsList = also {
            if (element != null) {
                add(element)
            }
        }
    }

    /**
     * Builds the whole document and writes the JSON to the file.
     */
    @WorkerThread
    @Throws(IOException::class, JSONException::class)
    fun writeJson(file: File) {
        IMGLYJsonWriter.writerJson(createHashMap(), file)
    }

    @WorkerThread
    @Throws(IOException::class, JSONException::class)
    fun writeJson(outputStream: OutputStream?) {
        // createHashMap is evaluated before the null check, so the document is fully built before
        // a null stream throws IOException.
        IMGLYJsonWriter.writerJson(createHashMap(), outputStream ?: throw IOException("outputStream is null"))
    }

    @WorkerThread
    @Throws(IOException::class, JSONException::class)
    fun writeJson(writer: Writer) {
        IMGLYJsonWriter.writerJson(createHashMap(), writer)
    }

    /**
     * Builds the document and returns the JSON as a byte array.
     */
    @WorkerThread
    @Throws(JSONException::class)
    fun writeJsonAsBytes(): ByteArray = IMGLYJsonWriter.writerJsonAsByteArray(createHashMap())

    /**
     * Builds the document and returns the JSON as a string.
     */
    @WorkerThread
    @Throws(JSONException::class)
    fun writeJsonAsString(): String = IMGLYJsonWriter.writerJsonAsString(createHashMap())

}
