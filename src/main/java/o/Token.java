/*
 * Holds an optional token string as a value object. Equality, hash code and text form all depend
 * only on that string, so two Tokens whose strings are equal, or both null, are equal.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public class Token {

  @Nullable private String token;

  @Override
  public boolean equals(@Nullable Object obj) {
    // A null obj fails the instanceof check and yields false.
    if (!(obj instanceof Token)) {
      return false;
    }

    Token other = (Token) obj;
    return Objects.equal(token, other.token);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(token);
  }

  @Override
  @NonNull
  public String toString() {
    return Objects.toStringHelper(this).add("token", token).toString();
  }

  @KeepForSdk
  public Token(@Nullable String token) {
    this.token = token;
  }

  @Nullable
  @KeepForSdk
  public String getToken() {
    return token;
  }
}
