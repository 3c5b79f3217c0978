/*
 * Enum with one constant, LOYALTY, and no fields or methods.
 */
package o;

public enum LoyaltyType {
    LOYALTY
}
