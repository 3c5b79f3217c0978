/*
 * Turns a chunk of stroke points into a smooth Android Path and stamps the stroke at evenly spaced
 * distances along it, either onto a Canvas or as a GL point batch. setChunk, or the two-argument
 * constructor, must run before draw, drawWithMatrix or prepareGl, which throw otherwise. prepareGl
 * also needs init, and drawWithMatrix renders nothing without it. updatePath appends only the
 * points after drawIndex, so repeated calls extend one path. A PathMeasure over that path gives
 * the sample positions, and both draw methods return the offset they reached so the next call can
 * resume there.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

public final class PathRenderer {
  public static final Companion companion = new Companion();
  
  private PointRenderer renderer;
  
  private GlStrokeProgram glHelper;
  
  private ShadowRenderer shadowRenderer;
  
  private PathChunk chunk;
  
  private Projection projection;
  
  /**
   * Index of the next chunk point to append to path. setChunk resets it to 0 when a different
   * chunk is set.
   */
  private int drawIndex;
  
  /**
   * Output buffer reused by sampleAt, so each sample overwrites the previous one.
   */
  private float[] pos = new float[] { 0.0F, 0.0F };
  
  private final float[] tan = new float[] { 0.0F, 0.0F };
  
  private Path path = new Path();
  
  private PathMeasure measure = new PathMeasure();
  
  /**
   * Holds the GL points of one drawWithMatrix call and is cleared at its start.
   */
  private final PointBuffer pointBuffer = new PointBuffer();
  
  /**
   * These scratch arrays receive the projected points. pointPrev2 holds both the very first point
   * and the point two back.
   */
  private final float[] pointPrev2 = new float[] { 0.0F, 0.0F };
  
  private final float[] pointPrev1 = new float[] { 0.0F, 0.0F };
  
  private final float[] pointCur = new float[] { 0.0F, 0.0F };
  
  private final float[] pointNext = new float[] { 0.0F, 0.0F };
  
  @AnyThread
  public final Paint createColorPaint() {
    int color;
    PathChunk currentChunk = this.chunk;
    StrokeStyle style = null;
    if (currentChunk != null)
      style = currentChunk.style; 
    if (style != null) {
      color = style.color;
    } else {
      // opaque white
      color = (int) 4294967295L;
    } 
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    Paint paint = new Paint(1);
    // Replaces the RGB channels with the stroke color and keeps the source alpha.
    float[] colorMatrix = { 0.0F, 0.0F, 0.0F, 0.0F, Color.red(color), 0.0F, 0.0F, 0.0F, 0.0F, Color.green(color), 0.0F, 0.0F, 0.0F, 0.0F, Color.blue(color), 0.0F, 0.0F, 0.0F, 1.0F, 0.0F };
    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    // The color's own alpha sets the paint's overall opacity, so alpha 128 draws at about half
    // strength.
    paint.setAlpha(Color.alpha(color));
    return paint;
  }
  
  private final float measureLength() {
    return this.measure.getLength();
  }
  
  public final void init() {
    this.shadowRenderer = new ShadowRenderer();
    this.glHelper = new GlStrokeProgram();
  }
  
  public final void setChunk(PathChunk chunk, Projection projection) {
    this.projection = projection;
    // For the same chunk only the projection changes, and the built path and drawIndex are kept,
    // so drawing continues where it stopped.
    if (chunk != this.chunk) {
      this.chunk = chunk;
      this.path.reset();
      StrokeStyle style = chunk.style;
      this.renderer = new PointRenderer(style, projection);
      this.drawIndex = 0;
    } 
  }
  
  // Draws a point every step along the path, starting at offset; returns the offset reached.
  public final float draw(Canvas canvas, float offset) {
    // The lock on this is reentrant, so updatePath can take it again.
    synchronized (this) {
      updatePath();
      float length = measureLength();
      Projection projection = this.projection;
      if (projection == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      PointRenderer renderer = this.renderer;
      if (renderer == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      PathChunk chunk = this.chunk;
      if (chunk == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      // The style spacing becomes a path distance through the projection's size of one relative
      // unit. For example, with a step of 4, a length of 10 and offset 0, points are drawn at 0, 4
      // and 8, and the method returns 12.
      double step = projection.toPathDistance(StrokeMath.stepSize(chunk.style.spacing, projection.toRelativeSize(1.0D)));
      for (; offset < length; offset += (float) step) {
        this.pos = sampleAt(offset);
        renderer.drawAt(canvas, projection.toCanvasX(this.pos[0]), projection.toCanvasY(this.pos[1]));
      } 
      // Detaches the path from the measure. updatePath attaches it again on the next call.
      this.measure.setPath(null, false);
    } 
    // The returned offset is at least the length, ready to be passed back after more points
    // arrive.
    return offset;
  }
  
  // Collects at most pointBudget[0] points from offset on and renders them;
  // pointBudget[0] is set to -1 when the path was not finished.
  public final float drawWithMatrix(Matrix matrix, float offset, int[] pointBudget) {
    synchronized (this) {
      updatePath();
      Projection projection = this.projection;
      if (projection == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      PointRenderer renderer = this.renderer;
      if (renderer == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      PathChunk chunk = this.chunk;
      if (chunk == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      renderer.reset();
      float length = measureLength();
      double step = projection.toPathDistance(StrokeMath.stepSize(chunk.style.spacing, projection.toRelativeSize(1.0D)));
      this.pointBuffer.clear();
      // The && stops the budget check once offset reaches length. With step 4, length 10 and
      // offset 0, a budget of 3 samples 0, 4 and 8 and returns 12 with 0 left. A budget of 2
      // samples 0 and 4, its third check drops the budget to -1, and the method returns 8.
      for (; offset < length && pointBudget[0]-- > 0; offset += (float) step) {
        float[] point = this.pos = sampleAt(offset);
        this.pointBuffer.add(projection.toGlPoint(point));
      } 
      if (offset < length)
        pointBudget[0] = -1; 
      // The matrix is applied to the whole batch after sampling, not to each point.
      this.pointBuffer.transform(matrix);
      // An empty batch draws nothing, for example when offset already reached the length.
      if (this.pointBuffer.size() > 0) {
        ShadowRenderer shadowRenderer = this.shadowRenderer;
        if (shadowRenderer != null) {
          shadowRenderer.setPoints(this.pointBuffer);
          shadowRenderer.setColor(renderer.getColorComponents());
          shadowRenderer.prepare();
          shadowRenderer.render();
        } 
      } 
      this.measure.setPath(null, false);
    } 
    return offset;
  }
  
  // Sets up the GL program with the target and the chunk's color, premultiplied by its alpha.
  @WorkerThread
  public final GlProgram prepareGl(GlRenderTarget target) {
    // A null program means init was not called.
    GlStrokeProgram program = this.glHelper;
    GlProgram result = null;
    if (program != null) {
      program.use();
      // use and setTarget run before the chunk check, so a missing chunk throws with the program
      // already in use.
      program.setTarget(target);
      PathChunk currentChunk = this.chunk;
      if (currentChunk != null) {
        StrokeStyle style = currentChunk.style;
        float alpha = Color.alpha(style.color) / 255.0F;
        // For example, red 255 at alpha 128 gives a red of about 0.5 and an alpha of about 0.5.
        program.setColor(Color.red(style.color) * alpha / 255.0F, Color.green(style.color) * alpha / 255.0F, Color.blue(style.color) * alpha / 255.0F, Color.alpha(style.color) / 255.0F);
        result = program;
      } else {
        throw new RuntimeException("call setChunk(...) before use");
      } 
    } else {
      throw new RuntimeException("call setupForGl()");
    } 
    return result;
  }
  
  private final float[] sampleAt(float distance) {
    this.measure.getPosTan(distance, this.pos, this.tan);
    // Returns the shared pos array itself, so callers see it change on the next sample.
    return this.pos;
  }
  
  // Adds the chunk's points not yet on the path as smooth cubic segments.
  private final void updatePath() {
    synchronized (this) {
      Projection projection = this.projection;
      if (projection == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      PathChunk chunk = this.chunk;
      if (chunk == null)
        throw new RuntimeException("call setChunk(...) before use"); 
      int index = this.drawIndex;
      int lastIndex = chunk.points.size() - 1;
      // The first call for a chunk starts the path at point 0 and moves drawIndex to 1.
      if (index == 0) {
        float[] first = projection.toPathPoint(chunk.points.get(index, this.pointPrev2));
        this.path.moveTo(first[0], first[1]);
        index++;
        this.drawIndex = 1;
      } 
      // Each segment from previous to current uses control points a third of the way along the
      // chords beforePrevious to current and previous to next. This way neighbouring segments
      // share tangents and the curve stays smooth.
      while (index <= lastIndex) {
        float[] current = projection.toPathPoint(chunk.points.get(index, this.pointCur));
        float[] previous = projection.toPathPoint(chunk.points.get(index - 1, this.pointPrev1));
        float[] next;
        // The last point has no next point.
        if (index < lastIndex) {
          next = projection.toPathPoint(chunk.points.get(index + 1, this.pointNext));
        } else {
          next = null;
        } 
        float[] beforePrevious;
        if (index >= 2) {
          beforePrevious = projection.toPathPoint(chunk.points.get(index - 2, this.pointPrev2));
        } else {
          // At index 1 there is no point two back, so the start tangent falls back to the chord
          // from previous to current.
          beforePrevious = previous;
        } 
        float endDx;
        float endDy;
        // Without a next point the end tangent is the chord itself. For previous (0,0), current
        // (3,0) at index 1, the controls are (1,0) and (2,0), giving a straight segment.
        if (next == null) {
          endDx = (current[0] - previous[0]) / 3.0F;
          endDy = (current[1] - previous[1]) / 3.0F;
        } else {
          endDy = (next[1] - previous[1]) / 3.0F;
          endDx = (next[0] - previous[0]) / 3.0F;
        } 
        float startDx = (current[0] - beforePrevious[0]) / 3.0F;
        float startDy = (current[1] - beforePrevious[1]) / 3.0F;
        this.path.cubicTo(previous[0] + startDx, previous[1] + startDy, current[0] - endDx, current[1] - endDy, current[0], current[1]);
        index++;
        this.drawIndex = index;
      } 
      // The measure is rebuilt after appending so that its length includes the new segments.
      this.measure.setPath(this.path, false);
    } 
  }
  
  public PathRenderer() {}
  
  /**
   * Equivalent to the no-argument constructor followed by setChunk. init must still be called for
   * GL use.
   */
  public PathRenderer(PathChunk chunk, Projection projection) {
    setChunk(chunk, projection);
  }
  
  public static final class Companion {
    private Companion() {}
  }
}
