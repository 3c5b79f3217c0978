package common;

import o.ToolbarConfiguration;

/** A screen that gives its toolbar's configuration (null: none). */
public interface ToolbarConfigurationProvider {
    ToolbarConfiguration getToolbarConfiguration();
}
