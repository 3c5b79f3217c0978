/*
 * Registers the emoticon sticker set with an asset registry. The constructor asks the registry for
 * its AssetConfig assets and narrows them to the Sticker list. It then appends 58 Sticker objects,
 * each pairing a string key with an int constant from StickerIds.Stickers and the shared
 * NO_OPTIONS value. All of its work is that change to the registry's list, and the instance keeps
 * no state.
 */
package o;

import static o.Sticker.Options.NO_OPTIONS;

import ly.img.android.pesdk.backend.model.state.AssetConfig;

/**
 * No fields are kept, so creating an instance matters only for what the constructor adds to the
 * registry. Nothing here looks for entries already present, so a second construction against the
 * same registry repeats every add call.
 */
public final class EmoticonStickers {
    /**
     * The registry must not be null: it is dereferenced at once, and a null throws
     * NullPointerException before anything is added; the same holds if either lookup returns null.
     * The two-step lookup first selects the assets held under AssetConfig and then the part of
     * them typed as Sticker, so the entries below land in that sticker list.
     */
    public EmoticonStickers(AssetRegistry registry) {
        StickerList list = registry.getAssetsOfType(AssetConfig.class).ofType(Sticker.class);

        // Each key is the prefix imgly_sticker_emoticons_ followed by the name of the
        // StickerIds.Stickers constant it is paired with, for example imgly_sticker_emoticons_grin
        // with emoticons_grin. The key is a plain string, so the compiler does not check it
        // against the constant name, and renaming either side means updating the other by hand to
        // keep the pair matched.
        list.add(new Sticker("imgly_sticker_emoticons_grin", StickerIds.Stickers.emoticons_grin, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_laugh", StickerIds.Stickers.emoticons_laugh, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_smile", StickerIds.Stickers.emoticons_smile, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_wink", StickerIds.Stickers.emoticons_wink, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_tongue_out_wink", StickerIds.Stickers.emoticons_tongue_out_wink, NO_OPTIONS));

        // Blank lines split the calls into small runs, and the calls run in the sequence written,
        // which is not the alphabetical order used for the values in StickerIds.Stickers. Moving a
        // line changes the sequence in which add receives that sticker.
        list.add(new Sticker("imgly_sticker_emoticons_angel", StickerIds.Stickers.emoticons_angel, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_kisses", StickerIds.Stickers.emoticons_kisses, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_loving", StickerIds.Stickers.emoticons_loving, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_kiss", StickerIds.Stickers.emoticons_kiss, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_wave", StickerIds.Stickers.emoticons_wave, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_nerd", StickerIds.Stickers.emoticons_nerd, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_cool", StickerIds.Stickers.emoticons_cool, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_blush", StickerIds.Stickers.emoticons_blush, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_duckface", StickerIds.Stickers.emoticons_duckface, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_furious", StickerIds.Stickers.emoticons_furious, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_angry", StickerIds.Stickers.emoticons_angry, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_steaming_furious", StickerIds.Stickers.emoticons_steaming_furious, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_sad", StickerIds.Stickers.emoticons_sad, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_anxious", StickerIds.Stickers.emoticons_anxious, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_cry", StickerIds.Stickers.emoticons_cry, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_sobbing", StickerIds.Stickers.emoticons_sobbing, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_loud_cry", StickerIds.Stickers.emoticons_loud_cry, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_wide_grin", StickerIds.Stickers.emoticons_wide_grin, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_impatient", StickerIds.Stickers.emoticons_impatient, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_tired", StickerIds.Stickers.emoticons_tired, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_asleep", StickerIds.Stickers.emoticons_asleep, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_sleepy", StickerIds.Stickers.emoticons_sleepy, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_deceased", StickerIds.Stickers.emoticons_deceased, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_attention", StickerIds.Stickers.emoticons_attention, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_question", StickerIds.Stickers.emoticons_question, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_not_speaking_to_you", StickerIds.Stickers.emoticons_not_speaking_to_you, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_sick", StickerIds.Stickers.emoticons_sick, NO_OPTIONS));

        // The second argument of each call is a compile-time constant, so its value is copied into
        // this class when it is compiled. If a value in StickerIds changes, this class must be
        // recompiled too or it keeps the old number.
        list.add(new Sticker("imgly_sticker_emoticons_pumpkin", StickerIds.Stickers.emoticons_pumpkin, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_boxer", StickerIds.Stickers.emoticons_boxer, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_idea", StickerIds.Stickers.emoticons_idea, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_smoking", StickerIds.Stickers.emoticons_smoking, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_beer", StickerIds.Stickers.emoticons_beer, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_skateboard", StickerIds.Stickers.emoticons_skateboard, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_guitar", StickerIds.Stickers.emoticons_guitar, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_music", StickerIds.Stickers.emoticons_music, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_sunbathing", StickerIds.Stickers.emoticons_sunbathing, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_hippie", StickerIds.Stickers.emoticons_hippie, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_humourous", StickerIds.Stickers.emoticons_humourous, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_hitman", StickerIds.Stickers.emoticons_hitman, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_harry_potter", StickerIds.Stickers.emoticons_harry_potter, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_business", StickerIds.Stickers.emoticons_business, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_batman", StickerIds.Stickers.emoticons_batman, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_skull", StickerIds.Stickers.emoticons_skull, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_ninja", StickerIds.Stickers.emoticons_ninja, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_masked", StickerIds.Stickers.emoticons_masked, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_alien", StickerIds.Stickers.emoticons_alien, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_wrestler", StickerIds.Stickers.emoticons_wrestler, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_devil", StickerIds.Stickers.emoticons_devil, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_star", StickerIds.Stickers.emoticons_star, NO_OPTIONS));

        list.add(new Sticker("imgly_sticker_emoticons_baby_chicken", StickerIds.Stickers.emoticons_baby_chicken, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_rabbit", StickerIds.Stickers.emoticons_rabbit, NO_OPTIONS));
        list.add(new Sticker("imgly_sticker_emoticons_pig", StickerIds.Stickers.emoticons_pig, NO_OPTIONS));
        // This last call brings the total to 58 add calls, one for each constant in
        // StickerIds.Stickers with none repeated. A new sticker needs a new constant there and a
        // new line here.
        list.add(new Sticker("imgly_sticker_emoticons_chicken", StickerIds.Stickers.emoticons_chicken, NO_OPTIONS));
    }
}
