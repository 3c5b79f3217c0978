/*
 * Checks that two CircleCrop instances built with different colours and different third arguments
 * write different bytes through updateDiskCacheKey.
 */
package o;

import static org.junit.Assert.assertNotEquals;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

// A round crop of an image: crops that draw differently are cached apart.
public class CircleCropTest {

    @Test
    public void cropsWithOtherColorsHaveOtherCacheKeys() throws Exception {
        assertNotEquals(diskCacheKey(new CircleCrop(0xFFFFFFFF, 0xFF000000, 2f)), diskCacheKey(new CircleCrop(0xFFFF0000, 0xFF00FF00, 6f)));
    }

    /**
     * Feeds whatever the crop writes into a SHA-256 digest and turns the resulting bytes into a
     * string, so two keys compare by content.
     */
    private static String diskCacheKey(CircleCrop crop) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        crop.updateDiskCacheKey(digest);
        return Arrays.toString(digest.digest());
    }
}
