/*
 * Dialog listing ItemInt choices under a title with a cancel control, marking the entry whose
 * value equals selectedValue. onCreate inflates the layout, finds the content container, cancel
 * and title views, and wraps them in the binding; it then inflates one row per item in list order,
 * each with a click handler built from that item. If any of the three views is missing, it throws
 * naming the first one not found.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemInt;
import com.zalvabex.ilock.os.ui.controlcenter.VideoSettingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSettingDialog extends AppCompatDialog {
    public final String title;

    public final ArrayList items;

    /**
     * Compared with each item's value; if several items share this value, each of their rows is
     * marked.
     */
    public final int selectedValue;

    public final Function1 listener;

    /**
     * Null until onCreate has found all three views.
     */
    public ConsentFormProvider binding;

    public VideoSettingDialog(VideoSettingActivity activity, String title, ArrayList items, int selectedValue, Function1 listener) {
        super(activity);
        this.title = title;
        this.items = items;
        this.selectedValue = selectedValue;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_setting_video, null, false);
        // childCount holds the id of the view currently being looked up, so the error at the end
        // names whichever lookup failed.
        int childCount = R.id.ll_content;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
        if (linearLayout != null) {
            childCount = R.id.tv_cancel;
            MyText myText = (MyText) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (myText != null) {
                childCount = R.id.tv_title;
                MyText myText2 = (MyText) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (myText2 != null) {
                    // The root view is cast to LinearLayout, so the layout's root must be one.
                    this.binding = new ConsentFormProvider((LinearLayout) view, linearLayout, myText, myText2, (byte) 3);
                    BaseDialog.bindContent(this, this.binding, 0, 6);

                    ConsentFormProvider binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MyText) binding.cancelView).setOnClickListener(new ClickListener2(this, (byte) 10));
                    ((MyText) binding.titleView).setText(this.title);

                    Iterator<Object> it = this.items.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        ItemInt itemInt = (ItemInt) next;
                        Context context = getContext();
                        // Fails with NullPointerException at once if the dialog has no context.
                        Objects.requireNonNull(context);
                        ItemRowLayout row = new ItemRowLayout(context);
                        // Each row is inflated into its own ItemRowLayout, so findViewById on the
                        // row reaches that row's tv_title, not the dialog's title.
                        LayoutInflater.from(context).inflate(R.layout.layout_item_int, row);
                        ((MyText) row.findViewById(R.id.tv_title)).setText(itemInt.getName());
                        View imStatus = row.findViewById(R.id.im_status);
                        // The status mark is shown only for the currently selected value
                        ViewUtil.setHidden(imStatus, itemInt.getValue() != this.selectedValue);

                        ConsentFormProvider binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) binding2.contentView).addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each row's listener is built with this dialog and that row's itemInt.
                        row.setOnClickListener(new ClickDispatcher(this, itemInt, (byte) 14));
                    }
                    // Returning here skips the missing-view error, which is reached only when a
                    // lookup returned null.
                    return;
                }
            }
        }
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(childCount)));
    }
}
