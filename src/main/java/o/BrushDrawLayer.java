/*
 * Renders the brush strokes held in a StrokeHistory as an OpenGL layer over the image. Touch
 * events are mapped through transformMatrix and added as points to the open chunk. History
 * callbacks call flush, and some also set needsUpload to force a rebuild. prepare sizes two
 * framebuffers from cropRect, so onRectChanged must supply a non-empty rect first. onDrawLayer
 * draws chunks a limited number of steps per frame into texture and merges each finished chunk
 * into framebuffer. It then composites both and requests another frame whenever the step budget
 * runs out.
 */
package o;

import android.opengl.GLES20;
import android.widget.Toast;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class BrushDrawLayer extends GlLayerBase implements StrokeHistory.Listener {
  /**
   * Static, so every instance shares it; each prepare call overwrites its vertices, and
   * onDrawLayer hands it to drawSteps.
   */
  private static final VertexQuad textureQuad;
  public static final BrushDrawLayer.Companion companion = new BrushDrawLayer.Companion(null);
  /**
   * Step budget for one onDrawLayer pass; it is copied into stepHolder[0] at the start of each
   * pass.
   */
  private static int maxSteps = 5000;
  private GlQuadShape meshPainter;
  private GlRectShape drawer;
  /**
   * Accumulates the chunks that have been finished and merged; it is rebuilt from the first chunk
   * when needsUpload is set.
   */
  private FrameBufferTexture framebuffer;
  /**
   * Receives the chunk being drawn; it is merged into framebuffer when that chunk completes, or
   * drawn on its own while progress is nonzero.
   */
  private FrameBufferTexture texture;
  private GlImageProgram vertexBuffer;
  private GlImageTexture textureParams;
  private GlScissor stackA;
  private GlScissor stackB;
  /**
   * Pixels that round cropRect's width up to a multiple of 8: width 1001 gives (8 - 1) % 8 = 7,
   * width 1000 gives 0.
   */
  private int alignedOffset;
  private RectTransform cropMatrix;
  /**
   * Built from the rect passed to onRectChanged; onTouchEvent maps every touch position through
   * it.
   */
  private RectTransform transformMatrix;
  private final LazyValue transformSettingsLazy;
  private BrushRenderer renderer;
  private int currentIndex;
  private int lastIndex;
  /**
   * Keeps the unavailable toast from repeating; while it is set, onTouchEvent adds no points.
   */
  private boolean toastShown;
  private final android.graphics.Rect cropRect;
  private final float[] offset;
  /**
   * When true, the next onDrawLayer resets progress, records framebuffer afresh and restarts from
   * the first chunk.
   */
  private boolean needsUpload;
  /**
   * Returned by drawSteps for the current chunk; 0 means the chunk is unstarted, and a nonzero
   * value makes onDrawLayer draw texture on top.
   */
  private float progress;
  /**
   * One-element array through which drawSteps reports the budget left; a negative value ends the
   * pass.
   */
  private final int[] stepHolder;
  private int accumulated;
  private boolean ready;
  /**
   * Set by an accepted start event and cleared by action 1; points are added only while it is set.
   */
  private boolean hasPendingUpdate;
  private final BrushSettings brushSettings;

  static {
    VertexQuad stexture = VertexQuad.create();
    RuntimeChecks.requireValue(stexture, "");
    textureQuad = stexture;
  }

  protected final StrokeHistory getStateMachine() {
    return brushSettings.extraCommand();
  }

  @MainThread
  @Override
  public void onShowStateChanged(EditorShowState state) {
    RuntimeChecks.requireParameter(state, "");
    super.onShowStateChanged(state);
  }

  @Override
  public boolean prepare() {
    // An empty rect cannot size the framebuffers, so preparation fails until onRectChanged has
    // run.
    if (cropRect.isEmpty()) return false;
    needsUpload = true;
    currentIndex = 0;
    stackB = new GlScissor();
    stackA = new GlScissor();
    vertexBuffer = new GlImageProgram();
    GlImageTexture stexParams = new GlImageTexture();
    stexParams.setFilterAndWrap(9729, 33071);
    SharedPool pool = SharedPool.INSTANCE;
    textureParams = stexParams;
    int align = 8;
    int widthDiff = cropRect.width();
    alignedOffset = (align - widthDiff % align) % align;
    float areaRatio = (float)cropRect.width() / cropRect.height();
    int minSide = GlLimits.MAX_TEXTURE_SIZE.get();
    int w = cropRect.width();
    int h;
    // Sides are capped only when they exceed the device texture limit, and then by 4096 at most,
    // with the other side following the aspect ratio. With a limit of 4096, a 6000x3000 crop gives
    // w 4096 and h = round(4096 / 2.0) = 2048. With a limit of 8192 it stays 6000x3000.
    if (w > minSide) {
      w = IntBounds.atMost(minSide, 4096);
      h = Rounding.toInt(w / areaRatio);
    } else {
      h = cropRect.height();
    }
    // The height is checked after the width step, so a tall crop is capped on its height and the
    // width is recomputed from the ratio.
    if (h > minSide) {
      h = IntBounds.atMost(minSide, 4096);
      w = Rounding.toInt((float)h * areaRatio);
    }
    MultiRectangle sceneRect = MultiRectangle.obtain(cropRect);
    // For example, 4096 / 6000 ≈ 0.683; cropMatrix is built from the crop rect scaled by this
    // factor.
    float scale = (float)w / cropRect.width();
    sceneRect.scale(scale);
    android.graphics.Rect scaledRect = sceneRect.toRect();
    sceneRect.recycle();
    cropMatrix = new RectTransform(scaledRect);
    FrameBufferTexture fbo = new FrameBufferTexture(w, h);
    fbo.setFilterAndWrap(9729, 33071);
    framebuffer = fbo;
    FrameBufferTexture tex = new FrameBufferTexture(w, h);
    tex.setFilterAndWrap(9729, 33071);
    texture = tex;
    align = 8;
    // Horizontal texture extent that covers the alignment padding: width 1001 gives 1008 / 1001 ≈
    // 1.007, width 1000 gives 1.
    float maxX = (float)(cropRect.width() + (align - cropRect.width() % align) % align) / cropRect.width();
    float toPixelCoordinates[] = new float[] {
        0.0f, 1.0f,
        0.0f, 0.0f,
        1.0f, 1.0f,
        1.0f, 0.0f
    };
    GlQuadShape.Companion.scaleVertices(toPixelCoordinates, 1.0f, 1.0f);
    float levelsQuad[] = new float[] {
        0.0f, 0.0f,
        0.0f, 1.0f,
        maxX, 0.0f,
        maxX, 1.0f
    };
    textureQuad.setVertices(levelsQuad, toPixelCoordinates);
    // onDrawLayer throws when the renderer or any GL member is still null, so prepare must run
    // first.
    renderer = new BrushRenderer();
    BrushRenderer newRenderer = renderer;
    newRenderer.setup();
    drawer = new GlRectShape(false);
    meshPainter = new GlQuadShape(true);
    ready = true;
    return true;
  }

  @Override
  public void onDetachedFromUI(StateHandler stateHandler) {
    RuntimeChecks.requireParameter(stateHandler, "");
    getStateMachine().removeListener(this);
    super.onDetachedFromUI(stateHandler);
  }

  public void redraw() {
    if (getStateMachine().trimChunks()) {
      onHistoryChanged(getStateMachine());
    }
  }

  @MainThread
  @Override
  public void onTouchEvent(TouchEvent event) {
    RuntimeChecks.requireParameter(event, "");
    // Touches are ignored entirely while brushSettings.onPostMessage returns false.
    if (!brushSettings.onPostMessage()) {
      return;
    }
    // A start event trims the history and opens a new chunk; later events add points only if a
    // chunk was opened this way.
    if (event.isStart()) {
      if (!isAvailable()) {
        if (!toastShown) {
          Toast.makeText(AppContext.get(), AppStrings.Ids.brushUnavailable, Toast.LENGTH_SHORT).show();
          toastShown = true;
        }
        return;
      } else toastShown = false;
      StrokeHistory history = getStateMachine();
      history.trimChunks();
      getStateMachine().startChunk(brushSettings.onTransact());
      hasPendingUpdate = true;
    }

    if (!toastShown && hasPendingUpdate) {
      float[] pos = event.getPosition(offset);
      RectTransform st = transformMatrix;
      if (st == null) {
        // transformMatrix exists only after onRectChanged; without it the point cannot be mapped.
        RuntimeChecks.throwUninitialized("");
      }
      pos = st.mapPoints(pos);
      getStateMachine().addPoint(pos);
      // Action 1 closes the chunk, and markDirty runs only when finishChunk reports true.
      if (event.getAction() == 1) {
        if (getStateMachine().finishChunk()) {
          markDirty();
        }
        hasPendingUpdate = false;
      }
      flush();
    }
  }

  @Override
  public void onAttachedToUI(StateHandler stateHandler) {
    RuntimeChecks.requireParameter(stateHandler, "");
    super.onAttachedToUI(stateHandler);
    getStateMachine().addListener(this);
  }

  @MainThread
  @Override
  public void onRectChanged(android.graphics.Rect imageRect) {
    RuntimeChecks.requireParameter(imageRect, "");
    // prepare reads cropRect, so the framebuffer size follows the rect that is current when
    // prepare runs.
    transformMatrix = new RectTransform(imageRect);
    cropRect.set(imageRect);
    flush();
  }

  @Override
  public boolean equals(Object other) {
    // Only the runtime class is compared, so any two BrushDrawLayer instances are equal whatever
    // their state.
    return other != null && RuntimeChecks.areEqual(this.getClass(), other.getClass());
  }

  public void markDirty() {
    flush();
  }

  @Override
  public void onHistoryCleared(StrokeHistory stateList) {
    RuntimeChecks.requireParameter(stateList, "");
    // Strokes from a cleared history may already be merged into framebuffer, so the next draw
    // rebuilds.
    needsUpload = true;
    flush();
  }

  @Override
  public void onChunkAdded(StrokeHistory stateList, StrokeChunk item) {
    RuntimeChecks.requireParameter(stateList, "");
    RuntimeChecks.requireParameter(item, "");
    // A new chunk is drawn after the existing ones, so no rebuild is needed.
    flush();
  }

  @Override
  public void onChunkRemoved(StrokeHistory stateList, StrokeChunk item) {
    RuntimeChecks.requireParameter(stateList, "");
    RuntimeChecks.requireParameter(item, "");
    needsUpload = true;
    flush();
  }

  @Override
  public void onHistoryChanged(StrokeHistory stateList) {
    int index;
    RuntimeChecks.requireParameter(stateList, "");
    StrokeHistory.ChunkList list = stateList.getChunks();
    RuntimeChecks.requireValue(list, "");
    // The count is read under the list lock, which is released in finally even if size throws.
    list.lock();

    try {
      index = list.size();
    } finally {
      list.unlock();
    }

    // A count at or below the drawing position means drawn chunks are gone: for example,
    // currentIndex 3 with 3 chunks left forces a rebuild.
    if (index <= this.currentIndex) {
      this.needsUpload = true;
    }

    this.flush();
  }

  @Override
  protected void onDrawLayer(RenderPass pass) {
    int stepCount;
    RuntimeChecks.requireParameter(pass, "");
    GlScissor scissorB = this.stackB;
    if (scissorB == null) {
      RuntimeChecks.throwUninitialized("");
    }

    scissorB.enable();
    // The list stays locked for the whole pass, so its size and items cannot change between the
    // checks below.
    StrokeHistory.ChunkList list = this.getStateMachine().getChunks().lock();

    try {
      boolean reset = this.needsUpload;
      // Stays 1 only when the loop exits on an exhausted budget, which triggers another frame at
      // the end.
      stepCount = 1;
      if (reset) {
        this.progress = 0.0F;
        FrameBufferTexture resetTarget = this.framebuffer;
        if (resetTarget == null) {
          RuntimeChecks.throwUninitialized("");
        }

        try {
          resetTarget.startRecord(true);
          // currentIndex 5 with 3 chunks is clamped to 2, then stepped down to 0. An empty list
          // gives -1, which the lower bound lifts to 0, so drawing restarts at the first chunk.
          this.currentIndex = IntBounds.atMost(this.currentIndex, list.size() - 1);
          int index;
          while (true) {
            index = this.currentIndex;
            if (index <= 0) {
              break;
            }
            index--;
            this.currentIndex = index;
          }
          this.currentIndex = IntBounds.atLeast(index, 0);
          this.needsUpload = false;
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          resetTarget.stopRecord();
        }
      }

      this.stepHolder[0] = maxSteps;
      // Draw pending chunks; each finished chunk is merged into the framebuffer.
      while (true) {
        if (this.currentIndex < list.size()) {
          StrokeChunk item = list.get(this.currentIndex);
          BrushRenderer chunkRenderer = this.renderer;
          if (chunkRenderer == null) {
            RuntimeChecks.throwUninitialized("");
          }

          RuntimeChecks.requireValue(item, "");
          RectTransform matrix = this.cropMatrix;
          if (matrix == null) {
            RuntimeChecks.throwUninitialized("");
          }

          chunkRenderer.bindChunk(item, matrix);
          FrameBufferTexture target = this.texture;
          if (target == null) {
            RuntimeChecks.throwUninitialized("");
          }

          // Passes true only for a chunk starting from progress 0; a resumed chunk records with
          // false.
          target.startRecord(this.progress == 0.0F);
          chunkRenderer = this.renderer;
          if (chunkRenderer == null) {
            RuntimeChecks.throwUninitialized("");
          }

          // The new progress comes back as the result, and stepHolder[0] is then read as the
          // budget left.
          this.progress = chunkRenderer.drawSteps(textureQuad, this.progress, this.stepHolder);
          // A non-negative budget on a chunk that is not the last means that chunk finished.
          // Progress resets, the index advances, and texture is drawn into framebuffer. The last
          // chunk is never merged here; it stays in texture.
          if (this.stepHolder[0] >= 0 && this.currentIndex < list.size() - 1) {
            this.progress = 0.0F;
            ++this.currentIndex;
            this.accumulated += maxSteps - this.stepHolder[0];
            target = this.texture;
            if (target == null) {
              RuntimeChecks.throwUninitialized("");
            }

            target.stopRecord();
            FrameBufferTexture mergeTarget = this.framebuffer;
            if (mergeTarget == null) {
              RuntimeChecks.throwUninitialized("");
            }

            try {
              mergeTarget.startRecord(false);
              GlQuadShape painter = this.meshPainter;
              if (painter == null) {
                RuntimeChecks.throwUninitialized("");
              }

              BrushRenderer mergeRenderer = this.renderer;
              if (mergeRenderer == null) {
                RuntimeChecks.throwUninitialized("");
              }

              FrameBufferTexture mergeSource = this.texture;
              if (mergeSource == null) {
                RuntimeChecks.throwUninitialized("");
              }

              painter.enable(mergeRenderer.programFor(mergeSource));
              // Draws meshPainter's four vertices, sampling texture through the renderer's
              // program.
              GLES20.glDrawArrays(5, 0, 4);
              painter.disable();
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              mergeTarget.stopRecord();
            }
            continue;
          }

          this.accumulated += maxSteps - this.stepHolder[0];
          target = this.texture;
          if (target == null) {
            RuntimeChecks.throwUninitialized("");
          }

          target.stopRecord();
          // A negative budget leaves stepCount at 1; otherwise the last chunk fit and stepCount
          // becomes 0 below.
          if (this.stepHolder[0] < 0) {
            break;
          }
        }

        stepCount = 0;
        break;
      }

      MultiRectangle cropArea = MultiRectangle.obtain(this.cropRect);
      // Widening the right edge by alignedOffset matches the maxX padding in the texture
      // coordinates.
      cropArea.setRight(cropArea.getRight() + this.alignedOffset);
      GlRectShape shape = this.drawer;
      if (shape == null) {
        RuntimeChecks.throwUninitialized("");
      }

      GlRectShape.setShapeDefaults(shape, cropArea, pass.getRegion(), pass.getSize(), false, 8, null);
      SharedPool pool = SharedPool.INSTANCE;
      cropArea.recycle();
      MultiRectangle bitmapRect = getTransformSettings().extraCallbackWithResult(pass.getRegion());
      GlScissor scissor = this.stackA;
      if (scissor == null) {
        RuntimeChecks.throwUninitialized("");
      }

      scissor.set(bitmapRect, pass.getSize());
      bitmapRect.recycle();
      GlScissor activeScissor = this.stackA;
      if (activeScissor == null) {
        RuntimeChecks.throwUninitialized("");
      }

      activeScissor.enable();
      GlRectShape layerShape = this.drawer;
      if (layerShape == null) {
        RuntimeChecks.throwUninitialized("");
      }

      GlImageProgram program = this.vertexBuffer;
      if (program == null) {
        RuntimeChecks.throwUninitialized("");
      }

      layerShape.enable(program);
      FrameBufferTexture source = this.framebuffer;
      if (source == null) {
        RuntimeChecks.throwUninitialized("");
      }

      program.setImage(source);
      layerShape.draw();
      layerShape.disable();
      // The last, unmerged chunk in texture is drawn over framebuffer only while progress is
      // nonzero.
      if (this.progress != 0.0F) {
        GlRectShape pendingShape = this.drawer;
        if (pendingShape == null) {
          RuntimeChecks.throwUninitialized("");
        }

        BrushRenderer pendingRenderer = this.renderer;
        if (pendingRenderer == null) {
          RuntimeChecks.throwUninitialized("");
        }

        FrameBufferTexture pending = this.texture;
        if (pending == null) {
          RuntimeChecks.throwUninitialized("");
        }

        pendingShape.enable(pendingRenderer.programFor(pending));
        pendingShape.draw();
        pendingShape.disable();
      }

      activeScissor.disable();
    } finally {
      list.unlock();
    }

    // The budget ran out, so another frame resumes from currentIndex and progress.
    if (stepCount != 0) {
      this.requestRedraw();
      this.flush();
    }

    GlScissor frameScissor = this.stackB;
    if (frameScissor == null) {
      RuntimeChecks.throwUninitialized("");
    }

    frameScissor.disable();
  }

  @AnyThread
  private final boolean isAvailable() {
    return true;
  }

  private final TransformSettings getTransformSettings() {
    // Resolved through TransformSettingsProvider and cast to TransformSettings.
    return (TransformSettings) transformSettingsLazy.getValue();
  }

  @Override
  public boolean isOverlay() {
    return false;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(ConstructorMarker marker) {
      this();
    }
  }


  public BrushDrawLayer(StateHandler stateHandler, BrushSettings brushSettings) {
    super(stateHandler);
    RuntimeChecks.requireParameter(stateHandler, "");
    RuntimeChecks.requireParameter(brushSettings, "");
    // Must be assigned before getStateMachine is called below, since that method reads it.
    this.brushSettings = brushSettings;
    this.cropRect = RectFactory.create(0, 0, 0, 0);
    this.needsUpload = true;
    this.offset = new float[] {0.0F, 0.0F};
    this.stepHolder = new int[] {maxSteps};
    this.transformSettingsLazy = LazyFactory.create(new TransformSettingsProvider(this));
    // lastIndex is the final chunk index at construction, read under the lock; it is -1 for an
    // empty history.
    getStateMachine().getChunks().lock();
    this.lastIndex = getStateMachine().getChunks().size() - 1;
    getStateMachine().getChunks().unlock();
  }
}
