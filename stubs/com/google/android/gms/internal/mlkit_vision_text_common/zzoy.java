// Stand-in for ML Kit text recognition's internal data of a recognized paragraph (text-recognition-common 19.1.0 is served, but kept: its zz names are other classes) under its
// name zzoy: zza box, zzb language, zzc text, zzd corner points, zze lines, as o.Text reads them.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public final class zzoy {
    private final Rect box;
    private final String language;
    private final String text;
    private final List cornerPoints;
    private final List<zzpc> lines;

    public zzoy(Rect box, String language, String text, List cornerPoints, List<zzpc> lines) {
        this.box = box;
        this.language = language;
        this.text = text;
        this.cornerPoints = cornerPoints;
        this.lines = lines;
    }

    public Rect zza() {
        return box;
    }

    public String zzb() {
        return language;
    }

    public String zzc() {
        return text;
    }

    public List zzd() {
        return cornerPoints;
    }

    public List<zzpc> zze() {
        return lines;
    }
}
