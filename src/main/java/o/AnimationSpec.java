package o;

/** The enter and exit animations that a screen's fragment asks for (BaseFragment.getAnimationSpec); none asks for any yet. */
public final class AnimationSpec {
}
