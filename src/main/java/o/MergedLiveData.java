/*
 * Combines two LiveData sources into one that emits a pair whenever either source changes, always
 * with the first source's value in the first slot. Each observer pairs its new value with the
 * other source's current value, which is null while that source has not yet been set.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class MergedLiveData<A, B> extends MediatorLiveData<getFinalY<? extends A, ? extends B>> {
   public MergedLiveData(LiveData<A> first, LiveData<B> second) {
      super();
      Intrinsics.checkNotNullParameter(first, "");
      Intrinsics.checkNotNullParameter(second, "");
      final MergedLiveData self = this;
      this.addSource(first, (new Observer<A>() {
         public final void onChanged(A value) {
            MergedLiveData.emitFromFirst(self, second, value);
         }
      }));
      this.addSource(second, (new Observer<B>() {
         public final void onChanged(B value) {
            MergedLiveData.emitFromSecond(self, first, value);
         }
      }));
   }

   private static final void emitFromFirst(MergedLiveData target, LiveData other, Object value) {
      Intrinsics.checkNotNullParameter(target, "");
      Intrinsics.checkNotNullParameter(other, "");
      target.setValue(TuplesKt.to(value, other.getValue()));
   }

   private static final void emitFromSecond(MergedLiveData target, LiveData other, Object value) {
      Intrinsics.checkNotNullParameter(target, "");
      Intrinsics.checkNotNullParameter(other, "");
      // The other source's value goes first here, so the pair order does not depend on which
      // source changed.
      target.setValue(TuplesKt.to(other.getValue(), value));
   }
}
