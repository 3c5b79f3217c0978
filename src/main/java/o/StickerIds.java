/*
 * Holds two tables of int constants keyed by emoticon names. StringIds carries 59 values: one for
 * each of the 58 sticker names plus an extra emoticons_category entry. Stickers carries 58 values,
 * one for each name that EmoticonStickers passes as the second Sticker argument. Every field is a
 * static final int with a constant initializer, so Java copies the value into each class that
 * reads it, and a change here reaches already compiled callers only after they are recompiled.
 */
package o;

/**
 * The outer class declares nothing but the two nested tables, reached as StickerIds.StringIds and
 * StickerIds.Stickers.
 */
public final class StickerIds {

    /**
     * Values here form one consecutive run from 2131887004 to 2131887062 with no gaps or repeats,
     * but they do not follow the alphabetical order of the names. For example, emoticons_angel is
     * 2131887004 while emoticons_alien is 2131887007, so a value cannot be worked out from a
     * name's alphabetical position.
     */
    public static final class StringIds {

        /**
         * Declaration order in this class is neither alphabetical nor the order of the add calls
         * in EmoticonStickers, so finding an entry means searching by name.
         */
        public static final int emoticons_angel = 2131887004;

        public static final int emoticons_blush = 2131887009;

        public static final int emoticons_batman = 2131887011;

        public static final int emoticons_cry = 2131887016;

        public static final int emoticons_devil = 2131887022;

        public static final int emoticons_idea = 2131887033;

        public static final int emoticons_laugh = 2131887031;

        public static final int emoticons_masked = 2131887036;

        public static final int emoticons_steaming_furious = 2131887055;

        public static final int emoticons_tired = 2131887057;

        public static final int emoticons_wrestler = 2131887062;

        public static final int emoticons_wink = 2131887061;

        public static final int emoticons_loving = 2131887034;

        public static final int emoticons_nerd = 2131887037;

        public static final int emoticons_music = 2131887038;

        public static final int emoticons_loud_cry = 2131887035;

        public static final int emoticons_pig = 2131887041;

        public static final int emoticons_ninja = 2131887039;

        public static final int emoticons_pumpkin = 2131887040;

        public static final int emoticons_question = 2131887042;

        public static final int emoticons_skateboard = 2131887048;

        public static final int emoticons_star = 2131887053;

        public static final int emoticons_smoking = 2131887049;

        public static final int emoticons_smile = 2131887051;

        public static final int emoticons_skull = 2131887044;

        public static final int emoticons_beer = 2131887013;

        public static final int emoticons_business = 2131887017;

        public static final int emoticons_tongue_out_wink = 2131887058;

        public static final int emoticons_wave = 2131887054;

        public static final int emoticons_sick = 2131887047;

        public static final int emoticons_asleep = 2131887006;

        public static final int emoticons_angry = 2131887005;

        public static final int emoticons_duckface = 2131887019;

        public static final int emoticons_sad = 2131887045;

        public static final int emoticons_chicken = 2131887018;

        public static final int emoticons_furious = 2131887020;

        public static final int emoticons_rabbit = 2131887046;

        public static final int emoticons_sleepy = 2131887052;

        public static final int emoticons_deceased = 2131887021;

        public static final int emoticons_grin = 2131887023;

        public static final int emoticons_hippie = 2131887028;

        public static final int emoticons_sunbathing = 2131887056;

        public static final int emoticons_sobbing = 2131887050;

        public static final int emoticons_not_speaking_to_you = 2131887043;

        public static final int emoticons_anxious = 2131887008;

        public static final int emoticons_alien = 2131887007;

        public static final int emoticons_baby_chicken = 2131887010;

        public static final int emoticons_attention = 2131887012;

        public static final int emoticons_cool = 2131887014;

        public static final int emoticons_guitar = 2131887027;

        /**
         * emoticons_category is the one name here with no counterpart in Stickers and no add call
         * in EmoticonStickers. Its value 2131887059 lies inside the same consecutive run, between
         * emoticons_tongue_out_wink at 2131887058 and emoticons_wide_grin at 2131887060.
         */
        public static final int emoticons_category = 2131887059;

        public static final int emoticons_hitman = 2131887026;

        public static final int emoticons_humourous = 2131887024;

