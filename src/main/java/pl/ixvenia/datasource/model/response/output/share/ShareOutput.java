/*
 * Response wrapper on top of BaseOutput whose payload is a single string.
 */
package pl.ixvenia.datasource.model.response.output.share;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public class ShareOutput extends BaseOutput {

    private String data;

    public String getData(){
        return data;
    }
}
