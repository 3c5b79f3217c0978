/*
 * Builds sphere geometry. create lays out the vertices of a sphere, or of a part of one limited by
 * vertical and horizontal field of view, as a single triangle strip with matching texture
 * coordinates. Part holds xyz positions and uv coordinates, and Parts holds an array of Part.
 * Sphere pairs mesh and wireframe Parts with a draw mode and marks them shared when both are one
 * object.
 */
package o;

final class Sphere {
    public final int drawMode;
    public final Parts mesh;
    public final boolean shared;
    public final Parts wireframe;

    public static final class Part {
        public final int stride;
        public final float[] texCoords;
        public final int type;
        public final float[] vertices;

        public Part(int type, float[] vertices, float[] texCoords, int stride) {
            this.type = type;
            // Three floats per vertex against two per texture point means twice the vertex length
            // equals three times the texture length. For example 4 vertices give 12 and 8, and 24
            // = 24. Long arithmetic keeps the products from overflowing.
            Checks.checkArgument(((long) vertices.length) * 2 == ((long) texCoords.length) * 3);
            this.vertices = vertices;
            this.texCoords = texCoords;
            this.stride = stride;
        }

        public int vertexCount() {
            return this.vertices.length / 3;
        }
    }

    public static final class Parts {
        private final Part[] parts;

        public Parts(Part... parts) {
            this.parts = parts;
        }

        public int size() {
            return this.parts.length;
        }

        public Part get(int index) {
            return this.parts[index];
        }
    }

    public static Sphere createDefault(int drawMode) {
        // A full sphere of radius 50 split into 5 degree steps: 180 / 36 and 360 / 72.
        return create(50.0f, 36, 72, 180.0f, 360.0f, drawMode);
    }

    public static Sphere create(float radius, int latitudes, int longitudes, float verticalFovDegrees,
            float horizontalFovDegrees, int drawMode) {
        Checks.checkArgument(radius > 0.0f);
        Checks.checkArgument(latitudes >= 1);
        Checks.checkArgument(longitudes >= 1);
        Checks.checkArgument(verticalFovDegrees > 0.0f && verticalFovDegrees <= 180.0f);
        Checks.checkArgument(horizontalFovDegrees > 0.0f && horizontalFovDegrees <= 360.0f);
        float verticalFov = (float) Math.toRadians(verticalFovDegrees);
        float horizontalFov = (float) Math.toRadians(horizontalFovDegrees);
        float latitudeStep = verticalFov / latitudes;
        float longitudeStep = horizontalFov / longitudes;
        // One column more than longitudes puts a vertex on both edges, so u runs from 0 to 1 and a
        // full circle closes.
        int columns = longitudes + 1;
        // Each band is a triangle strip whose first and last vertices are repeated to join the strips.
        int vertexCount = (columns * 2 + 2) * latitudes;
        // With the defaults each band has 73 × 2 + 2 = 148 vertices, 5328 in all, stored as 15984
        // position floats and 10656 texture floats.
        float[] vertices = new float[vertexCount * 3];
        float[] texCoords = new float[vertexCount * 2];
        int texIndex = 0;
        int vertexIndex = 0;
        for (int band = 0; band < latitudes; band++) {
            float halfVerticalFov = verticalFov / 2.0f;
            // Band edges in radians run from -verticalFov / 2 to +verticalFov / 2; by default band
            // 0 spans -90 to -85 degrees.
            float bottom = band * latitudeStep - halfVerticalFov;
            float top = (band + 1) * latitudeStep - halfVerticalFov;
            for (int column = 0; column < columns; column++) {
                for (int row = 0; row < 2; row++) {
                    float latitude = row == 0 ? bottom : top;
                    float longitude = column * longitudeStep;
                    double distance = radius;
                    // Offsetting by π minus half the horizontal range centres it: the middle
                    // longitude gives an angle of π, so on the equator x = 0 and z = -radius.
                    double angle = longitude + 3.1415927f - horizontalFov / 2.0f;
                    double latitudeAngle = latitude;
                    vertices[vertexIndex++] = -(float) (Math.sin(angle) * distance * Math.cos(latitudeAngle));
                    vertices[vertexIndex++] = (float) (distance * Math.sin(latitudeAngle));
                    vertices[vertexIndex++] = (float) (distance * Math.cos(angle) * Math.cos(latitudeAngle));
                    texCoords[texIndex++] = longitude / horizontalFov;
                    // v equals (band + row) / latitudes, rising from 0 at the lowest edge to 1 at
                    // the top.
                    texCoords[texIndex++] = (band + row) * latitudeStep / verticalFov;
                    if ((column == 0 && row == 0) || (column == longitudes && row == 1)) {
                        // The vertex and texture point just written are copied once more, at the
                        // start and at the end of each band.
                        System.arraycopy(vertices, vertexIndex - 3, vertices, vertexIndex, 3);
                        vertexIndex += 3;
                        System.arraycopy(texCoords, texIndex - 2, texCoords, texIndex, 2);
                        texIndex += 2;
                    }
                }
            }
        }
        Part[] parts = {new Part(0, vertices, texCoords, 1)};
        return new Sphere(new Parts(parts), drawMode);
    }

    public Sphere(Parts parts, int drawMode) {
        this(parts, parts, drawMode);
    }

    public Sphere(Parts mesh, Parts wireframe, int drawMode) {
        this.mesh = mesh;
        this.wireframe = wireframe;
        this.drawMode = drawMode;
        this.shared = mesh == wireframe;
    }
}
