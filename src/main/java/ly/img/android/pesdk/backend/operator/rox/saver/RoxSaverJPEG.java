/*
 * Exports the edited photo as JPEG, one chunk at a time. startExport loads the native library and
 * reads the crop, output size and quality from state models. It then splits the output into a grid
 * of chunks and opens the output: a temp file for images under 64 pixels on a side, otherwise the
 * output URI preceded by a natively written header passed through the EXIF writer. processChunk
 * renders each chunk on the GPU, mirrors it into the preview and, on the chunked path, has native
 * code append the chunk to the stream. finishingExport copies the temp file out with EXIF or ends
 * the native stream.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ly.img.android.pesdk.backend.decoder.Decoder;
import ly.img.android.pesdk.backend.model.state.EditorSaveState;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation;

import shared.ChunkSaver;
import shared.CloseableUtils;
import shared.ColorShiftProgram;
import shared.ConstructorMarker;
import shared.DrawRect;
import shared.ExifTags;
import shared.ExifWriter;
import shared.FrameTexture;
import shared.GlState;
import shared.IntBounds;
import shared.LazyFactory;
import shared.LazyValue;
import shared.MemoryInfo;
import shared.NumberConversions;
import shared.PropertyInfo;
import shared.PropertyReferenceImpl;
import shared.PropertyReflection;
import shared.RectRegion;
import shared.ShapeDrawProgram;
import o.TempFileUtils;
import shared.TextureSource;
import shared.UnitValue;
import shared.UriStreams;

public final class RoxSaverJPEG extends ChunkSaver {

  /**
   * Property descriptors that the GL object holders use as keys; the getters below pick them by
   * index 0 to 4, so reordering the array changes which descriptor each holder receives.
   */
  static final PropertyInfo[] properties = {
      PropertyReflection.property(
          new PropertyReferenceImpl(RoxSaverJPEG.class, "prepareTexture", "getPrepareTexture()Lly/img/android/opengl/textures/GlFrameBufferTexture;", 0)
      ),
      PropertyReflection.property(
          new PropertyReferenceImpl(RoxSaverJPEG.class, "previewChunkRect", "getPreviewChunkRect()Lly/img/android/opengl/canvas/GlRect;", 0)
      ),
      PropertyReflection.property(
          new PropertyReferenceImpl(RoxSaverJPEG.class, "previewTexture", "getPreviewTexture()Lly/img/android/opengl/textures/GlFrameBufferTexture;", 0)
      ),
      PropertyReflection.property(
          new PropertyReferenceImpl(RoxSaverJPEG.class, "colorShiftGlProgram", "getColorShiftGlProgram()Lly/img/android/opengl/programs/GlProgramShiftOrderAndConvertToYUV;", 0)
      ),
      PropertyReflection.property(
          new PropertyReferenceImpl(RoxSaverJPEG.class, "shapeDraw", "getShapeDraw()Lly/img/android/opengl/programs/GlProgramShapeDraw;", 0)
      ),
  };

  public static final Companion Companion = new Companion(null);

  /**
   * Static and shared by all instances; evaluating it runs RoxSaverJPEG$LoadLibrary, and
   * Companion.loadNativeLibrary reads it at the start of each export.
   */
  private static final LazyValue nativeLibraryLoader = LazyFactory.create(RoxSaverJPEG$LoadLibrary.INSTANCE);

  public RoxSaverJPEG(RoxSaveOperation roxSaveBackend) {
    super(roxSaveBackend);
  }

  /**
   * Static bridges used by processChunk; each returns the holder-backed object from the matching
   * private getter.
   */
  public static final ColorShiftProgram access$getColorShiftGlProgram(RoxSaverJPEG saver) {
    return saver.createAnchors();
  }

  public static final LazyValue access$getNativeLibraryLoader$cp() {
    return nativeLibraryLoader;
  }

  public static final ShapeDrawProgram access$getShapeDraw(RoxSaverJPEG saver) {
    return saver.createSerializeSize();
  }

  public static final DrawRect access$getPreviewChunkRect(RoxSaverJPEG saver) {
    return saver.createResolution();
  }

  /**
   * Lazy lookups of state models, each resolved through this saver's state handler on first read;
   * editorSaveStateProvider yields TransformSettings and editorSaveStateObservable yields
   * EditorSaveState, as their getters below cast.
   */
  private final LazyValue editorSaveStateProvider = LazyFactory.create(new RoxSaverJPEG$TransformSettingsLookup(this));
  private final LazyValue photoEditorSaveSettingsProvider = LazyFactory.create(new RoxSaverJPEG$SaveSettingsLookup(this));
  private final LazyValue editorSaveStateObservable = LazyFactory.create(new RoxSaverJPEG$SaveStateLookup(this));
  private final LazyValue progressStateProvider = LazyFactory.create(new RoxSaverJPEG$ProgressStateLookup(this));
  private final LazyValue editorShowStateProvider = LazyFactory.create(new RoxSaverJPEG$ShowStateLookup(this));
  private final LazyValue loadSettingsProvider = LazyFactory.create(new RoxSaverJPEG$LoadSettingsLookup(this));

  /**
   * Each GL object holder is built from a singleton factory: this one backs getPrepareTexture,
   * colorShiftHolder backs getPreviewTexture and anchorsHolder backs the color shift program.
   */
  private final ChunkSaver.GlObjectHolder previewTextureHolder = new ChunkSaver.GlObjectHolder<>(
      RoxSaverJPEG$PrepareTextureFactory.INSTANCE
  );

  private final ChunkSaver.GlObjectHolder chunkRectHolder = new ChunkSaver.GlObjectHolder<>(
      RoxSaverJPEG$PreviewChunkRectFactory.INSTANCE
  );

  private final ChunkSaver.GlObjectHolder colorShiftHolder = new ChunkSaver.GlObjectHolder<>(
      RoxSaverJPEG$PreviewTextureFactory.INSTANCE
  );

  private final ChunkSaver.GlObjectHolder anchorsHolder = new ChunkSaver.GlObjectHolder<>(
      RoxSaverJPEG$ColorShiftProgramFactory.INSTANCE
  );

  private final ChunkSaver.GlObjectHolder shapeDrawHolder = new ChunkSaver.GlObjectHolder<>(
      RoxSaverJPEG$ShapeDrawFactory.INSTANCE
  );

  /**
   * Crop rect set by startExport; obtainTileRect offsets tiles from its left and top, and
   * processChunk uses it as the frame for the preview shape.
   */
  private RectRegion chunkRect;
  /**
   * Crop width divided by the fixed output width, or 1 without a fixed size; obtainTileRect
   * multiplies chunk sizes by it and processChunk passes it to requestTile.
   */
  private float scale = 1;

  /**
   * Temp file stream on the raw path, output URI stream on the chunked path; processChunk writes
   * to it and finishingExport closes it.
   */
  private OutputStream outputStream;
  /**
   * 8 KiB scratch buffer passed to every native writer call.
   */
  private final byte[] buffer = new byte[8 * 1024];
  /**
   * Holds the JPEG quality from the save settings; it goes to writeHeader and to Bitmap.compress.
   */
  private int headerSize;

  /**
   * tileRows times tilesPerRow; processChunk returns DONE at index tileCount - 1.
   */
  private int tileCount;
  private int chunkWidth;
  private int chunkHeight;

  /**
   * Grid shape: tile index i maps to column i % tilesPerRow and row i / tilesPerRow.
   */
  private int tilesPerRow;
  private int tileRows;

  // Frame dimensions
  private int imageWidth;
  private int imageHeight;

  /**
   * Used only on the raw path; it holds the compressed bitmap until finishingExport copies it out
   * and deletes it.
   */
  private File tempFile;
  /**
   * True when either output side is below 64 pixels; it selects the single-bitmap path in all
   * three export methods.
   */
  private boolean useRawOutput;

  @Override
  public void interruptChunkBench() {

  }

  @Override
  public void startChunkBench() {

  }


  /**
   * Native writer, called in this order: writeHeader in startExport, readChunkInSwappedOrder once
   * per chunk with the chunk frame buffer bound, then writeEOF in finishingExport; each call
   * shares the same buffer.
   */
  private final native void writeHeader(OutputStream outputStream, byte[] buffer, int imageWidth, int imageHeight, int chunkWidth, int chunkHeight, int headerSize);

  private final native void writeEOF(OutputStream outputStream, byte[] buffer);

  private final native void readChunkInSwappedOrder(OutputStream outputStream, byte[] buffer);

  @Override
  public void startExport() {
    try {
      // Makes sure the native writer library is loaded before it is used.
      Companion.access$loadNativeLibrary(Companion);
      // The crop rect comes from the current transformation, and every later size is derived from
      // it.
      chunkRect = getTransformSettings().obtainCropRect(getTransformSettings().obtainTransformation());

      // Memory budget for one chunk: a fifth of the available memory.
      long sourceSize = MemoryInfo.getAvailableMemory() / 5;

      // Half the side of a square whose diagonal is the maximum texture size.
      int maxTextureSize = TextureSource.Companion.getMaxTextureSize();
      // Example: a maximum texture size of 4096 gives floor(sqrt(8388608)) = 2896, which is halved
      // to 1448.
      double maxTileSize = Math.floor(Math.sqrt(maxTextureSize * maxTextureSize / 2.0)) / 2.0;

      // Stored in headerSize, although it is the JPEG quality.
      headerSize = getSaveSettings().getJpegQuality();

      if (getTransformSettings().getOutputSize().hasFixedSize()) {
        // A fixed output size is scaled from the crop rect.
        imageWidth = getTransformSettings().getOutputSize().getWidth();
        imageHeight = getTransformSettings().getOutputSize().getHeight();
        // Example: a crop 4000 wide with a fixed output width of 2000 gives scale 2.0, so each
        // output pixel spans two crop units.
        scale = NumberConversions.toInt(chunkRect.getWidth()) / (float) imageWidth;
      } else {
        // Otherwise the crop rect gives the output size.
        imageWidth = NumberConversions.toInt(chunkRect.getWidth());
        imageHeight = NumberConversions.toInt(chunkRect.getHeight());
        scale = 1.0F;
      }

      // Example: 50 x 1000 takes the raw path, and 64 x 64 does not.
      useRawOutput = imageWidth < 64 || imageHeight < 64;

      if (useRawOutput) {
        // Small images are compressed in one piece
        tilesPerRow = 1;
        tileRows = 1;

        chunkWidth = imageWidth;
        chunkHeight = imageHeight;
      } else {
        // Large images are written chunk by chunk by the native encoder
        tilesPerRow = IntBounds.limit((int) Math.ceil(imageWidth / maxTileSize), 3);
        // Rows come from image bytes at 4 per pixel over the memory budget; for example, 4000 x
        // 3000 x 4 = 48,000,000 against 20,000,000 gives ceil(2.4) = 3 before the limit.
        tileRows = IntBounds.limit((int) Math.ceil(imageWidth * imageHeight * 4.0 / sourceSize), 3);

        // Example: 3000 rows over 3 tile rows gives a chunkHeight of 1000.
        chunkHeight = (int) (float) Math.ceil((float) imageHeight / tileRows);

        // Only the height rounding differs between the branches; chunkWidth is computed the same
        // way in both.
        if (imageWidth % 8 == 0) {
          chunkWidth = (int) (float) Math.ceil((float) imageWidth / tilesPerRow);
          // Round the chunk height up to a multiple of 8
          chunkHeight += (8 - (chunkHeight % 8)) % 8;
        } else {
          chunkWidth = (int) (float) Math.ceil((float) imageWidth / tilesPerRow);
          // Round the chunk height up to a multiple of 64, but not above the maximum tile size
          int roundedHeight = chunkHeight + (64 - (chunkHeight % 64)) % 64;
          chunkHeight = roundedHeight;

          // If rounding pushed the height above maxTileSize, the height drops back one step of 64
          // and the rows are recounted; for example, 1430 rounds to 1472, which is above 1448, so
          // 1408 is used.
          if (roundedHeight > maxTileSize) {
            chunkHeight = roundedHeight - 64;
            tileRows = (int) (float) Math.ceil((float) imageHeight / chunkHeight);
          }

          // Recounts rows when the rounded height overshoots the image; for example, 100 rows over
          // 3 gives 34, rounded to 64, and ceil(100 / 64) = 2 rows.
          if (tileRows * chunkHeight > imageHeight) {
            tileRows = (int) (float) Math.ceil((float) imageHeight / chunkHeight);
          }
        }
      }

      tileCount = tileRows * tilesPerRow;


      if (useRawOutput) {
        // Raw path: processChunk compresses the bitmap into this temp file, and finishingExport
        // adds EXIF while copying it to the output URI.
        tempFile = TempFileUtils.createTempFile$default(null, null, null, 7, null);
        outputStream = new FileOutputStream(tempFile);
      } else {
        // Chunked path: the native header is written to a temp file first, so it can be fed
        // through the EXIF writer together with the source image.
        File header = TempFileUtils.createTempFile$default(null, null, null, 7, null);
        FileOutputStream through = new FileOutputStream(header);
        // closeFinally closes the stream both when the write throws, passing the error, and after
        // success, passing null; the same pattern wraps each stream below.
        try {
          writeHeader(through, buffer, imageWidth, imageHeight, chunkWidth, chunkHeight, headerSize);
          UnitValue result = UnitValue.INSTANCE;
        } catch (Throwable error) {
          try {
            throw error;
          } finally {
            CloseableUtils.closeFinally(through, error);
          }
        }

        CloseableUtils.closeFinally(through, null);

        FileInputStream headerInput = new FileInputStream(header);
        OutputStream target;

        try {
          ExifWriter exif = getSaveSettings().obtainExif();
          // The written EXIF always carries orientation 1.
          exif.setTag(ExifTags.Tag.ORIENTATION, (short) 1);

          UriStreams.Companion uriStreams = UriStreams.Companion;
          Uri outputUri = editorSaveState().getOutputUri();
          // The output URI stream becomes outputStream and stays open for the chunks until
          // finishingExport closes it.
          target = uriStreams.openOutputStream(outputUri);

          if (target != null) {
            this.outputStream = target;
            InputStream source = Decoder.getInputStream(getLoadSettings().getSource());

            try {
              // Passes the source image stream, the header file and the output to the EXIF writer
              // with flag false; processChunk later appends chunks to the same stream.
              exif.write(source, headerInput, this.outputStream, false);
            } catch (Throwable error) {
              try {
                throw error;
              } finally {
                CloseableUtils.closeFinally(source, error);
              }
            }

            CloseableUtils.closeFinally(source, null);
          }
        } catch (Throwable error) {
          try {
            throw error;
          } finally {
            CloseableUtils.closeFinally(headerInput, error);
          }
        }

        CloseableUtils.closeFinally(headerInput, null);

        if (target != null) {
          header.delete();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }

  }

  /**
   * This method calculates the tile rect for a tile position
   */
  private final RectRegion obtainTileRect(int tile) {
    // Example: with 3 tiles per row, tile 5 is column 2, row 1.
    int tileX = tile % tilesPerRow;
    int tileY = tile / tilesPerRow;

    // Chunk sizes are in output pixels, and scale converts them to crop units; for example,
    // chunkWidth 1000 at scale 2 spans 2000.
    float tileRenderWidth = (float) chunkWidth * scale;
    float tileRenderHeight = (float) chunkHeight * scale;

    float left = chunkRect.getLeft() + tileX * tileRenderWidth;
    float top = chunkRect.getTop() + tileY * tileRenderHeight;

    // Chunk sizes are rounded up, so tiles in the last row or column can reach past the crop rect;
    // processChunk recycles the returned rect.
    RectRegion tileRect = RectRegion.obtain(
        left,
        top,
        tileRenderWidth + left,
        tileRenderHeight + top
    );

    return tileRect;
  }

  @Override
  public ProcessResult processChunk(int index) {
    // get source tile rect
    RectRegion sourceRect = obtainTileRect(index);

    // Request the texture of the tile
    TextureSource sourceTexture = requestTile(sourceRect, scale);


    DrawRect previewChunkRect = createResolution();
    // Place the tile inside the crop rect for the preview
    sourceRect.beginUse();
    {
      UnitValue result = UnitValue.INSTANCE;
      // Shapes the preview rect from the tile rect inside the crop rect, then hands the tile rect
      // back through recycle, so sourceRect must not be used after this block.
      DrawRect.setShape$default(previewChunkRect, sourceRect, null, this.chunkRect, false, 8, null);
      sourceRect.recycle();
    }

    // A null texture skips all rendering and returns INIT_PHASE.
    if (sourceTexture != null) {
      // Small images are compressed as one bitmap
      if (useRawOutput) {
        // Renders the whole source at output size and compresses it at the stored quality into the
        // temp file stream; this single call finishes the export.
        getPrepareTexture().renderFrom(sourceTexture, imageWidth, imageHeight);

        Bitmap bitmap = getPrepareTexture().toBitmap();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = headerSize;
        OutputStream target = outputStream;
        bitmap.compress(format, quality, target);

        return ProcessResult.DONE;
      }

      {
        // The color shift program draws the tile into the prepare texture sized to one chunk;
        // stopRecord runs in finally, so recording ends even if drawing throws.
        FrameTexture prepareTexture = getPrepareTexture();
        prepareTexture.changeSize(chunkWidth, chunkHeight);
        try {
          prepareTexture.startRecord(true);
          ColorShiftProgram colorShift = access$getColorShiftGlProgram(this);
          colorShift.use();
          colorShift.setImage(sourceTexture);
          colorShift.blit();
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          prepareTexture.stopRecord();
        }

        // Draws the tile, placed by the shaped DrawRect, into the preview texture sized to the
        // preview, then reports progress and updates the preview.
        FrameTexture previewTexture = getPreviewTexture();
        previewTexture.changeSize(getShowState().getPreviewWidth(), getShowState().getPreviewHeight());
        try {
          previewTexture.startRecord(false);
          DrawRect chunkShape = access$getPreviewChunkRect(this);
          ShapeDrawProgram shapeDraw = access$getShapeDraw(this);
          chunkShape.enable(shapeDraw);
          shapeDraw.setImage(sourceTexture);
          chunkShape.draw();
          chunkShape.disable();
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          previewTexture.stopRecord();
        }

        // Example: the third chunk of 12 reports 3 of 12.
        progressState().setExportProgress(0, tileCount, index + 1);
        updatePreviewTexture(getPreviewTexture());

        // Binds the chunk frame buffer and its viewport, and glFinish waits until the GPU has
        // finished drawing, so the native read sees the finished chunk.
        FrameTexture chunkTexture = getPrepareTexture();
        GLES20.glBindFramebuffer(36160, chunkTexture.getFrameBufferHandle());
        chunkTexture.getViewport().apply(chunkTexture.getWidth(), chunkTexture.getHeight());
        GLES20.glFinish();

        // Chunks are appended in the order processChunk is called.
        readChunkInSwappedOrder(outputStream, buffer);
        // Resets GL state and unbinds the frame buffer, so later drawing does not land in the
        // chunk texture, then restores the viewport.
        GlState.reset();
        GLES20.glBindFramebuffer(36160, 0);
        chunkTexture.getViewport().restore();

        // Example: with 12 tiles, index 11 returns DONE and indices 0 to 10 return PROCESSING.
        return index >= tileCount - 1 ? ProcessResult.DONE : ProcessResult.PROCESSING;
      }
    }
    return ProcessResult.INIT_PHASE;

  }

  @Override
  public void finishingExport() {
    try {
      // The temp file stream is closed before it is read back, so the compressed bitmap is
      // complete.
      if (useRawOutput) {
        outputStream.close();

        ExifWriter exif = getSaveSettings().obtainExif();
        exif.setTag(ExifTags.Tag.ORIENTATION, (short) 1);

        UriStreams.Companion uriStreams = UriStreams.Companion;
        Uri outputUri = editorSaveState().getOutputUri();
        OutputStream target = uriStreams.openOutputStream(outputUri);

        try {
          FileInputStream tempInput = new FileInputStream(tempFile);

          try {
            InputStream source = Decoder.getInputStream(getLoadSettings().getSource());

            try {
              // Passes the source image, the temp file and the output URI stream to the EXIF
              // writer with flag true.
              exif.write(source, tempInput, target, true);
              UnitValue result = UnitValue.INSTANCE;
            } catch (Throwable error) {
              try {
                throw error;
              } finally {
                CloseableUtils.closeFinally(source, error);
              }
            }

            CloseableUtils.closeFinally(source, null);
          } catch (Throwable error) {
            try {
              throw error;
            } finally {
              CloseableUtils.closeFinally(tempInput, error);
            }
          }

          CloseableUtils.closeFinally(tempInput, null);
        } catch (Throwable error) {
          try {
            throw error;
          } finally {
            CloseableUtils.closeFinally(target, error);
          }
        }

        CloseableUtils.closeFinally(target, null);

        // The temp file is deleted once it has been copied.
        File tempFile = this.tempFile;
        if (tempFile != null) {
          tempFile.delete();
        }
      } else {
        // Chunked path: writeEOF follows the last chunk, then the output URI stream is flushed and
        // closed.
        writeEOF(outputStream, buffer);

        outputStream.flush();
        outputStream.close();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Typed views over the lazy lookups; each cast matches the state model class its lookup
   * requests.
   */
  private final TransformSettings getTransformSettings() {
    return (TransformSettings) editorSaveStateProvider.getValue();
  }

  private final PhotoEditorSaveSettings getSaveSettings() {
    return (PhotoEditorSaveSettings) photoEditorSaveSettingsProvider.getValue();
  }

  private final EditorSaveState editorSaveState() {
    return (EditorSaveState) editorSaveStateObservable.getValue();
  }

  private final ProgressState progressState() {
    return (ProgressState) progressStateProvider.getValue();
  }

  private final EditorShowState getShowState() {
    return (EditorShowState) editorShowStateProvider.getValue();
  }

  private final LoadSettings getLoadSettings() {
    return (LoadSettings) loadSettingsProvider.getValue();
  }

  /**
   * Holder-backed GL objects, each getter passing its descriptor from properties: createResolution
   * returns the preview DrawRect, createAnchors the color shift program and createSerializeSize
   * the shape draw program.
   */
  private final FrameTexture getPrepareTexture() {
    return (FrameTexture) previewTextureHolder.getValue(this, properties[0]);
  }

  private final DrawRect createResolution() {
    return (DrawRect) chunkRectHolder.getValue(this, properties[1]);
  }

  private final FrameTexture getPreviewTexture() {
    return (FrameTexture) colorShiftHolder.getValue(this, properties[2]);
  }

  private final ColorShiftProgram createAnchors() {
    return (ColorShiftProgram) anchorsHolder.getValue(this, properties[3]);
  }

  private final ShapeDrawProgram createSerializeSize() {
    return (ShapeDrawProgram) shapeDrawHolder.getValue(this, properties[4]);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(ConstructorMarker marker) {
      this();
    }

    public static final UnitValue access$loadNativeLibrary(Companion companion) {
      return companion.loadNativeLibrary();
    }

    /**
     * Reads the shared lazy loader; evaluating it runs RoxSaverJPEG$LoadLibrary and yields
     * UnitValue.
     */
    private final UnitValue loadNativeLibrary() {
      LazyValue loader = RoxSaverJPEG.access$getNativeLibraryLoader$cp();
      Companion companion = RoxSaverJPEG.Companion;
      return (UnitValue) loader.getValue();
    }
  }

}
