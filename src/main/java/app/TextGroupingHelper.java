/*
 * Turns a flat array of recognized lines into a TextResult of blocks. Lines are bucketed by their
 * zzj key and ordered by their zzk key. Each block's lines are mapped through LineMapper with the
 * optional matrix. The block then gets corner points that enclose every line in the first line's
 * rotated frame, text joined with newlines, and its most frequent language. The result's overall
 * text is the block texts joined the same way.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Point;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzab;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbm;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbw;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TextGroupingHelper {
    private static final Comparator<Map.Entry<String, Integer>> COUNT_ORDER = EntryComparators.BY_VALUE;
    @com.google.android.gms.common.util.VisibleForTesting
    static final zzv NEWLINE_JOINER = zzv.zza("\n");

    static TextResult buildBlocks(zzl[] lines, @Nullable Matrix matrix) {
        // Group the lines by block index, keeping them ordered by line index within each block.
        SparseArray linesByBlock = new SparseArray<>();
        for (zzl line : lines) {
            // SparseArray keeps its keys sorted, so later valueAt loops see blocks by ascending
            // block key and lines by ascending line key, whatever order the input array has.
            SparseArray blockLines = (SparseArray) linesByBlock.get(line.zzj);
            if (blockLines == null) {
                blockLines = new SparseArray<>();
                linesByBlock.append(line.zzj, blockLines);
            }
            // A line whose block and line keys repeat an earlier one replaces it, so only the last
            // such line survives.
            blockLines.append(line.zzk, line);
        }
        zzbj blocksBuilder = zzbm.zzg();
        for (int i = 0; i < linesByBlock.size(); i++) {
            SparseArray blockLines = (SparseArray) linesByBlock.valueAt(i);
            zzbj linesBuilder = zzbm.zzg();
            for (int j = 0; j < blockLines.size(); j++) {
                linesBuilder.zzb((zzl) blockLines.valueAt(j));
            }
            zzbm blockLineList = linesBuilder.zzc();
            List textLines = zzbw.zza(blockLineList, new LineMapper(matrix));
            // Safe because a block bucket is only created when a line is added to it, so every
            // block has at least one line.
            zzf firstBox = ((zzl) blockLineList.get(0)).zzb;
            Iterator iterator = blockLineList.zzk(0);
            // These sentinels are always replaced, because the loop visits at least one line and
            // each line adds four points.
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            // Bounds of all lines in the coordinate frame rotated around the first line's origin.
            while (iterator.hasNext()) {
                zzf lineBox = ((zzl) iterator.next()).zzb;
                int originX = firstBox.zza;
                int originY = firstBox.zzb;
                double sin = Math.sin(Math.toRadians(firstBox.zze));
                double cos = Math.cos(Math.toRadians(firstBox.zze));
                Point[] points = new Point[4];
                points[0] = new Point(lineBox.zza, lineBox.zzb);
                points[0].offset(-originX, -originY);
                // This rotates by the negative of the first line's angle, which lines every box up
                // with the first line's axes; the int cast truncates toward zero. At angle 0 the
                // values are just offsets from the first line's origin.
                int rotatedX = (int) (points[0].x * cos + points[0].y * sin);
                int rotatedY = (int) (-points[0].x * sin + points[0].y * cos);
                points[0].x = rotatedX;
                points[0].y = rotatedY;
                // The extents zzc and zzd are added without rotation because the box is
                // axis-aligned in this rotated frame.
                points[1] = new Point(lineBox.zzc + rotatedX, rotatedY);
                points[2] = new Point(lineBox.zzc + rotatedX, lineBox.zzd + rotatedY);
                points[3] = new Point(rotatedX, rotatedY + lineBox.zzd);
                for (int k = 0; k < 4; k++) {
                    Point point = points[k];
                    minX = Math.min(minX, point.x);
                    maxX = Math.max(maxX, point.x);
                    minY = Math.min(minY, point.y);
                    maxY = Math.max(maxY, point.y);
                }
            }
            int originX = firstBox.zza;
            int originY = firstBox.zzb;
            double sin = Math.sin(Math.toRadians(firstBox.zze));
            double cos = Math.cos(Math.toRadians(firstBox.zze));
            // Rotate the bounding corners back into image coordinates.
            Point[] corners = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
            for (int k = 0; k < 4; k++) {
                int x = corners[k].x;
                int y = corners[k].y;
                // This is the forward rotation by the same angle, the inverse of the step above.
                // At angle 90, corner (5, 0) becomes (0, 5) before the origin is added back.
                corners[k].x = (int) (x * cos - y * sin);
                corners[k].y = (int) (x * sin + y * cos);
                corners[k].offset(originX, originY);
            }
            List cornerPoints = Arrays.asList(corners);
            String text = NEWLINE_JOINER.zzb(zzbw.zza(textLines,
                    textLine -> ((TextResult.TextElement) textLine).getText()));
            android.graphics.Rect boundingBox = BoundingBoxes.fromCornerPoints(cornerPoints);
            // The dominant language is taken from the mapped elements, so it reflects whatever
            // getLanguage reports after LineMapper.
            blocksBuilder.zzb(new TextResult.TextBlock(text, boundingBox, cornerPoints, dominantLanguage(textLines),
                    matrix, textLines));
        }
        zzbm blocks = blocksBuilder.zzc();
        zzu toText = block -> ((TextResult.TextBlock) block).getText();
        // Top-level text is the block texts in ascending block-key order, joined the same way as
        // lines within a block.
        return new TextResult(NEWLINE_JOINER.zzb(zzbw.zza(blocks, toText)), blocks);
    }

    private static String dominantLanguage(List<TextResult.TextElement> list) {
        Set entrySet;
        // Counts occurrences of each language value; a null language is counted like any other
        // key.
        HashMap hashMap = new HashMap();
        for (TextResult.TextElement textElement : list) {
            String language = textElement.getLanguage();
            int i = 0;
            if (hashMap.containsKey(language)) {
                i = ((Integer) hashMap.get(language)).intValue();
            }
            hashMap.put(language, Integer.valueOf(i + 1));
        }
        entrySet = hashMap.entrySet();
        if (entrySet.isEmpty()) {
            // With no elements there is nothing to count, so the undetermined tag is returned.
            return "und";
        }
        // Picks the entry that COUNT_ORDER ranks highest; when counts tie, the result depends on
        // that comparator and on HashMap iteration order.
        String str = (String) ((Map.Entry) Collections.max(entrySet, COUNT_ORDER)).getKey();
        // Even the top-ranked language is replaced by "und" when zzab.zzb accepts it.
        return zzab.zzb(str) ? "und" : str;
    }
}
