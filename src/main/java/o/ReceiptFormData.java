package o;

import java.math.BigDecimal;

/**
 * What the receipt form shows of a receipt read from its photo: number, company, amount, time of
 * sale (as the API writes it) and the photo's address.
 */
public final class ReceiptFormData {
    private final String receiptNumber;
    private final String companyName;
    private final BigDecimal totalGrossSalesValue;
    private final String timeOfSale;
    private final String image;

    public ReceiptFormData(String receiptNumber, String companyName, BigDecimal totalGrossSalesValue, String timeOfSale, String image) {
        this.receiptNumber = receiptNumber;
        this.companyName = companyName;
        this.totalGrossSalesValue = totalGrossSalesValue;
        this.timeOfSale = timeOfSale;
        this.image = image;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public BigDecimal getTotalGrossSalesValue() {
        return totalGrossSalesValue;
    }

    public String getTimeOfSale() {
        return timeOfSale;
    }

    public String getImage() {
        return image;
    }
}