        public static final int emoticons_harry_potter = 2131887025;

        public static final int emoticons_boxer = 2131887015;

        public static final int emoticons_kisses = 2131887029;

        public static final int emoticons_impatient = 2131887032;

        public static final int emoticons_kiss = 2131887030;

        public static final int emoticons_wide_grin = 2131887060;
    }

    /**
     * Unlike StringIds, these 58 values are consecutive and rise with the alphabetical order of
     * the names, from emoticons_alien at 2131231365 to emoticons_wrestler at 2131231422. A value
     * equals 2131231365 plus the name's zero-based alphabetical position: emoticons_sad is
     * position 41, giving 2131231406, and emoticons_wrestler is position 57, giving 2131231422.
     */
    public static final class Stickers {

        /**
         * Each value here is the one EmoticonStickers hands to the Sticker constructor beside the
         * key built from the same name. Renaming a field stops the matching add call from
         * compiling, while the key string beside it has to be changed by hand.
         */
        public static final int emoticons_angel = 2131231366;

        public static final int emoticons_blush = 2131231374;

        public static final int emoticons_batman = 2131231372;

        public static final int emoticons_cry = 2131231379;

        public static final int emoticons_devil = 2131231381;

        public static final int emoticons_idea = 2131231390;

        public static final int emoticons_laugh = 2131231394;

        public static final int emoticons_masked = 2131231397;

        public static final int emoticons_steaming_furious = 2131231415;

        public static final int emoticons_tired = 2131231417;

        public static final int emoticons_wrestler = 2131231422;

        public static final int emoticons_loving = 2131231396;

        public static final int emoticons_nerd = 2131231399;

        public static final int emoticons_music = 2131231398;

        public static final int emoticons_loud_cry = 2131231395;

        public static final int emoticons_pig = 2131231402;

        public static final int emoticons_ninja = 2131231400;

        public static final int emoticons_pumpkin = 2131231403;

        public static final int emoticons_question = 2131231404;

        public static final int emoticons_skateboard = 2131231408;

        public static final int emoticons_star = 2131231414;

        public static final int emoticons_smoking = 2131231412;

        public static final int emoticons_smile = 2131231411;

        public static final int emoticons_wink = 2131231421;

        public static final int emoticons_skull = 2131231409;

        public static final int emoticons_beer = 2131231373;

        public static final int emoticons_business = 2131231376;

        public static final int emoticons_tongue_out_wink = 2131231418;

        public static final int emoticons_wave = 2131231419;

        public static final int emoticons_sick = 2131231407;

        public static final int emoticons_asleep = 2131231369;

        public static final int emoticons_angry = 2131231367;

        public static final int emoticons_duckface = 2131231382;

        public static final int emoticons_sad = 2131231406;

        public static final int emoticons_chicken = 2131231377;

        public static final int emoticons_furious = 2131231383;

        public static final int emoticons_rabbit = 2131231405;

        public static final int emoticons_sleepy = 2131231410;

        public static final int emoticons_deceased = 2131231380;

        public static final int emoticons_grin = 2131231384;

        public static final int emoticons_hippie = 2131231387;

        public static final int emoticons_sunbathing = 2131231416;

        public static final int emoticons_sobbing = 2131231413;

        public static final int emoticons_not_speaking_to_you = 2131231401;

        public static final int emoticons_anxious = 2131231368;

        public static final int emoticons_alien = 2131231365;

        public static final int emoticons_baby_chicken = 2131231371;

        public static final int emoticons_attention = 2131231370;

        public static final int emoticons_cool = 2131231378;

        public static final int emoticons_guitar = 2131231385;

        public static final int emoticons_hitman = 2131231388;

        public static final int emoticons_humourous = 2131231389;

        public static final int emoticons_harry_potter = 2131231386;

        public static final int emoticons_boxer = 2131231375;

        public static final int emoticons_kisses = 2131231393;

        public static final int emoticons_impatient = 2131231391;

        public static final int emoticons_kiss = 2131231392;

        /**
         * emoticons_wide_grin is declared last but its value 2131231420 falls between
         * emoticons_wave at 2131231419 and emoticons_wink at 2131231421. In this table the values
         * follow alphabetical order, while the declarations do not.
         */
        public static final int emoticons_wide_grin = 2131231420;
    }
}
