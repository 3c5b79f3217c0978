/*
 * Declares a send step that returns a Task, and a completion step that takes a credential.
 */
package o;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface getVisibleItems {

  @NonNull
  Task<getOptionalIconsVisible> send(boolean forceResend);

  void complete(@NonNull isGroupDividerEnabled credential);

}
