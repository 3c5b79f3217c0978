/*
 * Response holding a list of brands, initialised to an empty list so getData() yields an iterable
 * list even before anything fills it.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.Brand;

public class ObservedBrandsDetailsOutput extends BaseOutput {

    private List<Brand> data = new ArrayList<>();

    public List<Brand> getData() {
        return data;
    }
}
