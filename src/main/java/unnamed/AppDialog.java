/*
 * Builds one of four dialogs, chosen by the kind byte each constructor sets: an apply confirmation
 * (0), a policy confirmation (1), an option list for a lock item's time style (2) and an app
 * promotion (3). data holds the constructor's main argument for that kind. binding holds the view
 * binding, except that kind 2 keeps its listener there. Kind 3 inflates and binds its layout in
 * the constructor, while the other kinds inflate in onCreate. Each view lookup path fails with the
 * resource name of the first missing view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.item.ItemAppAds;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppDialog extends AppCompatDialog {
  /**
   * Per-kind payload, one of ApplyCallback, UiActionTask, ItemLock or ItemAppAds. onCreate casts
   * it according to kind.
   */
  public final Object data;
  /**
   * Not final because kinds 0 and 1 assign it in onCreate and kind 3 in its constructor. For kind
   * 2 it holds the ColorSource listener instead of a view binding.
   */
  public Object binding;
  public final byte kind;

    public AppDialog(Context context, ApplyCallback callback) {
        super(context);
        this.kind = 0;
        // Acts as a null check on the context.
        context.getClass();
        this.data = callback;
    }

    public AppDialog(Context context, UiActionTask task) {
        super(context);
        this.kind = 1;
        this.data = task;
    }

    public AppDialog(Context context, ItemLock itemLock, ColorSource listener) {
        super(context);
        this.kind = 2;
        // Throws NullPointerException for a null lock item before anything is stored.
        itemLock.getClass();
        this.data = itemLock;
        this.binding = listener;
    }

    public AppDialog(Context context, ItemAppAds ads) {
        super(context);
        this.kind = 3;
        this.data = ads;
        // Inflated without a parent and not attached. Each lookup below first records its ID in
        // missingId, so a failure reports exactly which view is absent.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_app_ads, null, false);
        int missingId = R.id.im_cover;
        ImageView cover = (ImageView) ViewBindings.findChildViewById(view, R.id.im_cover);
        if (cover != null) {
            missingId = R.id.tv_action;
            MyText actionText = (MyText) ViewBindings.findChildViewById(view, R.id.tv_action);
            if (actionText != null) {
                missingId = R.id.tv_cancel;
                MyText cancelText = (MyText) ViewBindings.findChildViewById(view, R.id.tv_cancel);
                if (cancelText != null) {
                    missingId = R.id.tv_content;
                    MyText contentText = (MyText) ViewBindings.findChildViewById(view, R.id.tv_content);
                    if (contentText != null) {
                        missingId = R.id.tv_title;
                        MyText titleText = (MyText) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (titleText != null) {
                            missingId = R.id.v_1;
                            View lineView1 = ViewBindings.findChildViewById(view, R.id.v_1);
                            if (lineView1 != null) {
                                missingId = R.id.v_2;
                                View lineView2 = ViewBindings.findChildViewById(view, R.id.v_2);
                                if (lineView2 != null) {
                                    // All seven child views were found, so the binding is kept for
                                    // onCreate to use without inflating again.
                                    this.binding = new AdsDialogBinding((ConstraintLayout) view, cover, actionText, cancelText, contentText, titleText, lineView1, lineView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId still names that view. For
        // example, a missing tv_cancel produces a message ending in its resource name.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object data = this.data;
        // Each case calls super.onCreate first. Kind 2 builds the list, 1 the policy dialog, 0 the
        // apply dialog, and the default branch the promotion.
        switch(this.kind) {
            case 2: {
                super.onCreate(savedInstanceState);
                // Turns off cancelling the dialog, such as with the back key.
                this.setCancelable(false);
                ListDialogBinding listBinding = ListDialogBinding.inflate(LayoutInflater.from(this.getContext()));
                BaseDialog.bindContent(this, listBinding, 65, 4);
                Context context = this.getContext();
                context.getClass();
                // The lock item's current time style becomes the adapter's preselected index.
                int selectedIndex = ((ItemLock)data).getTimeItem().getStyleTime();
                DispatchFunction function = new DispatchFunction(this, (byte) 9);
                OptionAdapter adapter = new OptionAdapter(context, selectedIndex, function);
                RecyclerView recyclerView = (RecyclerView)listBinding.recyclerView;
                // A fixed size lets RecyclerView skip re-measuring itself when the adapter's items
                // change. The layout manager is vertical (orientation 1) and not reversed.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
                return;
            }
            case 1: {
                // Unlike kinds 0 and 2, this branch leaves the dialog cancelable.
                super.onCreate(savedInstanceState);
                View root = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm_policy, null, false);
                int missingId;
                // Lookups run in a fixed order: cancel, content, dec, ok, title, troubleshooting,
                // divider. The first null sets missingId and skips the rest. Content, dec and
                // title are checked only for presence, and the holder keeps cancel, ok,
                // troubleshooting and the divider.
                MyText cancelText = (MyText)ViewBindings.findChildViewById(root, R.id.tv_cancel);
                if(cancelText == null) {
                    missingId = R.id.tv_cancel;
                }
                else if(((MyText)ViewBindings.findChildViewById(root, R.id.tv_content)) == null) {
                    missingId = R.id.tv_content;
                }
                else if(((MyText)ViewBindings.findChildViewById(root, R.id.tv_dec)) == null) {
                    missingId = R.id.tv_dec;
                }
                else {
                    MyText okText = (MyText)ViewBindings.findChildViewById(root, R.id.tv_ok);
                    if(okText == null) {
                        missingId = R.id.tv_ok;
                    }
                    else if(((MyText)ViewBindings.findChildViewById(root, R.id.tv_title)) == null) {
                        missingId = R.id.tv_title;
                    }
                    else {
                        MyText troubleshootingText = (MyText)ViewBindings.findChildViewById(root, R.id.tv_troubleshooting);
                        if(troubleshootingText == null) {
                            missingId = R.id.tv_troubleshooting;
                        }
                        else {
                            View divider = ViewBindings.findChildViewById(root, R.id.v_divider);
                            if(divider == null) {
                                missingId = R.id.v_divider;
                            }
                            else {
                                // The holder receives the root, the four kept views and byte 7.
                                ViewGroupHolder holder = new ViewGroupHolder(((ConstraintLayout)root), cancelText, okText, troubleshootingText, divider, (byte) 7);
                                this.binding = holder;
                                BaseDialog.bindContent(this, holder, 0, 6);
                                // Each read of binding is null-checked. PolicyDialogClickListener
                                // tags 0, 1 and 2 then go to the cancel, ok and troubleshooting
                                // texts in that order.
                                ViewGroupHolder cancelBinding = (ViewGroupHolder)this.binding;
                                if(cancelBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MyText)cancelBinding.first).setOnClickListener(new PolicyDialogClickListener(this, (byte) 0));
                                ViewGroupHolder okBinding = (ViewGroupHolder)this.binding;
                                if(okBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MyText)okBinding.second).setOnClickListener(new PolicyDialogClickListener(this, (byte) 1));
                                ViewGroupHolder troubleshootingBinding = (ViewGroupHolder)this.binding;
                                if(troubleshootingBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MyText)troubleshootingBinding.third).setOnClickListener(new PolicyDialogClickListener(this, (byte) 2));
                                return;
                            }
                        }
                    }
                }

                // Reports the first missing view by resource name, the same way the constructor
                // does.
                AcknowledgeParams.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(missingId));
                return;
            }
            case 0: {
                super.onCreate(savedInstanceState);
                // The apply confirmation is made non-cancelable too.
                this.setCancelable(false);
                View root = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm_apply, null, false);
                // Checks cancel, content, ok and title in that order. Only cancel and ok are kept
                // in the holder, along with byte 8.
                int missingId;
                MyText cancelText = (MyText)ViewBindings.findChildViewById(root, R.id.tv_cancel);
                if(cancelText == null) {
                    missingId = R.id.tv_cancel;
                }
                else if(((MyText)ViewBindings.findChildViewById(root, R.id.tv_content)) == null) {
                    missingId = R.id.tv_content;
                }
                else {
                    MyText okText = (MyText)ViewBindings.findChildViewById(root, R.id.tv_ok);
                    if(okText == null) {
                        missingId = R.id.tv_ok;
                    }
                    else if(((MyText)ViewBindings.findChildViewById(root, R.id.tv_title)) == null) {
                        missingId = R.id.tv_title;
                    }
                    else {
                        ItemContentBinding holder = new ItemContentBinding(((ConstraintLayout)root), cancelText, okText, (byte) 8);
                        this.binding = holder;
                        // bindContent gets the same 0 and 6 arguments that the policy dialog
                        // passes.
                        BaseDialog.bindContent(this, holder, 0, 6);
                        ItemContentBinding cancelBinding = (ItemContentBinding)this.binding;
                        if(cancelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MyText)cancelBinding.first).setOnClickListener(new ApplyDialogClickListener(this, (byte) 0));
                        // ApplyDialogClickListener tag 0 goes on the cancel text and tag 1 on the
                        // ok text.
                        ItemContentBinding okBinding = (ItemContentBinding)this.binding;
                        if(okBinding != null) {
                            ((MyText)okBinding.second).setOnClickListener(new ApplyDialogClickListener(this, (byte) 1));
                            return;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }

                AcknowledgeParams.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(missingId));
                return;
            }
            default: {
                // Only kind 3 reaches this branch, and its binding was built by the constructor,
                // which is what the cast relies on.
                super.onCreate(savedInstanceState);
                AdsDialogBinding adsBinding = (AdsDialogBinding)this.binding;
                // The title is the app name, and the content text reads Download, then the name,
                // then to use. For example, a name of Notes gives "Download Notes to use.".
                BaseDialog.bindContent(this, adsBinding, 80, 4);
                ((MyText)adsBinding.titleText).setText(((ItemAppAds)data).getName());
                ((MyText)adsBinding.contentText).setText("Download " + ((ItemAppAds)data).getName() + " to use.");
                // Every occurrence of the first host fragment in the cover URL is replaced with
                // the second, matching case exactly, before Glide loads it into the cover view.
                // The action text then gets MarketClickListener tag 1 and the cancel text tag 0.
                com.bumptech.glide.Glide.with(this.getContext()).load(StringsKt.replace(((ItemAppAds)data).getCover(), "www.dropbox", "dl.dropboxusercontent", false)).into(((ImageView)adsBinding.coverImage));
                ((MyText)adsBinding.actionText).setOnClickListener(new MarketClickListener(this, (byte) 1));
                ((MyText)adsBinding.cancelText).setOnClickListener(new MarketClickListener(this, (byte) 0));
                return;
            }
        }
    }
}
