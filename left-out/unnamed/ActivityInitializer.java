/*
 * Factory whose get() branches on the type byte fixed at construction, each branch working on the
 * same ComponentActivity. Type 0 calls reportFullyDrawn and returns UnitResult.INSTANCE, 1 returns
 * ComponentActivity.e(activity), 2 hands a new NavigationInput to the activity's navigation event
 * dispatcher and returns it, and 3 returns a StateViewModelFactory. Any other value returns a
 * ListHolder wrapping an ActivityAction.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityInitializer implements Factory {
   public final byte type;
   public final ComponentActivity activity;

   public ActivityInitializer(ComponentActivity activity, byte type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0: {
         int ignored = ComponentActivity.s;
         this.activity.reportFullyDrawn();
         return UnitResult.INSTANCE;
      }
      case 1:
         return ComponentActivity.e(this.activity);
      case 2: {
         int ignored = ComponentActivity.s;
         NavigationInput input = new NavigationInput();
         this.activity.getNavigationEventDispatcher().a(input);
         return input;
      }
      case 3: {
         int ignored = ComponentActivity.s;
         Application application = this.activity.getApplication();
         Bundle extras;
         // An activity with no intent yields null extras instead of failing on getExtras.
         if(this.activity.getIntent() != null) {
            extras = this.activity.getIntent().getExtras();
         } else {
            extras = null;
         }

         return new StateViewModelFactory(application, this.activity, extras);
      }
      default: {
         int ignored = ComponentActivity.s;
         ListHolder holder = new ListHolder(new ActivityAction(this.activity, (byte)0));
         // Below API 33 the holder is returned with no lifecycle hook. Otherwise the hook is added
         // directly on the main looper, or posted there as a TaskRunner when called from another
         // thread.
         if(Build.VERSION.SDK_INT >= 33) {
            ComponentActivity owner = this.activity;
            Looper current = Looper.myLooper();
            Looper main = Looper.getMainLooper();
            if(!Intrinsics.areEqual(current, main)) {
               (new Handler(Looper.getMainLooper())).post(new TaskRunner(owner, holder, (byte)2));
            } else {
               owner.getLifecycle().a(new LifecycleHook(holder, owner, (byte)0));
            }
         }

         return holder;
      }
      }
   }
}
