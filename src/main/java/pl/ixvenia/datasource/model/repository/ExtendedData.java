/*
 * Combines user communication and validation extended data under one type, adding no members.
 */
package pl.ixvenia.datasource.model.repository;

public interface ExtendedData extends UserCommunicationExtendedData, ValidationExtendedData {

}
