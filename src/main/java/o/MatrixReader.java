/*
 * Reads the raw codeword bytes out of a sampled Data Matrix symbol. The constructor checks the
 * height, looks up the zxing Version from the row and column counts, and copies the data regions
 * into one contiguous matrix with their borders removed. readCodewords then walks that matrix
 * along the diagonal placement path, packing eight modules per byte, and uses readMask to record
 * consumed modules so none is read twice. FormatException is thrown when the size is invalid or
 * the number of bytes read differs from the version's total.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

final class MatrixReader {
    private final Version version;
    private final BitMatrix extractedMatrix;
    /**
     * Same size as extractedMatrix; a set bit marks a module already consumed. It is never
     * cleared, so readCodewords works once per instance: a second call would skip the marked
     * modules and fail the final count check.
     */
    private final BitMatrix readMask;

    MatrixReader(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // Only even heights from 8 to 144 pass here; the width is checked only through the version
        // lookup.
        if ((dimension < 8) || (dimension > 144) || ((dimension & 1) != 0)) {
            throw FormatException.getFormatInstance();
        }
        // The version must be found before extractMatrix, which takes its region sizes from it.
        this.version = parseVersion(bitMatrix);
        this.extractedMatrix = extractMatrix(bitMatrix);
        this.readMask = new BitMatrix(this.extractedMatrix.getWidth(), this.extractedMatrix.getHeight());
    }

    Version getVersion() {
        return this.version;
    }

    private static Version parseVersion(BitMatrix bitMatrix) throws FormatException {
        return Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
    }

    /**
     * Returns the version's total codewords in placement order. Each outer pass first tries the
     * four corner shapes, then sweeps diagonally up-right and then down-left, reading a byte at
     * each in-range position whose anchor module is still unread.
     */
    byte[] readCodewords() throws FormatException {
        byte[] codewords = new byte[this.version.getTotalCodewords()];

        int row = 4;
        int column = 0;
        int numRows = this.extractedMatrix.getHeight();
        int numColumns = this.extractedMatrix.getWidth();

        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;

        int codewordsIndex = 0;
        do {
            // Corner one applies for any width. After any corner byte the position moves one
            // diagonal step and continue jumps straight to the loop condition, skipping this
            // pass's sweeps.
            if ((row == numRows) && (column == 0) && (!corner1Read)) {
                codewords[(codewordsIndex++)] = ((byte) readCornerOne(numRows, numColumns));
                row -= 2;
                column += 2;
                corner1Read = true; continue;
            }
            // Corners two and four share a trigger position but never both apply: width mod 8
            // equal to 4 makes the width a multiple of 4, which fails this test. Example: width 14
            // (14 & 3 = 2) takes corner two; width 12 (12 & 7 = 4) takes corner four.
            if ((row == numRows - 2) && (column == 0) && ((numColumns & 3) != 0) && (!corner2Read)) {
                codewords[(codewordsIndex++)] = ((byte) readCornerTwo(numRows, numColumns));
                row -= 2;
                column += 2;
                corner2Read = true; continue;
            }
            // Corner three triggers only past the bottom edge, at row numRows + 4 and column 2,
            // and only for widths that are multiples of 8.
            if ((row == numRows + 4) && (column == 2) && ((numColumns & 7) == 0) && (!corner3Read)) {
                codewords[(codewordsIndex++)] = ((byte) readCornerThree(numRows, numColumns));
                row -= 2;
                column += 2;
                corner3Read = true; continue;
            }
            if ((row == numRows - 2) && (column == 0) && ((numColumns & 7) == 4) && (!corner4Read)) {
                codewords[(codewordsIndex++)] = ((byte) readCornerFour(numRows, numColumns));
                row -= 2;
                column += 2;
                corner4Read = true;
                continue;
            }
            for (;;) {
                // The position can lie off the matrix during a sweep; only an in-range, unread
                // anchor yields a byte, while readModule may still wrap its other bits around the
                // edges.
                if ((row < numRows) && (column >= 0) && (!this.readMask.get(column, row))) {
                    codewords[(codewordsIndex++)] = ((byte) readModule(row, column, numRows, numColumns));
                }
                row -= 2;
                column += 2;
                if ((row < 0) || (column >= numColumns)) {
                    break;
                }
            }
            // Moves from the end of the upward sweep to the start of the downward one.
            row++;
            column += 3;
            for (;;) {
                if ((row >= 0) && (column < numColumns) && (!this.readMask.get(column, row))) {
                    codewords[(codewordsIndex++)] = ((byte) readModule(row, column, numRows, numColumns));
                }
                row += 2;
                column -= 2;
                if ((row >= numRows) || (column < 0)) {
                    break;
                }
            }
            // Moves to the start of the next upward sweep; the outer loop ends only once row and
            // column are both past their ends.
            row += 3;
            column++;
        } while ((row < numRows) || (column < numColumns));
        // A different count means the traversal did not fit the version's capacity, so the symbol
        // is rejected.
        if (codewordsIndex != this.version.getTotalCodewords()) {
            throw FormatException.getFormatInstance();
        }
        return codewords;
    }

    /**
     * Maps a possibly out-of-range position back into the matrix, marks it read and returns its
     * module. Addition binds tighter than &, so the shift is 4 - ((n + 4) & 7): with numRows 10,
     * 14 & 7 = 6 gives -2, so row -1, column 5 becomes row 9, column 3; with numRows 8 the shift
     * is 0.
     */
    private boolean readBit(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4 & 0x7) );
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4 & 0x7) );
        }
        // Rows past the bottom wrap to the top with no column shift.
        if (row >= numRows) {
            row -= numRows;
        }
        this.readMask.set(column, row);
        return this.extractedMatrix.get(column, row);
    }

    /**
     * Builds one byte from the eight-module shape whose bottom-right module is (row, column); the
     * first bit read, two rows up and two columns left, ends as the most significant bit and (row,
     * column) itself as the least.
     */
    private int readModule(int row, int column, int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = ((currentByte <<= 1) | (readBit(row - 2, column - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(row - 2, column - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(row - 1, column - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(row - 1, column - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(row - 1, column, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(row, column - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(row, column - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(row, column, numRows, numColumns) ? 1 : 0));

        return currentByte;
    }

    /**
     * Corner bytes use fixed module lists split between the bottom-left and the top-right of the
     * matrix, packed most significant bit first as in readModule.
     */
    private int readCornerOne(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 1, 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 1, 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(2, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(3, numColumns - 1, numRows, numColumns) ? 1 : 0));

        return currentByte;
    }

    /**
     * Three modules down the left edge, then four along the top row and one below its right end.
     */
    private int readCornerTwo(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 2, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 4, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 3, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0));

        return currentByte;
    }

    /**
     * Takes the two bottom corners, then a three-by-two block at the top right.
     */
    private int readCornerThree(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 3, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(1, numColumns - 3, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(1, numColumns - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0));

        return currentByte;
    }

    private int readCornerFour(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 2, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(2, numColumns - 1, numRows, numColumns) ? 1 : 0));
        currentByte = ((currentByte <<= 1) | (readBit(3, numColumns - 1, numRows, numColumns) ? 1 : 0));

        return currentByte;
    }

    /**
     * Removes the one-module border around each data region and packs the regions edge to edge.
     * Cell (i, j) of region (r, c) is read from ((h + 2)r + 1 + i, (w + 2)c + 1 + j) and written
     * to (hr + i, wc + j); with 12-row regions, r = 1 and i = 0 read row 15 and write row 12.
     */
    private BitMatrix extractMatrix(BitMatrix bitMatrix) {
        int matrixHeight = this.version.getSymbolSizeRows();
        int matrixWidth = this.version.getSymbolSizeColumns();

        // Only the height is compared; the output width comes from the version alone.
        if (bitMatrix.getHeight() != matrixHeight) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }

        int dataRegionHeight = this.version.getDataRegionSizeRows();
        int dataRegionWidth = this.version.getDataRegionSizeColumns();

        // Integer division counts the regions in each direction, dropping the leftover border rows
        // and columns.
        int dataRegionRow = matrixHeight / dataRegionHeight;
        int dataRegionColumn = matrixWidth / dataRegionWidth;

        int sizeHeight = dataRegionRow * dataRegionHeight;
        int sizeWidth = dataRegionColumn * dataRegionWidth;

        BitMatrix result = new BitMatrix(sizeWidth, sizeHeight);

        for (int dataRegionRowIndex = 0; dataRegionRowIndex < dataRegionRow; dataRegionRowIndex++) {
            int dataRegionRowOffset = dataRegionRowIndex * dataRegionHeight;

            for (int dataRegionColumnIndex = 0; dataRegionColumnIndex < dataRegionColumn; dataRegionColumnIndex++) {
                int dataRegionColumnOffset = dataRegionColumnIndex * dataRegionWidth;

                for (int i = 0; i < dataRegionHeight; i++) {
                    int writingRowOffset = dataRegionRowOffset + i;
                    // skip the alignment pattern border around each data region
                    int readingRowOffset = (dataRegionHeight + 2) * dataRegionRowIndex + 1 + i;

                    for (int j = 0; j < dataRegionWidth; j++) {
                        int writingColumnOffset = dataRegionColumnOffset + j;

                        int readingColumnOffset = (dataRegionWidth + 2) * dataRegionColumnIndex + 1 + j;

                        if (bitMatrix.get(readingColumnOffset, readingRowOffset)) {
                            result.set(writingColumnOffset, writingRowOffset);
                        }
                    }
                }
            }
        }
        return result;
    }
}
