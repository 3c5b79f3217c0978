/*
 * Wraps the programs that Gson reads from the data key; getData returns that list, which is null
 * when the key is missing.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public class AvailableProgramsOutput extends BaseOutput {

    @SerializedName("data")
    private List<AvailableProgram> data;

    public List<AvailableProgram> getData() {
        return this.data;
    }
}
