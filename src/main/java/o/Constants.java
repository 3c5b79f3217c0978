/*
 * Defines one shared TokenKey constant, RESUME_TOKEN, for other code to reference.
 */
package o;

public final class Constants {

    public static final TokenKey RESUME_TOKEN = new TokenKey("RESUME_TOKEN");
}
