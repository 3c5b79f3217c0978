/*
 * Converts each text block record handed to zza into a RecognizedText.TextBlock, attaching the
 * same Matrix to every block it maps.
 */
package app;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzab;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.util.List;

public final class TextRecognitionMapper implements zzu {
    public final Matrix matrix;

    public TextRecognitionMapper(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzu
    public final Object zza(Object obj) {
        Matrix matrix = this.matrix;
        zzr block = (zzr) obj;
        List list = ListHelper.toList(block.zzb);
        // Text falls back to "" and language to "und" when zzab.zzb reports true for the raw
        // field; bounds come from the converted list.
        String str = zzab.zzb(block.zzd) ? "" : block.zzd;
        android.graphics.Rect boundsOf = ListHelper.boundsOf(list);
        String language = zzab.zzb(block.zzf) ? "und" : block.zzf;
        return new RecognizedText.TextBlock(str, boundsOf, list, language, matrix, block.zze);
    }
}
