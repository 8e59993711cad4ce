/*
 * One click listener serves three buttons of a theme item, chosen by kind: 0 applies the item's
 * theme, 1 opens it in the editor, and any other value asks to delete it. Every branch reads the
 * ItemLock from the parent holder and the MyThemeActivity from its dispatcher. Each branch that
 * goes on to act hides the ViewEditLockScreen editor first. If the activity's binding is still
 * unset at that point, Kotlin's uninitialized-property exception is thrown instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.EditThemeActivity;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeOptionClickListener implements View.OnClickListener {
   public final byte kind;
   public final ThemeItemHolder parent;

   public ThemeOptionClickListener(ThemeItemHolder parent, byte kind) {
      this.kind = kind;
      this.parent = parent;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         ThemeItemHolder holder = this.parent;
         ItemLock item = holder.item;
         MyThemeActivity activity = (MyThemeActivity)holder.dispatcher.target;
         MyThemeBinding binding = activity.binding;
         if (binding != null) {
            ((ViewEditLockScreen)binding.editView).hide();
            ThemeAdapter adapter = (ThemeAdapter)activity.adapterLazy.getValue();
            // Records the item's id as the adapter's current one before refresh redraws the list.
            adapter.current = item.getId();
            adapter.refresh();
            SharedPreferences preferences = activity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            // getClass serves only as a null check, throwing NullPointerException before edit is
            // called.
            preferences.getClass();
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            // The applied theme is saved as JSON under item_lock in the app_setting preferences.
            // This is the same key the delete branch reads back to find the theme in use.
            editor.putString("item_lock", TypedHolder.toJson(item));
            editor.apply();
            ContextUtil.notifyThemeChanged(activity, 12);
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      case 1: {
         ThemeItemHolder holder = this.parent;
         ItemLock item = holder.item;
         MyThemeActivity activity = (MyThemeActivity)holder.dispatcher.target;
         MyThemeBinding binding = activity.binding;
         if (binding != null) {
            ((ViewEditLockScreen)binding.editView).hide();
            Intent intent = new Intent(activity, EditThemeActivity.class);
            // The editor receives the whole item as Gson JSON in the data_status extra. It is
            // started through the activity's launcher, so its result returns to that launcher.
            intent.putExtra("data_status", new Gson().toJson(item));
            activity.launcher.launch(intent, null);
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      default: {
         ThemeItemHolder holder = this.parent;
         ItemLock item = holder.item;
         int id = item.getId();
         MyThemeActivity activity = (MyThemeActivity)holder.dispatcher.target;
         SharedPreferences preferences = activity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
         preferences.getClass();
         ItemLock current;
         // Works out the theme in use. A missing key, JSON that parses to null, and JSON that
         // fails to parse all fall back to the default lock.
         if (preferences.contains("item_lock")) {
            String json = preferences.getString("item_lock", "");
            try {
               current = (ItemLock)new Gson().fromJson(json, new ItemLockTypeToken().getType());
               if (current == null) {
                  current = TypedHolder.createDefaultLock();
               }
            } catch (Exception e) {
               current = TypedHolder.createDefaultLock();
            }
         } else {
            current = TypedHolder.createDefaultLock();
         }

         // The theme in use cannot be deleted: matching ids only show a toast and leave everything
         // unchanged.
         if (id == current.getId()) {
            Toast.makeText(activity, R.string.theme_is_use, Toast.LENGTH_SHORT).show();
            return;
         }

         // Otherwise deletion waits for the confirmation dialog, whose SwitchCallback of kind 5 is
         // given the activity and the item.
         MyThemeBinding binding = activity.binding;
         if (binding != null) {
            ((ViewEditLockScreen)binding.editView).hide();
            (new NotificationDialog(activity, Objects.requireNonNull(activity.getString(R.string.delete)), Objects.requireNonNull(activity.getString(R.string.delete_confirm_title)), activity.getString(R.string.delete), new SwitchCallback(activity, item, (byte)5))).show();
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      }
   }
}
