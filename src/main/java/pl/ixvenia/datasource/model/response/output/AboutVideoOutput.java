/*
 * Response carrying one string from the JSON key "aboutVideo" alongside the inherited service
 * status.
 */
package pl.ixvenia.datasource.model.response.output;

import o.JsonField;

public final class AboutVideoOutput extends BaseOutput {
    @JsonField(value = "aboutVideo")
    private String aboutVideo;

    public final String getAboutVideo() {
        return this.aboutVideo;
    }
}
