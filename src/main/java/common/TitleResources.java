package common;

/** Titles given as string resources (the flyer lists' FlyerTitleType). */
public final class TitleResources {

    private TitleResources() {
    }

    public interface TitleResource {
        int getResString();
    }
}
