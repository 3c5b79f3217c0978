package app;

/**
 * Luminance source over a cropped rectangle of a byte buffer; the region can be
 * mirrored horizontally on construction.
 */
public final class CroppedLuminanceSource extends BaseLuminanceSource {

    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;
    private final byte[] yuvData;

    /**
     * Mirroring, when requested, rewrites yuvData in place, so the caller's array changes as well.
     */
    public CroppedLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top,
                                  int width, int height, boolean reverseHorizontal) {
        super(width, height);

        // The crop must end inside the data. For example, dataWidth 640, left 600 and width 50
        // give 650 > 640, which throws.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }

        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
        if (reverseHorizontal) {
            reverseHorizontal(width, height);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // A passed buffer is reused when it is long enough; only its first width bytes are
        // written.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Rows are dataWidth bytes apart. For example, dataWidth 640, top 10, left 20 and y 0 give
        // offset 6420.
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(yuvData, offset, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();

        // If the caller asks for the entire underlying image, save the copy and give them the
        // original data.
        if (width == dataWidth && height == dataHeight) {
            // This is the backing array itself, so writes to the result change the source.
            return yuvData;
        }

        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = top * dataWidth + left;

        // If the width matches the full width of the underlying data, perform a single copy.
        if (width == dataWidth) {
            // Full-width rows sit back to back in yuvData, so all area bytes copy in one call.
            System.arraycopy(yuvData, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise copy one cropped row at a time.
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(yuvData, inputOffset, matrix, outputOffset, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

    private void reverseHorizontal(int width, int height) {
        byte[] yuvData = this.yuvData;
        for (int y = 0, rowStart = top * dataWidth + left; y < height; y++, rowStart += dataWidth) {
            // For odd widths the centre byte stays put; for example, width 5 swaps 0↔4 and 1↔3 and
            // leaves 2.
            int middle = rowStart + width / 2;
            for (int x1 = rowStart, x2 = rowStart + width - 1; x1 < middle; x1++, x2--) {
                byte temp = yuvData[x1];
                yuvData[x1] = yuvData[x2];
                yuvData[x2] = temp;
            }
        }
    }
}
