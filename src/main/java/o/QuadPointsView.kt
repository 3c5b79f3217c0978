/*
 * An image view that draws a closed white quadrilateral with a circle at each corner, and lets the
 * user drag the corners. setPoints maps four points through the image matrix into view
 * coordinates, in the order top-left, top-right, bottom-right, bottom-left. onDraw rebuilds the
 * outline from the four corner fields on each frame. A touch-down picks the corner whose square
 * hit box contains it. Each later move is applied only when the two diagonals of the resulting
 * quad still cross, which keeps the outline from folding over itself.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/** An image view with four draggable corner points forming a quad. */
class QuadPointsView : AppCompatImageView {

    companion object {
        /**
         * Pixel sizes: the stroke width, the corner circle radius, the inset of the starting
         * rectangle from the view edges, and half the side of each corner's square hit box.
         */
        private const val STROKE_WIDTH = 6f
        private const val CIRCLE_RADIUS = 30f
        private const val INSET = 100f
        private const val TOUCH_RADIUS = 100f
    }

    private lateinit var topLeft: PointF
    private lateinit var topRight: PointF
    private lateinit var bottomLeft: PointF
    private lateinit var bottomRight: PointF
    private lateinit var pathBuffer: Path
    private lateinit var polygonPath: Path
    private lateinit var linePaint: Paint
    private lateinit var pointPaint: Paint
    /**
     * The corner picked at touch-down, compared by identity in onTouchEvent; it is null when the
     * touch started outside every hit box, and then moves change nothing.
     */
    private var draggedPoint: PointF? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initialize()
    }

    private fun initialize() {
        linePaint = Paint().apply {
            color = ContextCompat.getColor(context, android.R.color.white)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
        }

        pointPaint = Paint().apply {
            color = ContextCompat.getColor(context, android.R.color.white)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
        }

        polygonPath = Path()
        pathBuffer = Path()

        initPoints()
        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false)
    }

    /** sets the corner points, mapped through the image matrix */
    fun setPoints(points: List<PointF>) {
        // Needs at least four entries, and fewer throws IndexOutOfBoundsException; index 2 is
        // bottom-right and index 3 is bottom-left.
        topLeft = toViewPoint(points[0])
        topRight = toViewPoint(points[1])
        bottomRight = toViewPoint(points[2])
        bottomLeft = toViewPoint(points[3])
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The same path object is reset on each frame rather than reallocated.
        polygonPath.reset()
        polygonPath.fillType = Path.FillType.EVEN_ODD
        polygonPath.moveTo(topLeft.x, topLeft.y)
        polygonPath.lineTo(topRight.x, topRight.y)
        polygonPath.lineTo(bottomRight.x, bottomRight.y)
        polygonPath.lineTo(bottomLeft.x, bottomLeft.y)
        polygonPath.close()

        canvas.drawPath(polygonPath, linePaint)

        // top-left
        canvas.drawCircle(topLeft.x, topLeft.y, CIRCLE_RADIUS, pointPaint)

        // top-right
        canvas.drawCircle(topRight.x, topRight.y, CIRCLE_RADIUS, pointPaint)

        // bottom-right
        canvas.drawCircle(bottomRight.x, bottomRight.y, CIRCLE_RADIUS, pointPaint)

        // bottom-left
        canvas.drawCircle(bottomLeft.x, bottomLeft.y, CIRCLE_RADIUS, pointPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The superclass result is ignored; returning true below keeps this view receiving the
        // move events of each gesture.
        super.onTouchEvent(event)

        when (event.actionMasked) {
            // Corners are tried in this order, so where two hit boxes overlap the earlier corner
            // wins.
            MotionEvent.ACTION_DOWN -> draggedPoint = listOf(topLeft, topRight, bottomRight, bottomLeft).firstOrNull { isNear(event, it) }
            MotionEvent.ACTION_MOVE -> {
                // move the dragged point only if the quad's diagonals still cross
                val newPosition = PointF(event.x, event.y)
                // Each branch puts the new position in the dragged corner's slot and keeps the
                // other three corners where they are.
                if (when {
                    draggedPoint === topLeft -> intersects(newPosition, topRight, bottomRight, bottomLeft)
                    draggedPoint === topRight -> intersects(topLeft, newPosition, bottomRight, bottomLeft)
                    draggedPoint === bottomRight -> intersects(topLeft, topRight, newPosition, bottomLeft)
                    draggedPoint === bottomLeft -> intersects(topLeft, topRight, bottomRight, newPosition)
                    else -> false
                }){
                    draggedPoint?.set(event.x, event.y)
                }
            }
        }
        // Redraws after every event, including events that moved nothing.
        invalidate()
        return true
    }

    private fun isNear(event: MotionEvent, point: PointF): Boolean {
        // The test is a square, not a circle: with TOUCH_RADIUS 100, a touch 90 px off on both
        // axes still counts.
        return event.x < point.x + TOUCH_RADIUS &&
                event.x > point.x - TOUCH_RADIUS &&
                event.y < point.y + TOUCH_RADIUS &&
                event.y > point.y - TOUCH_RADIUS
    }

    private fun toViewPoint(normalizedPoint: PointF): PointF {
        // imageMatrix maps drawable coordinates to view coordinates, so the input points are taken
        // as positions in the image.
        val frameSize = imageMatrix
        return mapPoint(normalizedPoint, frameSize)
    }

    private fun mapPoint(point: PointF, matrix: Matrix): PointF {
        // map the point according to the image matrix
        val coords = FloatArray(1 shl 1)
        coords[0] = point.x
        coords[1] = point.y
        matrix.mapPoints(coords)
        return PointF(coords[0], coords[1])
    }

    private fun rectToPoints(rect: RectF): FloatArray {
        // Corners in clockwise order from top-left, as x, y pairs.
        return floatArrayOf(
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom
        )
    }

    private fun initPoints() {
        // create a rect
        val rect = RectF()
        // Called from init before any layout pass, when width and height are still zero; these
        // corners stand until setPoints replaces them.
        rect.right = width - INSET
        rect.bottom = height - INSET
        rect.top = INSET
        rect.left = INSET

        val points = rectToPoints(rect)
        topLeft = PointF(points[0], points[1])
        topRight = PointF(points[2], points[3])
        bottomRight = PointF(points[4], points[5])
        bottomLeft = PointF(points[6], points[7])
    }

    /** @returns true if line segment a1->b1 intersects with a2->b2 */
    private fun intersects(a1: PointF, a2: PointF, b1: PointF, b2: PointF): Boolean {
        // @formatter:off
        val r = subtract(a2, b2)
        // The drag code passes (topLeft, topRight, bottomRight, bottomLeft), so r runs from
        // bottom-left to top-right and s from bottom-right to top-left: the two diagonals.
        val s = subtract(a1, b1)

        // When the diagonals are parallel this is zero; the divisions then give infinity or NaN,
        // both fail the range checks, and the move is refused.
        val crossRS = cross(r, s).toDouble()

        // t and u are the positions along each diagonal where the two meet. For the square (0,0),
        // (10,0), (10,10), (0,10), cross(r,s) is -200 and both numerators are -100, so t and u are
        // 0.5 and the move is kept.
        val t = cross(subtract(b1, b2), s) / crossRS
        val u = cross(subtract(b1, b2), r) / crossRS

        return (0 <= t && t <= 1) && (u >= 0 && u <= 1)
        // @formatter:on
    }

    private fun cross(a: PointF, b: PointF): Float {
        return a.x * b.y - a.y * b.x
    }

    private fun subtract(a: PointF, b: PointF): PointF {
        return PointF(a.x - b.x, a.y - b.y)
    }
}
