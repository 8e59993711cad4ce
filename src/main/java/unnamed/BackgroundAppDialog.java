/*
 * Builds a dialog from dialog_background_app, checking that each required child view exists before
 * creating its binding. It then wires click listeners on the text view and the not-show row, and
 * picks the row's icon from a stored preference. A missing child aborts onCreate with a message
 * naming that child's resource.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundAppDialog extends AppCompatDialog {
   public BackgroundAppDialog(Context context) {
      super(context);
   }

   /**
    * Set in onCreate; the child views are read back through it when the listeners and the icon are
    * set.
    */
   public ViewBindingHolder binding;
   /**
    * Mirrors the showDialogBackgroundApp preference as read in onCreate.
    */
   public boolean showBackgroundDialog;
   public DialogCallback callback;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_background_app, null, false);
      // missingId always names the view about to be looked up, so if tv_ok is absent the message
      // reports tv_ok.
      int missingId = R.id.im_not_show;
      ImageView imNotShow = (ImageView) ViewBindings.findChildViewById(view, R.id.im_not_show);
      if (imNotShow != null) {
         missingId = R.id.ll_not_show;
         LinearLayout llNotShow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_not_show);
         if (llNotShow != null) {
            missingId = R.id.tv_content;
            // tv_content and tv_title are only checked for presence and are not stored in the
            // binding.
            if ((MyText) ViewBindings.findChildViewById(view, R.id.tv_content) != null) {
               missingId = R.id.tv_ok;
               MyText tvOk = (MyText) ViewBindings.findChildViewById(view, R.id.tv_ok);
               if (tvOk != null) {
                  missingId = R.id.tv_title;
                  if ((MyText) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                     this.binding = new ViewBindingHolder((ConstraintLayout) view, imNotShow, llNotShow, tvOk, (byte) 3, false);
                     BaseDialog.bindContent(this, this.binding, 0, 6);
                     ViewBindingHolder binding = this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((MyText) binding.thirdChild).setOnClickListener(new DialogClickListener(this, (byte) 0));
                     Context context = this.getContext();
                     // Reads the private app_setting file; the key defaults to true, so before
                     // anything is stored the flag is true and ic_not_choose is shown.
                     SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                     this.showBackgroundDialog = preferences.getBoolean("showDialogBackgroundApp", true);
                     binding = this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ImageView icon = (ImageView) binding.firstChild;
                     if (this.showBackgroundDialog) {
                        icon.setImageResource(R.drawable.ic_not_choose);
                     } else {
                        icon.setImageResource(R.drawable.ic_choose);
                     }
                     binding = this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((LinearLayout) binding.secondChild).setOnClickListener(new DialogClickListener(this, (byte) 1));
                     return;
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; the resource name is resolved through the
      // inflated view's resources.
      AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
