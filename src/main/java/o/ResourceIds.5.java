package o;

/**
 * Raw resource ID values, grouped by resource type. Each name is its value written in hexadecimal.
 */
public final class ResourceIds {
    /**
     * These are plain int copies, so they do not follow if the generated IDs change on a rebuild.
     */
    public static final class ViewIds {
        public static final int ID_7F0A03AE = 2131362734;
        public static final int ID_7F0A03AF = 2131362735;
        public static final int ID_7F0A084C = 2131363916;
        public static final int ID_7F0A0850 = 2131363920;
        public static final int ID_7F0A0400 = 2131362816;
        public static final int ID_7F0A03A1 = 2131362721;
        public static final int ID_7F0A0160 = 2131362144;
        public static final int ID_7F0A03AD = 2131362733;
        public static final int ID_7F0A0377 = 2131362679;
        public static final int ID_7F0A07F7 = 2131363831;
        public static final int ID_7F0A0491 = 2131362961;
        public static final int ID_7F0A08C0 = 2131364032;
    }

    public static final class StyleIds {
        public static final int STYLE_7F1204D7 = 2131887319;
        public static final int STYLE_7F1204D6 = 2131887318;
        public static final int STYLE_7F120504 = 2131887364;
        public static final int STYLE_7F1204D8 = 2131887320;
        public static final int STYLE_7F1203D7 = 2131887063;
    }

    public static final class LayoutIds {
        public static final int LAYOUT_7F0D0164 = 2131558756;
    }

    public static final class DrawableIds {
        public static final int DRAWABLE_7F08020A = 2131231242;
        public static final int DRAWABLE_7F080322 = 2131231322;
        public static final int DRAWABLE_7F080213 = 2131231251;
        public static final int DRAWABLE_7F080215 = 2131231253;
    }
}
