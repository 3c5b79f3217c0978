/*
 * Immutable value types describe one playback record, made of its playback settings, its metadata
 * and a single entry. AutoValue generates the concrete classes, with field-wise equals, hashCode
 * and toString. Callers build instances through the static create methods. The generated
 * constructors reject null for any reference property not marked @Nullable.
 */
package app;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlaybackRecord {
    public static PlaybackRecord create(Metadata metadata, Entry entry, Playback playback) {
        // The argument order follows the declaration order of the abstract getters, which
        // AutoValue uses for the generated constructor, not the order of this factory's
        // parameters.
        return new AutoValue_PlaybackRecord(playback, metadata, entry);
    }

    public abstract Playback getPlayback();

    public abstract Metadata getMetadata();

    public abstract Entry getEntry();

    @AutoValue
    public abstract static class Entry {
        public static Entry create(String path, String value, boolean selected) {
            return new AutoValue_PlaybackRecord_Entry(path, value, selected);
        }

        public abstract String getPath();

        public abstract String getValue();

        public abstract boolean isSelected();
    }

    @AutoValue
    public abstract static class Metadata {
        public static Metadata create(String id, String label, String name, String url, int count, IconInfo icon) {
            // Count and icon come first because their getters are declared first. Reordering the
            // getters means reordering these arguments too.
            return new AutoValue_PlaybackRecord_Metadata(count, icon, id, label, name, url);
        }

        public abstract int getCount();

        public abstract IconInfo getIcon();

        public abstract String getId();

        public abstract String getLabel();

        public abstract String getName();

        public abstract String getUrl();
    }

    @AutoValue
    public abstract static class Playback {
        public static Playback create(int index, String key, int type, long startTime, long endTime, boolean enabled, int volume, String tag, String title) {
            // Here startTime and endTime end up far apart, and both are long, so a swap of the two
            // would still compile.
            return new AutoValue_PlaybackRecord_Playback(index, key, startTime, tag, title, type, volume, endTime, enabled);
        }

        public abstract int getIndex();

        public abstract String getKey();

        public abstract long getStartTime();

        public abstract String getTag();

        public abstract String getTitle();

        public abstract int getType();

        public abstract int getVolume();

        public abstract long getEndTime();

        public abstract boolean isEnabled();
    }
}
