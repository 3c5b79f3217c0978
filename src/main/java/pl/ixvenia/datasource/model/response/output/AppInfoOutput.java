/*
 * Mutable response holding app configuration, the current version and an up-to-date flag, each
 * read and written through plain accessors. None of its fields carry a JsonField mapping, unlike
 * the neighbouring outputs.
 */
package pl.ixvenia.datasource.model.response.output;

import pl.ixvenia.datasource.model.response.AppConfig;
import pl.ixvenia.datasource.model.response.ApplicationVersion;

public class AppInfoOutput extends BaseOutput {
    private AppConfig appConfig;
    /**
     * Stays false until setApplicationUpToDate is called.
     */
    private boolean applicationUpToDate;
    private ApplicationVersion currentVersion;

    public boolean isApplicationUpToDate() {
        return this.applicationUpToDate;
    }

    public AppConfig getAppConfig() {
        return this.appConfig;
    }

    public ApplicationVersion getCurrentVersion() {
        return this.currentVersion;
    }

    public void setApplicationUpToDate(boolean applicationUpToDate) {
        this.applicationUpToDate = applicationUpToDate;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void setCurrentVersion(ApplicationVersion applicationVersion) {
        this.currentVersion = applicationVersion;
    }
}
