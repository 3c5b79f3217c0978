package pl.ixvenia.datasource.model.response.output;

/** The tracking URL that a cashback purchase opens. */
public class CashbackTrackingUrlOutput extends BaseOutput {
}
