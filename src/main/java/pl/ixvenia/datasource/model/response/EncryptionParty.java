/*
 * Identifies which server side performs an encryption step.
 */
package pl.ixvenia.datasource.model.response;

public enum EncryptionParty {
    GOODIE_SERVER,
    BANK_SERVER,
    ;
}
