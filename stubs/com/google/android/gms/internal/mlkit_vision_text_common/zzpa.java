// Stand-in for ML Kit text recognition's internal data of a recognized symbol (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under its
// name zzpa: zza confidence, zzb box, zzc language, zzd text, zze corner points, as o.Text reads them.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public final class zzpa {
    private final float confidence;
    private final Rect box;
    private final String language;
    private final String text;
    private final List cornerPoints;

    public zzpa(float confidence, Rect box, String language, String text, List cornerPoints) {
        this.confidence = confidence;
        this.box = box;
        this.language = language;
        this.text = text;
        this.cornerPoints = cornerPoints;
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
}
