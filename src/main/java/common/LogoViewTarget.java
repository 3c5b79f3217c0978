package common;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Glide's target for a logo: the loaded image is shown in the LogoImageView.
 */
public class LogoViewTarget extends DrawableImageViewTarget {

    public LogoViewTarget(LogoImageView view) {
        super(view);
    }
}
