/*
 * Click handler for BackgroundAppDialog whose kind picks the action. Kind 0 runs the optional
 * confirm callback and then cancels the dialog. Any other kind toggles the showBackgroundDialog
 * flag, saves it to preferences and swaps the icon to match.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.zalvabex.ilock.os.R;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
   public final byte kind;
   public final BackgroundAppDialog dialog;

   public DialogClickListener(BackgroundAppDialog dialog, byte kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      BackgroundAppDialog dialog = this.dialog;
      switch(this.kind) {
      case 0: {
         DialogCallback callback = dialog.callback;
         if(callback != null) {
            callback.onConfirm();
         }

         dialog.cancel();
         return;
      }
      default: {
         // The flag is flipped before saving, so the preference holds the new value; apply writes
         // to disk asynchronously.
         dialog.showBackgroundDialog ^= true;
         Context context = dialog.getContext();
         SharedPreferences sharedPreferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
         boolean showDialog = dialog.showBackgroundDialog;
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putBoolean("showDialogBackgroundApp", showDialog);
         editor.apply();
         ViewBindingHolder binding = dialog.binding;
         // A binding that was never set raises the lateinit error, and throw null only ends that
         // path.
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((ImageView)binding.firstChild).setImageResource(dialog.showBackgroundDialog ? R.drawable.ic_not_choose : R.drawable.ic_choose);
         return;
      }
      }
   }
}
