/*
 * Dialog that shows a title and a message with either a single OK button or an action button plus
 * a cancel button. onCreate inflates the layout and binds every required child view. It then fills
 * the texts and wires the buttons to BooleanResultNotifier instances, each carrying the dialog and
 * a per-button tag. The title marquee scrolls only while its view is selected, which is why the
 * title is set selected.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;

public final class NotificationDialog extends AppCompatDialog {

    public final String title;
    public final String message;
    public final String actionText;
    public final OnDelClickListener actionListener;
    public NotificationBinding binding;

    public NotificationDialog(Context context, String title, String message, String actionText, OnDelClickListener actionListener) {
        super(context);
        this.title = title;
        this.message = message;
        this.actionText = actionText;
        this.actionListener = actionListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notification, null, false);

        // i always holds the id currently being looked up, so when a lookup returns null the error
        // names that first missing view.
        int i = R.id.tv_action;
        MyText actionTV = (MyText) ViewBindings.findChildViewById(v, R.id.tv_action);
        if (actionTV != null) {
            i = R.id.tv_cancel;
            MyText cancelTV = (MyText) ViewBindings.findChildViewById(v, R.id.tv_cancel);
            if (cancelTV != null) {
                i = R.id.tv_content;
                MyText contentTV = (MyText) ViewBindings.findChildViewById(v, R.id.tv_content);
                if (contentTV != null) {
                    i = R.id.tv_title;
                    MyText titleTV = (MyText) ViewBindings.findChildViewById(v, R.id.tv_title);
                    if (titleTV != null) {
                        i = R.id.v_1;
                        View v1 = ViewBindings.findChildViewById(v, R.id.v_1);
                        if (v1 != null) {
                            i = R.id.v_2;
                            View v2 = ViewBindings.findChildViewById(v, R.id.v_2);
                            if (v2 != null) {
                                // Reached only when all six child views were found.
                                NotificationBinding binding = new NotificationBinding((ConstraintLayout) v, actionTV, cancelTV, contentTV, titleTV, v1, v2);
                                this.binding = binding;
                                BaseDialog.bindContent(this, binding, 75, 4);

                                ((MyText) binding.tvTitle).setText(title);
                                ((MyText) binding.tvContent).setText(message);

                                ((MyText) binding.tvTitle).setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                ((MyText) binding.tvTitle).setSelected(true);

                                // With no action text, cancel is relabelled with the platform OK
                                // string, and the action view and v1 are hidden. Otherwise the
                                // action view gets the text and its own listener.
                                if (actionText == null) {
                                    ((MyText) binding.tvCancel).setText(getContext().getString(android.R.string.ok));
                                    ((MyText) binding.tvAction).setVisibility(View.GONE);
                                    binding.v1.setVisibility(View.GONE);
                                } else {
                                    ((MyText) binding.tvAction).setText(actionText);
                                    ((MyText) binding.tvAction).setOnClickListener(new BooleanResultNotifier(this, (byte) 0));
                                }

                                ((MyText) binding.tvCancel).setOnClickListener(new BooleanResultNotifier(this, (byte) 1));

                                // The cancel listener is attached in both branches before
                                // returning.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Any missing child view ends here with the resource name of its id in the message; for
        // example, a missing tv_cancel reports that id's name.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }
}
