// Stand-in for ML Kit text recognition's internal data of a recognized line (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under its
// name zzpc: zza confidence, zzb box, zzc language, zzd text, zze corner points, zzf symbols, as o.Text reads them.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public final class zzpc {
    private final float confidence;
    private final Rect box;
    private final String language;
    private final String text;
    private final List cornerPoints;
    private final List<zzpa> symbols;

    public zzpc(float confidence, Rect box, String language, String text, List cornerPoints, List<zzpa> symbols) {
        this.confidence = confidence;
        this.box = box;
        this.language = language;
        this.text = text;
        this.cornerPoints = cornerPoints;
        this.symbols = symbols;
    }

    public float zza() {
        return confidence;
    }

    public Rect zzb() {
        return box;
    }

    public String zzc() {
        return language;
    }

    public String zzd() {
        return text;
    }

    public List zze() {
        return cornerPoints;
    }

    public List<zzpa> zzf() {
        return symbols;
    }
}
