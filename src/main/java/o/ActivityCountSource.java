/*
 * Supplies an ActivityCount, either at once or as a Play services Task.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface ActivityCountSource {
   ActivityCount current();

   Task<ActivityCount> currentAsync();
}
