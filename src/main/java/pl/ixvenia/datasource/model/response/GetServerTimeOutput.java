/*
 * Response holding the server time as the raw string from the serverUTCTime field, with no
 * parsing.
 */
package pl.ixvenia.datasource.model.response;

import common.FieldName;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class GetServerTimeOutput extends BaseOutput {

    @FieldName("serverUTCTime")
    private String time;

    public GetServerTimeOutput(String time) {
        this.time = time;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

}
