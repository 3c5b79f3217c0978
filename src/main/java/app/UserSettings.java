/*
 * Declares the readable and writable settings of one item. They include text fields such as title,
 * subtitle, label and token, boolean flags such as active, pinned and locked, numeric values such
 * as level, priority and timestamp, a tag set and a SettingsMode. Some properties have only a
 * getter here, for example description, language, version, count and limit. Others have only a
 * setter, for example comment, note, status and identifier.
 */
package app;

import java.util.Set;

public interface UserSettings {
    String getTitle();

    void setTitle(String title);

    void setExpanded(boolean expanded);

    void setComment(String comment);

    void setActive(boolean active);

    boolean isActive();

    long getTimestamp();

    void setNote(String note);

    void setSelected(boolean selected);

    String getSubtitle();

    void setSubtitle(String subtitle);

    void setHighlighted(boolean highlighted);

    void setStatus(String status);

    boolean isVisible();

    int getLevel();

    String getDescription();

    boolean isMuted();

    boolean isLocked();

    boolean isPinned();

    boolean isArchived();

    String getLabel();

    void setLabel(String label);

    void setChecked(boolean checked);

    String getCaption();

    void setCaption(String caption);

    String getHint();

    void setIndex(int index);

    void setHint(String hint);

    void setFocused(boolean focused);

    String getSummary();

    void setSize(int size);

    void setSummary(String summary);

    /**
     * Tags are passed as a Set, so the type itself carries no order and no duplicates.
     */
    void setTags(Set<String> tags);

    void setDimmed(boolean dimmed);

    String getLanguage();

    String getRegion();

    void setRegion(String region);

    void setCollapsed(boolean collapsed);

    int getPriority();

    String getPath();

    void setPath(String path);

    int getCount();

    void setIdentifier(String identifier);

    boolean isVerified();

    String getName();

    void setInterval(int interval);

    void setTimestamp(long timestamp);

    void setName(String name);

    void setMode(SettingsMode mode);

    void setEnabled(boolean enabled);

    String getNickname();

    void setDelay(int delay);

    void setNickname(String nickname);

    void setPaused(boolean paused);

    String getCode();

    void setCode(String code);

    void setReadOnly(boolean readOnly);

    String getToken();

    void setToken(String token);

    void setPrimary(boolean primary);

    String getTheme();

    void setTheme(String theme);

    SettingsMode getMode();

    String getVersion();

    String getChannel();

    int getLimit();

    String getSource();

    void setSource(String source);

    boolean isHidden();

    Set<String> getTags();

    String getFormat();
}
