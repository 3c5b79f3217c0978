package common;

/** Glide's target that shows the loaded picture in a collapsing header's image. */
public class CollapsingImageTarget extends ImageTarget {
    public CollapsingImageTarget(CollapsingImageView view) {
        super(view);
    }
}
