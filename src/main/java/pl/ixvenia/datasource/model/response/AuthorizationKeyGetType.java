package pl.ixvenia.datasource.model.response;

/**
 * Defines where an authorization key is gained from.
 */
public enum AuthorizationKeyGetType {
    /**
     * Declaration order fixes the ordinals. Append new sources after Bank.
     */
    Goodie,
    /**
     * Indicates a key was gained from a bank.
     */
    Bank
}
