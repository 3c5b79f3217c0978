// Stand-in for ML Kit text recognition's internal result of one recognition (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes)
// under its name zzpe: the whole text (zza) and its paragraphs (zzb), as o.Text reads them.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.List;

public final class zzpe {
    private final String text;
    private final List<zzoy> paragraphs;

    public zzpe(String text, List<zzoy> paragraphs) {
        this.text = text;
        this.paragraphs = paragraphs;
    }

    public String zza() {
        return text;
    }

    public List<zzoy> zzb() {
        return paragraphs;
    }
}
