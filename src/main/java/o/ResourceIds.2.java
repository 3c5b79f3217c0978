package o;

/**
 * Integer resource IDs, with one nested class per resource type.
 */
public final class ResourceIds {

    public static final class layout {
        /**
         * These are assigned in static blocks rather than at declaration, so they are not
         * compile-time constants. Callers read them at run time instead of inlining them.
         */
        public static final int res_7f0d0176;
        public static final int res_7f0d016e;

        static {
            res_7f0d0176 = 2131558774;
            res_7f0d016e = 2131558766;
        }
    }

    public static final class string {
        /**
         * The same static-block assignment applies to the other nested classes.
         */
        public static final int res_7f1204d2;
        public static final int res_7f1204d4;
        public static final int res_7f1204df;
        public static final int res_7f1204e3;
        public static final int res_7f1204e8;
        public static final int res_7f1204d5;
        public static final int res_7f1204e5;
        public static final int res_7f1204ce;
        public static final int res_7f1204d1;
        public static final int res_7f1204eb;
        public static final int res_7f1204e4;
        public static final int res_7f1204ec;
        public static final int res_7f1204e9;
        public static final int res_7f1204ea;
        public static final int res_7f1204ed;
        public static final int res_7f1204d0;
        public static final int res_7f1204cf;
        public static final int res_7f1204e1;
        public static final int res_7f1204e0;
        public static final int res_7f1204e7;
        public static final int res_7f1204f0;
        public static final int res_7f1204ef;
        public static final int res_7f1204e6;

        static {
            res_7f1204d2 = 2131887314;
            res_7f1204d4 = 2131887316;
            res_7f1204df = 2131887327;
            res_7f1204e3 = 2131887331;
            res_7f1204e8 = 2131887336;
            res_7f1204d5 = 2131887317;
            res_7f1204e5 = 2131887333;
            res_7f1204ce = 2131887310;
            res_7f1204d1 = 2131887313;
            res_7f1204eb = 2131887339;
            res_7f1204e4 = 2131887332;
            res_7f1204ec = 2131887340;
            res_7f1204e9 = 2131887337;
            res_7f1204ea = 2131887338;
            res_7f1204ed = 2131887341;
            res_7f1204d0 = 2131887312;
            res_7f1204cf = 2131887311;
            res_7f1204e1 = 2131887329;
            res_7f1204e0 = 2131887328;
            res_7f1204e7 = 2131887335;
            res_7f1204f0 = 2131887344;
            res_7f1204ef = 2131887343;
            res_7f1204e6 = 2131887334;
        }
    }

    public static final class drawable {
        public static final int res_7f080225;
        public static final int res_7f080252;
        public static final int res_7f08021d;
        public static final int res_7f080230;
        public static final int res_7f080240;
        public static final int res_7f08023f;
        public static final int res_7f08025f;
        public static final int res_7f08026d;

        static {
            res_7f080225 = 2131231269;
            res_7f080252 = 2131231314;
            res_7f08021d = 2131231261;
            res_7f080230 = 2131231280;
            res_7f080240 = 2131231296;
            res_7f08023f = 2131231295;
            res_7f08025f = 2131231327;
            res_7f08026d = 2131231341;
        }
    }

    public static final class id {
        public static final int res_7f0a0146;
        public static final int res_7f0a069c;
        public static final int res_7f0a0145;
        public static final int res_7f0a0741;
        public static final int res_7f0a07f7;

        static {
            res_7f0a0146 = 2131362118;
            res_7f0a069c = 2131363484;
            res_7f0a0145 = 2131362117;
            res_7f0a0741 = 2131363649;
            res_7f0a07f7 = 2131363831;
        }
    }
}
