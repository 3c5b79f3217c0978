/*
 * Response type that only inherits BaseOutput's members and declares none of its own.
 */
package pl.ixvenia.datasource.model.response.output;

public class RegistrationViaMailOutput extends BaseOutput {}
