/*
 * Holds a fixed table of 48 symbol versions, each pairing matrix and data-region dimensions with
 * an error-correction layout, and looks a version up by size. The table is built once when the
 * class loads, and each Version works out its total codeword count from its EcBlocks at
 * construction. getVersionForDimensions is the only way for outside code to get an instance. It
 * rejects odd sizes, scans for an exact width and height match, and throws zxing's FormatException
 * when none fits. EcBlocks groups EcBlock entries that share one error-correction codeword count
 * per block.
 */
package o;

import com.google.zxing.FormatException;

public final class Version {

    /**
     * Built during class initialization. Entries 1 to 24 are square and 25 to 48 are rectangular,
     * and no two entries share the same width and height, so the first match in the lookup is the
     * only one.
     */
    private static final Version[] VERSIONS = buildVersions();

    private final int versionNumber;
    private final int matrixWidth;
    private final int matrixHeight;
    private final int dataWidth;
    private final int dataHeight;
    private final EcBlocks ecBlocks;
    /**
     * The sum of data plus error-correction codewords over all blocks, fixed at construction.
     */
    private final int totalCodewords;

    private Version(int aVersionNumber,
                    int aMatrixWidth,
                    int aMatrixHeight,
                    int aDataWidth,
                    int aDataHeight,
                    EcBlocks ecBlocks) {
        versionNumber = aVersionNumber;
        matrixWidth = aMatrixWidth;
        matrixHeight = aMatrixHeight;
        dataWidth = aDataWidth;
        dataHeight = aDataHeight;
        this.ecBlocks = ecBlocks;

        // Calculate the total number of codewords
        int ecCodewords = ecBlocks.ecCodewordsPerBlock();
        int total = 0;
        EcBlock[] ecbArray = ecBlocks.getBlocks();
        for (EcBlock ecBlock : ecbArray) {
            total += ecBlock.count() * (ecBlock.dataCodewords() + ecCodewords);
        }
        this.totalCodewords = total;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public int getMatrixWidth() {
        return matrixWidth;
    }

    public int getMatrixHeight() {
        return matrixHeight;
    }

    public int getDataWidth() {
        return dataWidth;
    }

    public int getDataHeight() {
        return dataHeight;
    }

    public int getTotalCodewords() {
        return totalCodewords;
    }

    /**
     * Package-private, so only classes in package o can read the block layout.
     */
    EcBlocks getEcBlocks() {
        return ecBlocks;
    }

    /**
     * Finds the version whose symbol has the given matrix dimensions.
     *
     * @throws FormatException if either dimension is odd or no version matches
     */
    public static Version getVersionForDimensions(int matrixWidth, int matrixHeight)
            throws FormatException {

        // Tests the low bit of each size, so odd input such as 11 × 11 fails before any search.
        // Even sizes can still throw below if no entry matches.
        if ((matrixWidth & 0x01) != 0 || (matrixHeight & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }

        Version[] versions = VERSIONS;
        int versionsLength = versions.length;
        for ( int i = 0; i < versionsLength; i++) {
            Version version = versions[i];
            // Width and height are compared separately, so their order counts. For example, 8 × 18
            // finds version 25, 18 × 8 matches nothing and throws, and 10 × 10 returns version 1.
            if (version.matrixWidth == matrixWidth && version.matrixHeight == matrixHeight) {
                return version;
            }
        }
        // Reached for even sizes missing from the table, such as 28 × 28.
        throw FormatException.getFormatInstance();
    }

    @Override
    public String toString() {
        // Prints only the version number, such as "24", not the dimensions.
        return String.valueOf(versionNumber);
    }

    /**
     * Each entry lists the version number, matrix width, matrix height, data-region width and
     * height, then its EcBlocks. Every entry except version 24 uses a single block group. Version
     * 24 has two: 8 blocks of 156 data codewords and 2 of 155, both with 62 error-correction
     * codewords per block.
     */
    private static Version[] buildVersions() {
        return new Version[] {
                new Version(1, 10, 10, 8, 8,
                        new EcBlocks(5, new EcBlock(1, 3))),
                new Version(2, 12, 12, 10, 10,
                        new EcBlocks(7, new EcBlock(1, 5))),
                new Version(3, 14, 14, 12, 12,
                        new EcBlocks(10, new EcBlock(1, 8))),
                new Version(4, 16, 16, 14, 14,
                        new EcBlocks(12, new EcBlock(1, 12))),
                new Version(5, 18, 18, 16, 16,
                        new EcBlocks(14, new EcBlock(1, 18))),
                new Version(6, 20, 20, 18, 18,
                        new EcBlocks(18, new EcBlock(1, 22))),
                new Version(7, 22, 22, 20, 20,
                        new EcBlocks(20, new EcBlock(1, 30))),
                new Version(8, 24, 24, 22, 22,
                        new EcBlocks(24, new EcBlock(1, 36))),
                new Version(9, 26, 26, 24, 24,
                        new EcBlocks(28, new EcBlock(1, 44))),
                new Version(10, 32, 32, 14, 14,
                        new EcBlocks(36, new EcBlock(1, 62))),
                new Version(11, 36, 36, 16, 16,
                        new EcBlocks(42, new EcBlock(1, 86))),
                new Version(12, 40, 40, 18, 18,
                        new EcBlocks(48, new EcBlock(1, 114))),
                new Version(13, 44, 44, 20, 20,
                        new EcBlocks(56, new EcBlock(1, 144))),
                new Version(14, 48, 48, 22, 22,
                        new EcBlocks(68, new EcBlock(1, 174))),
                new Version(15, 52, 52, 24, 24,
                        new EcBlocks(42, new EcBlock(2, 102))),
                new Version(16, 64, 64, 14, 14,
                        new EcBlocks(56, new EcBlock(2, 140))),
                new Version(17, 72, 72, 16, 16,
                        new EcBlocks(36, new EcBlock(4, 92))),
                new Version(18, 80, 80, 18, 18,
                        new EcBlocks(48, new EcBlock(4, 114))),
                new Version(19, 88, 88, 20, 20,
                        new EcBlocks(56, new EcBlock(4, 144))),
                new Version(20, 96, 96, 22, 22,
                        new EcBlocks(68, new EcBlock(4, 174))),
                new Version(21, 104, 104, 24, 24,
                        new EcBlocks(56, new EcBlock(6, 136))),
                new Version(22, 120, 120, 18, 18,
                        new EcBlocks(68, new EcBlock(6, 175))),
                new Version(23, 132, 132, 20, 20,
                        new EcBlocks(62, new EcBlock(8, 163))),
                new Version(24, 144, 144, 22, 22,
                        new EcBlocks(62, new EcBlock(8, 156), new EcBlock(2, 155))),
                new Version(25, 8, 18, 6, 16,
                        new EcBlocks(7, new EcBlock(1, 5))),
                new Version(26, 8, 32, 6, 14,
                        new EcBlocks(11, new EcBlock(1, 10))),
                new Version(27, 12, 26, 10, 24,
                        new EcBlocks(14, new EcBlock(1, 16))),
                new Version(28, 12, 36, 10, 16,
                        new EcBlocks(18, new EcBlock(1, 22))),
                new Version(29, 16, 36, 14, 16,
                        new EcBlocks(24, new EcBlock(1, 32))),
                new Version(30, 16, 48, 14, 22,
                        new EcBlocks(28, new EcBlock(1, 49))),
                new Version(31, 8, 48, 6, 22,
                        new EcBlocks(15, new EcBlock(1, 18))),
                new Version(32, 8, 64, 6, 14,
                        new EcBlocks(18, new EcBlock(1, 24))),
                new Version(33, 8, 80, 6, 18,
                        new EcBlocks(22, new EcBlock(1, 32))),
                new Version(34, 8, 96, 6, 22,
                        new EcBlocks(28, new EcBlock(1, 38))),
                new Version(35, 8, 120, 6, 18,
                        new EcBlocks(32, new EcBlock(1, 49))),
                new Version(36, 8, 144, 6, 22,
                        new EcBlocks(36, new EcBlock(1, 63))),
                new Version(37, 12, 64, 10, 14,
                        new EcBlocks(27, new EcBlock(1, 43))),
                new Version(38, 12, 88, 10, 20,
                        new EcBlocks(36, new EcBlock(1, 64))),
                new Version(39, 16, 64, 14, 14,
                        new EcBlocks(36, new EcBlock(1, 62))),
                new Version(40, 20, 36, 18, 16,
                        new EcBlocks(28, new EcBlock(1, 44))),
                new Version(41, 20, 44, 18, 20,
                        new EcBlocks(34, new EcBlock(1, 56))),
                new Version(42, 20, 64, 18, 14,
                        new EcBlocks(42, new EcBlock(1, 84))),
                new Version(43, 22, 48, 20, 22,
                        new EcBlocks(38, new EcBlock(1, 72))),
                new Version(44, 24, 48, 22, 22,
                        new EcBlocks(41, new EcBlock(1, 80))),
                new Version(45, 24, 64, 22, 14,
                        new EcBlocks(46, new EcBlock(1, 108))),
                new Version(46, 26, 40, 24, 18,
                        new EcBlocks(38, new EcBlock(1, 70))),
                new Version(47, 26, 48, 24, 22,
                        new EcBlocks(42, new EcBlock(1, 90))),
                new Version(48, 26, 64, 24, 14,
                        new EcBlocks(50, new EcBlock(1, 118)))};
    }

    /**
     * One group of count blocks, each holding dataCodewords data codewords.
     */
    static final class EcBlock {
        private final int count;
        private final int dataCodewords;

        private EcBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        int count() {
            return count;
        }

        int dataCodewords() {
            return dataCodewords;
        }
    }

    /**
     * Pairs one shared ecCodewordsPerBlock with one or two block groups; the two constructors fix
     * the array length at 1 or 2.
     */
    static final class EcBlocks {
        private final int ecCodewordsPerBlock;
        private final EcBlock[] blocks;

        private EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[] { ecBlock };
        }

        private EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock1, EcBlock ecBlock2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[] { ecBlock1, ecBlock2 };
        }

        int ecCodewordsPerBlock() {
            return ecCodewordsPerBlock;
        }

        /**
         * Hands out the stored array itself, not a copy; the Version constructor only reads it.
         */
        EcBlock[] getBlocks() {
            return blocks;
        }
    }

}
