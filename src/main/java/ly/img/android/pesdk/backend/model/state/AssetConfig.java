/*
 * Keeps one asset map per asset config type in a single delegated HashMap keyed by class and
 * seeded with a default crop aspect and seven fixed crop ratios. Lookups through getAssetMap
 * create and store an empty map for a type seen for the first time, while getAsset only reads.
 * putAssets sorts each asset into the map of its own config type, either adding it or replacing
 * through the map. DELEGATED_PROPERTIES is set in the static initializer, before any instance can
 * read the delegate.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import common.AbstractAsset;
import common.AssetMap;
import common.ClassRef;
import common.ClassRefs;
import common.ConstructorMarker;
import common.CropAspectAsset;
import common.SettingProperties;
import common.SettingProperty;
import common.SettingPropertyRef;
import common.SettingsDelegates;

/**
 * Holds the registered assets, grouped by their config type.
 */
public final class AssetConfig extends ImglySettings {
    public static final Companion Companion = new Companion(null);
    private final ImglySettings.ValueDelegate assetMaps;
    public static final Parcelable.Creator<AssetConfig> CREATOR;

    private HashMap<Class<? extends AbstractAsset>, AssetMap<? super AbstractAsset>> getAssetMaps() {
        // Unchecked cast of the delegate's value, read through property index 0.
        return (HashMap) assetMaps.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final <T extends AbstractAsset> AssetMap<T> getAssetMapOf(ClassRef<T> clazz) {
        return getAssetMap(ClassRefs.toJavaClass(clazz));
    }

    /**
     * Never returns null: a type with no map yet gets an empty AssetMap stored under it, so even a
     * read adds an entry.
     */
    public final <T extends AbstractAsset> AssetMap<T> getAssetMap(Class<T> clazz) {
        Map map = getAssetMaps();
        Object assetMap = map.get(clazz);
        if (assetMap == null) {
            assetMap = new AssetMap(clazz);
            map.put(clazz, assetMap);
        }

        return (AssetMap) assetMap;
    }

    // The name that the transform settings read the assets of a type by
    public final <T extends AbstractAsset> AssetMap<T> getAssets(Class<T> clazz) {
        return getAssetMap(clazz);
    }

    /**
     * Same create-on-miss lookup as getAssetMap, without generic types, for the config types that
     * putAssets reads at runtime.
     */
    private AssetMap<? super AbstractAsset> getOrCreateAssetMap(Class<? extends AbstractAsset> clazz) {
        Map map = getAssetMaps();
        Object assetMap = map.get(clazz);
        if (assetMap == null) {
            assetMap = new AssetMap(clazz);
            map.put(clazz, assetMap);
        }

        return (AssetMap) assetMap;
    }

    public final void addAssets(AbstractAsset... optArr) {
        // Adds without replacing; the assets are passed on as a copied array.
        putAssets(false, Arrays.copyOf(optArr, optArr.length));
    }

    public final void putAssets(boolean replaceAll, AbstractAsset... optArr) {
        AssetMap assetMap = null;

        for (AbstractAsset opt : optArr) {
            Class configType = opt.getConfigType();
            // The previous asset's map is reused while consecutive assets share a config type: for
            // types A, A, B the map is looked up twice, once for A and once for B.
            if (assetMap == null || !Objects.equals(configType, assetMap.getType())) {
                assetMap = getOrCreateAssetMap(configType);
            }

            // replaceAll applies to every asset in the call, choosing replace over add.
            if (replaceAll) {
                if (assetMap != null) {
                    assetMap.replace(opt);
                }
            } else if (assetMap != null) {
                assetMap.add(opt);
            }
        }

    }

    public final <T extends AbstractAsset> T getAssetOf(ClassRef<T> clazz, String id) {
        return getAsset(ClassRefs.toJavaClass(clazz), id);
    }

    /**
     * Unlike getAssetMap, a type with no map yet gives null and no map is created.
     */
    public final <T extends AbstractAsset> T getAsset(Class<T> clazz, String id) {
        AssetMap assetMap = getAssetMaps().get(clazz);
        return assetMap != null ? (T) assetMap.findById(id) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    /**
     * The asset map is built here from defaults, not read from the parcel: DEFAULT followed by
     * 1:1, 16:9, 9:16, 4:3, 3:4, 3:2 and 2:3.
     */
    public AssetConfig(Parcel in) {
        super(in);
        Map map = new HashMap();
        // Crop aspects registered by default
        AssetMap cropAspects = new AssetMap(CropAspectAsset.class);
        CropAspectAsset defaultAspect = CropAspectAsset.DEFAULT;
        cropAspects.add(defaultAspect);
        cropAspects.add(new CropAspectAsset("imgly_crop_1_1", 1, 1, false));
        cropAspects.add(new CropAspectAsset("imgly_crop_16_9", 16, 9, false));
        cropAspects.add(new CropAspectAsset("imgly_crop_9_16", 9, 16, false));
        cropAspects.add(new CropAspectAsset("imgly_crop_4_3", 4, 3, false));
        cropAspects.add(new CropAspectAsset("imgly_crop_3_4", 3, 4, false));
        cropAspects.add(new CropAspectAsset("imgly_crop_3_2", 3, 2, false));
        cropAspects.add(new CropAspectAsset("imgly_crop_2_3", 2, 3, false));
        SettingsDelegates delegates = SettingsDelegates.INSTANCE;
        map.put(CropAspectAsset.class, cropAspects);
        assetMaps = new ImglySettings.Value<>(map, (Class) HashMap.class, RevertStrategy.NONE, true, new String[0]);
    }

    public AssetConfig() {
        // Passes mask 1, so the constructor below hands a null parcel on.
        this(null, 1, null);
    }

    static {
        DELEGATED_PROPERTIES = new SettingProperty[]{SettingProperties.of(new SettingPropertyRef(AssetConfig.class, "assetMaps", "getAssetMaps()Ljava/util/HashMap;", 0))};
        CREATOR = new Parcelable.Creator<AssetConfig>() {
            @Override
            public AssetConfig[] newArray(int size) {
                return new AssetConfig[size];
            }

            @Override
            public AssetConfig createFromParcel(Parcel in) {
                return new AssetConfig(in);
            }
        };
    }

    public AssetConfig(Parcel in, int mask, ConstructorMarker marker) {
        // Bit 0 of mask drops the parcel: mask 1 gives 1 & 1 = 1 and passes null, while mask 0
        // passes in unchanged.
        this((mask & 1) != 0 ? null : in);
    }

    static final SettingProperty[] DELEGATED_PROPERTIES;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
