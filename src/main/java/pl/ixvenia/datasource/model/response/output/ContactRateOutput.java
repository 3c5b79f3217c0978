/*
 * Adds no fields, so a contact-rate response carries only what BaseOutput provides.
 */
package pl.ixvenia.datasource.model.response.output;

public class ContactRateOutput extends BaseOutput {
}
