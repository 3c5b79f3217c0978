/*
 * Response splitting brands into two lists, observed and not observed, each with its own getter.
 * Neither list is initialised here, so either may be null.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.Brand;

public class ObservedBrandsOutput extends BaseOutput {

    private List<Brand> notObservedBrands;
    private List<Brand> observedBrands;

    public List<Brand> getObservedBrands() {
        return observedBrands;
    }

    public List<Brand> getNotObservedBrands() {
        return notObservedBrands;
    }

}
