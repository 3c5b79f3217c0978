package common;

import android.content.Context;

import com.bumptech.glide.module.GlideModule;

/** Glide module base: Glide's manifest parser hands in its builder, the module sets options through common.GlideBuilder. */
public abstract class GlideModuleBase implements GlideModule {

    @Override
    public final void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        applyOptions(context, new GlideBuilder(builder));
    }

    public abstract void applyOptions(Context context, GlideBuilder builder);
}
