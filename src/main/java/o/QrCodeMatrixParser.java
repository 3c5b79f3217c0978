/*
 * Reads the raw data of a QR code from a square grid of dark and light modules. The constructor
 * accepts only grids of a valid QR size. readFormatInfo and readVersion decode and cache the
 * format and version blocks, and readCodewords uses both to unmask the grid in place and collect
 * the data bytes in zig-zag order. setMirror clears both caches and switches copyBit to transposed
 * coordinates, mirror transposes the grid itself, and remask reapplies the mask operation that
 * readCodewords used.
 */
package o;

import com.google.zxing.FormatException;

final class QrCodeMatrixParser {
    private QrVersion parsedVersion;
    private FormatInfo parsedFormatInfo;
    private final BitGrid bitGrid;
    private boolean mirrored;

    /**
     * Valid sizes start at 21 and rise in steps of 4, so dimension mod 4 must be 1: 21 and 25
     * pass, 23 fails the mod test, and 17 fails the minimum.
     */
    QrCodeMatrixParser(BitGrid grid) throws FormatException {
        int dimension = grid.getHeight();
        if (dimension < 21 || (dimension & 3) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.bitGrid = grid;
    }

    final FormatInfo readFormatInfo() throws FormatException {
        FormatInfo cached = this.parsedFormatInfo;
        if (cached != null) {
            return cached;
        }
        // Builds two 15-bit copies of the format bits. The first runs along row 8 from x 0 to 5,
        // then reads (7,8), (8,8) and (8,7), then goes up column 8 from y 5 to 0, for 6 + 3 + 6
        // bits. The second takes 7 bits up column 8 from y dimension-1 and then 8 bits along row 8
        // from x dimension-8.
        int secondCopyBits = 0;
        int partialFirstCopyBits = 0;
        for (int x = 0; x < 6; x++) {
            partialFirstCopyBits = copyBit(x, 8, partialFirstCopyBits);
        }
        int firstCopyBits = copyBit(8, 7, copyBit(8, 8, copyBit(7, 8, partialFirstCopyBits)));
        for (int y = 5; y >= 0; y--) {
            firstCopyBits = copyBit(8, y, firstCopyBits);
        }
        int dimension = this.bitGrid.getHeight();
        for (int y = dimension - 1; y >= dimension - 7; y--) {
            secondCopyBits = copyBit(8, y, secondCopyBits);
        }
        for (int x = dimension - 8; x < dimension; x++) {
            secondCopyBits = copyBit(x, 8, secondCopyBits);
        }
        // The result is stored even when null. That leaves the cache empty, so a later call reads
        // the grid again before throwing.
        FormatInfo formatInfo = FormatInfo.decode(firstCopyBits, secondCopyBits);
        this.parsedFormatInfo = formatInfo;
        if (formatInfo != null) {
            return formatInfo;
        }
        throw FormatException.getFormatInstance();
    }

    final QrVersion readVersion() throws FormatException {
        QrVersion cached = this.parsedVersion;
        if (cached != null) {
            return cached;
        }
        int dimension = this.bitGrid.getHeight();
        // Versions 1 to 6 have no version block and are taken from the size alone: dimension 21
        // gives (21 - 17) / 4 = 1, and 41 gives 6. These results are not cached.
        int provisionalVersion = (dimension - 17) / 4;
        int secondCopyBits = 0;
        if (provisionalVersion <= 6) {
            return QrVersion.forNumber(provisionalVersion);
        }
        // The first 18-bit version block is read over rows 5 to 0, each across x from dimension-9
        // down to dimension-11, giving 6 rows of 3 bits.
        int lowestIndex = dimension - 11;
        int firstCopyBits = 0;
        for (int y = 5; y >= 0; y--) {
            for (int x = dimension - 9; x >= lowestIndex; x--) {
                firstCopyBits = copyBit(x, y, firstCopyBits);
            }
        }
        QrVersion firstVersion = QrVersion.decode(firstCopyBits);
        // A copy counts only if it decodes and its version's size equals the grid's. Otherwise the
        // second copy, the same block with x and y swapped, is tried, and if that also fails the
        // read throws.
        if (firstVersion == null || firstVersion.getDimension() != dimension) {
            for (int x = 5; x >= 0; x--) {
                for (int y = dimension - 9; y >= lowestIndex; y--) {
                    secondCopyBits = copyBit(x, y, secondCopyBits);
                }
            }
            QrVersion secondVersion = QrVersion.decode(secondCopyBits);
            if (secondVersion == null || secondVersion.getDimension() != dimension) {
                throw FormatException.getFormatInstance();
            }
            this.parsedVersion = secondVersion;
            return secondVersion;
        }
        this.parsedVersion = firstVersion;
        return firstVersion;
    }

    // Shifts bits left and appends the module at (i, j), read as (j, i) when mirrored.
    private int copyBit(int i, int j, int bits) {
        return this.mirrored ? this.bitGrid.get(j, i) ? (bits << 1) | 1 : bits << 1 : this.bitGrid.get(i, j) ? (bits << 1) | 1 : bits << 1;
    }

    final byte[] readCodewords() throws FormatException {
        // Format info is read first because it selects the mask. Both calls return cached values
        // when available.
        FormatInfo formatInfo = readFormatInfo();
        QrVersion version = readVersion();
        MaskPattern maskPattern = MaskPattern.values()[formatInfo.getMaskIndex()];
        int dimension = this.bitGrid.getHeight();
        // Changes the grid in place; data is read from the unmasked modules, and remask can apply
        // the same operation again later.
        maskPattern.unmask(this.bitGrid, dimension);
        BitGrid functionPattern = version.buildFunctionPattern();
        byte[] result = new byte[version.getTotalCodewords()];
        boolean readingUp = true;
        int currentByte = 0;
        int bitsRead = 0;
        int resultOffset = 0;
        // Walks column pairs from the right edge leftwards. Column 6 itself is never read, because
        // the pair that would start there is moved one column left. For dimension 21, pairs start
        // at 20, 18, ..., 8, then 5, 3, 1.
        for (int column = dimension - 1; column > 0; column -= 2) {
            if (column == 6) {
                column--;
            }
            int count = 0;
            while (count < dimension) {
                int row = readingUp ? (dimension - 1) - count : count;
                for (int offset = 0; offset < 2; offset++) {
                    int x = column - offset;
                    // Modules covered by the version's function pattern are skipped. Every other
                    // module adds one bit, most significant first, and each eighth bit completes a
                    // byte.
                    if (!functionPattern.get(x, row)) {
                        bitsRead++;
                        currentByte <<= 1;
                        if (this.bitGrid.get(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            result[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            currentByte = 0;
                            bitsRead = 0;
                        }
                    }
                }
                count++;
            }
            // Vertical direction flips after each column pair.
            readingUp ^= true;
        }
        // Leftover bits short of a full byte are dropped. A byte count other than the version's
        // total codeword count rejects the grid.
        if (resultOffset == version.getTotalCodewords()) {
            return result;
        }
        throw FormatException.getFormatInstance();
    }

    final void remask() {
        // Without cached format info there is no known mask, so nothing is done.
        if (this.parsedFormatInfo == null) {
            return;
        }
        MaskPattern maskPattern = MaskPattern.values()[this.parsedFormatInfo.getMaskIndex()];
        int dimension = this.bitGrid.getHeight();
        maskPattern.unmask(this.bitGrid, dimension);
    }

    final void setMirror(boolean mirror) {
        // Cached results were read in the old orientation, so both are dropped before the flag
        // changes which coordinates copyBit reads.
        this.parsedVersion = null;
        this.parsedFormatInfo = null;
        this.mirrored = mirror;
    }

    final void mirror() {
        // Visits each pair above the diagonal once. When the two modules differ, flipping both
        // swaps them, which turns the grid into its transpose.
        for (int x = 0; x < this.bitGrid.getWidth(); x++) {
            for (int y = x + 1; y < this.bitGrid.getHeight(); y++) {
                if (this.bitGrid.get(x, y) != this.bitGrid.get(y, x)) {
                    this.bitGrid.flip(y, x);
                    this.bitGrid.flip(x, y);
                }
            }
        }
    }
}
