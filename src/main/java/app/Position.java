/*
 * Names eight anchor points on a Bounds rectangle: four corners and four edge points. Each
 * constant reads its x from left, right or centerX and its y from top, bottom or centerY, and
 * getPoint packs the two into an array. Constants also name an opposite position and a vertical
 * and horizontal neighbour, and the static arrays group the constants for callers that iterate
 * over subsets.
 */
package app;

import androidx.annotation.Size;

public enum Position {
    /**
     * For Bounds with left 10, top 20, right 110, bottom 220, getPoint gives {10, 20}.
     */
    TOP_LEFT {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.left();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.top();
        }

        @Override
        public final Position opposite() {
            // For each corner, opposite is the diagonal corner, so TOP_LEFT and BOTTOM_RIGHT map
            // to each other.
            return BOTTOM_RIGHT;
        }

        @Override
        public final Position verticalNeighbor() {
            // For corners, verticalNeighbor keeps the x and swaps top for bottom, while
            // horizontalNeighbor keeps the y and swaps left for right.
            return BOTTOM_LEFT;
        }

        @Override
        public final Position horizontalNeighbor() {
            return TOP_RIGHT;
        }
    },
    /**
     * Edge points use the centre on the axis along their edge, so TOP takes centerX with top.
     */
    TOP {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.centerX();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.top();
        }

        @Override
        public final Position opposite() {
            return RIGHT;
        }

        @Override
        public final Position verticalNeighbor() {
            return LEFT;
        }

        @Override
        public final Position horizontalNeighbor() {
            return RIGHT;
        }
    },
    /**
     * LEFT and RIGHT name each other as opposite.
     */
    LEFT {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.left();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.centerY();
        }

        @Override
        public final Position opposite() {
            return RIGHT;
        }

        @Override
        public final Position verticalNeighbor() {
            return TOP;
        }

        @Override
        public final Position horizontalNeighbor() {
            return BOTTOM;
        }
    },
    RIGHT {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.right();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.centerY();
        }

        @Override
        public final Position opposite() {
            return LEFT;
        }

        @Override
        public final Position verticalNeighbor() {
            return TOP;
        }

        @Override
        public final Position horizontalNeighbor() {
            return BOTTOM;
        }
    },
    BOTTOM {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.centerX();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.bottom();
        }

        @Override
        public final Position opposite() {
            return LEFT;
        }

        @Override
        public final Position verticalNeighbor() {
            return LEFT;
        }

        @Override
        public final Position horizontalNeighbor() {
            return RIGHT;
        }
    },
    TOP_RIGHT {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.right();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.top();
        }

        @Override
        public final Position opposite() {
            return BOTTOM_LEFT;
        }

        @Override
        public final Position verticalNeighbor() {
            return BOTTOM_RIGHT;
        }

        @Override
        public final Position horizontalNeighbor() {
            return TOP_LEFT;
        }
    },
    /**
     * With the bounds from the TOP_LEFT example, getPoint gives {110, 220}.
     */
    BOTTOM_RIGHT {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.right();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.bottom();
        }

        @Override
        public final Position opposite() {
            return TOP_LEFT;
        }

        @Override
        public final Position verticalNeighbor() {
            return TOP_RIGHT;
        }

        @Override
        public final Position horizontalNeighbor() {
            return BOTTOM_LEFT;
        }
    },
    BOTTOM_LEFT {
        @Override
        public final float getX(Bounds dimension) {
            return dimension.left();
        }

        @Override
        public final float getY(Bounds dimension) {
            return dimension.bottom();
        }

        @Override
        public final Position opposite() {
            return TOP_RIGHT;
        }

        @Override
        public final Position verticalNeighbor() {
            return TOP_LEFT;
        }

        @Override
        public final Position horizontalNeighbor() {
            return BOTTOM_RIGHT;
        }
    };
    
    /**
     * Lists corners first and edges second, an order different from the declaration order that
     * values() returns.
     */
    public static final Position[] ALL = {TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, TOP, LEFT, RIGHT, BOTTOM};
    /**
     * Corners in clockwise order on screen, starting at the top-left.
     */
    public static final Position[] CORNERS = {TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT};
    /**
     * The four edge points, each at the centre of its side.
     */
    public static final Position[] EDGES = {TOP, LEFT, RIGHT, BOTTOM};
    /**
     * All corners plus LEFT and RIGHT, leaving out the two points on the top and bottom edges.
     */
    public static final Position[] WITHOUT_TOP_BOTTOM = {TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, LEFT, RIGHT};

    @Size(2)
    public final float[] getPoint(Bounds dimension) {
        return new float[]{getX(dimension), getY(dimension)};
    }

    /**
     * Every constant overrides these five methods, so adding a constant means defining all of
     * them.
     */
    public abstract float getX(Bounds dimension);

    public abstract float getY(Bounds dimension);

    public abstract Position horizontalNeighbor();

    public abstract Position opposite();

    public abstract Position verticalNeighbor();
}
