/*
 * Emoji picker panel for an ItemLock. The constructor inflates the layout, binds eleven child
 * views, loads seven emoji groups, shows the first group in an eight-column grid, wires the seven
 * group buttons and the delete button, and fills in the item's current emojis. selectGroup swaps
 * the grid to another group and moves the highlight. refreshDisplay redraws the title and the
 * count of chosen emojis out of six from the item's background settings. Click handling lives in
 * listener objects that receive this view and a byte code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EmojiEditView extends AbstractBackend {
    public final Context context;
    public final ItemLock itemLock;
    /**
     * Holds the root and the eleven bound child views; it is set only after every lookup has
     * succeeded.
     */
    public final BuilderArgs binding;
    public final EmojiAdapter adapter;
    /**
     * Seven emoji arrays in button order, so group index i belongs to image button i+1.
     */
    public final ArrayList emojiGroups;

    @Override
    public final ConstraintLayout getContentView() {
        ConstraintLayout constraintLayout = binding.root;
        return constraintLayout;
    }

    public EmojiEditView(Context context, ItemLock itemLock) {
        super();
        this.context = context;
        this.itemLock = itemLock;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_edit_emoji, null, false);
        // Each lookup first stores the id it is about to search for, so on failure i names the
        // first missing view; e.g. if im_3 is absent, i holds R.id.im_3 when the nested checks
        // fall through.
        int i = R.id.im_1;
        ImageView image1 = (ImageView) ViewBindings.findChildViewById(root, R.id.im_1);
        if (image1 != null) {
            i = R.id.im_2;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(root, R.id.im_2);
            if (image2 != null) {
                i = R.id.im_3;
                ImageView image3 = (ImageView) ViewBindings.findChildViewById(root, R.id.im_3);
                if (image3 != null) {
                    i = R.id.im_4;
                    ImageView image4 = (ImageView) ViewBindings.findChildViewById(root, R.id.im_4);
                    if (image4 != null) {
                        i = R.id.im_5;
                        ImageView image5 = (ImageView) ViewBindings.findChildViewById(root, R.id.im_5);
                        if (image5 != null) {
                            i = R.id.im_6;
                            ImageView image6 = (ImageView) ViewBindings.findChildViewById(root, R.id.im_6);
                            if (image6 != null) {
                                i = R.id.im_7;
                                ImageView image7 = (ImageView) ViewBindings.findChildViewById(root, R.id.im_7);
                                if (image7 != null) {
                                    i = R.id.im_del;
                                    ImageView imageDel = (ImageView) ViewBindings.findChildViewById(root, R.id.im_del);
                                    if (imageDel != null) {
                                        i = R.id.rv_emoji;
                                        RecyclerView recyclerEmoji = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_emoji);
                                        if (recyclerEmoji != null) {
                                            i = R.id.tv_count;
                                            MyText tvCount = (MyText) ViewBindings.findChildViewById(root, R.id.tv_count);
                                            if (tvCount != null) {
                                                i = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                                                if (tvTitle != null) {
                                                    ConstraintLayout root2 = (ConstraintLayout) root;
                                                    BuilderArgs binding = new BuilderArgs(root2, image1, image2, image3, image4, image5, image6, image7, imageDel, recyclerEmoji, tvCount, tvTitle);
                                                    this.binding = binding;
                                                    // Group order here matches the button codes 1 to 7
                                                    // given to the click listeners below.
                                                    this.emojiGroups = new ArrayList();
                                                    ArrayList arrayList = this.emojiGroups;
                                                    arrayList.add(FirstTabEmojis.emojis);
                                                    arrayList.add(SecondTabEmojis.emojis);
                                                    arrayList.add(ThirdTabEmojis.emojis);
                                                    arrayList.add(FourthTabEmojis.emojis);
                                                    arrayList.add(FifthTabEmojis.emojis);
                                                    arrayList.add(SixthTabEmojis.emojis);
                                                    arrayList.add(SeventhTabEmojis.emojis);
                                                    // Tints the first button to mark the group shown at
                                                    // start, matching the adapter being filled from
                                                    // group 0.
                                                    image1.setColorFilter(Color.BLACK);
                                                    Object obj = this.emojiGroups.get(0);
                                                    // Item clicks go through a dispatch function bound
                                                    // to this view with code 12.
                                                    DispatchFunction onItemClick = new DispatchFunction(this, (byte) 12);
                                                    this.adapter = new EmojiAdapter((CharacterText[]) obj, onItemClick);
                                                    recyclerEmoji.setAdapter(this.adapter);
                                                    // Eight emojis per grid row.
                                                    recyclerEmoji.setLayoutManager(new GridLayoutManager(context, 8));
                                                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._21sdp));
                                                    // Code 0 goes to the delete button and codes 1 to 7
                                                    // go to the group buttons in order.
                                                    imageDel.setOnClickListener(new EmojiEditClickListener(this, (byte) 0));
                                                    image1.setOnClickListener(new EmojiEditClickListener(this, (byte) 1));
                                                    image2.setOnClickListener(new EmojiEditClickListener(this, (byte) 2));
                                                    image3.setOnClickListener(new EmojiEditClickListener(this, (byte) 3));
                                                    image4.setOnClickListener(new EmojiEditClickListener(this, (byte) 4));
                                                    image5.setOnClickListener(new EmojiEditClickListener(this, (byte) 5));
                                                    image6.setOnClickListener(new EmojiEditClickListener(this, (byte) 6));
                                                    image7.setOnClickListener(new EmojiEditClickListener(this, (byte) 7));
                                                    // Fills in the title and count from the item's
                                                    // current emojis before the panel is first shown.
                                                    refreshDisplay();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; construction fails with the resource name
        // of that view, and the object is never returned.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Rebuilds both texts from the item's background settings on every call, reading the emoji
     * list afresh each time.
     */
    public final void refreshDisplay() {
        ItemLock itemLock = this.itemLock;
        Collection values = itemLock.getBackgroundItem().getTextEmojis();
        // A null or empty emoji list clears the title; otherwise the emojis are joined with no
        // separator.
        if (values != null && !values.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            ArrayList emojis = itemLock.getBackgroundItem().getTextEmojis();
            Iterator it = emojis.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                sb.append((String) next);
            }
            this.binding.tvTitle.setText(sb);
        } else {
            this.binding.tvTitle.setText("");
        }
        StringBuilder countBuilder = new StringBuilder();
        ArrayList emojiList = itemLock.getBackgroundItem().getTextEmojis();
        // The count text is the list size over a fixed limit of six, with a null list counted as
        // 0; e.g. three emojis give 3/6.
        countBuilder.append(emojiList != null ? emojiList.size() : 0);
        countBuilder.append("/6");
        String countText = countBuilder.toString();
        SpannableString spannable = new SpannableString(countText);
        try {
            // Only the first character is colored black, which covers the whole number for counts
            // 0 to 9; 34 is the platform's exclusive-start, inclusive-end span flag.
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, 34);
        } catch (IndexOutOfBoundsException unused) {
        }
        this.binding.tvCount.setText(spannable);
    }

    /**
     * Expects the tapped button and its group index, 0 to 6; an index outside the list makes get
     * throw.
     */
    public final void selectGroup(ImageView imageView, int i) {
        // Every group button is reset to a transparent, untinted state before the chosen one is
        // highlighted, so only one shows as selected; Color.alpha(0) is 0, a fully transparent
        // color.
        this.binding.im1.setBackgroundColor(Color.alpha(0));
        this.binding.im1.clearColorFilter();
        this.binding.im2.setBackgroundColor(Color.alpha(0));
        this.binding.im2.clearColorFilter();
        this.binding.im3.setBackgroundColor(Color.alpha(0));
        this.binding.im3.clearColorFilter();
        this.binding.im4.setBackgroundColor(Color.alpha(0));
        this.binding.im4.clearColorFilter();
        this.binding.im5.setBackgroundColor(Color.alpha(0));
        this.binding.im5.clearColorFilter();
        this.binding.im6.setBackgroundColor(Color.alpha(0));
        this.binding.im6.clearColorFilter();
        this.binding.im7.setBackgroundColor(Color.alpha(0));
        this.binding.im7.clearColorFilter();
        imageView.setBackgroundResource(R.drawable.bg_select_emoji);
        imageView.setColorFilter(Color.BLACK);
        // The adapter's items are replaced in place with the chosen group and the adapter is
        // notified, so the grid shows only that group.
        if (this.adapter != null) {
            Object obj = this.emojiGroups.get(i);
            CharacterText[] emojis = (CharacterText[]) obj;
            EmojiAdapter adapter = this.adapter;
            ArrayList items = (ArrayList) adapter.items;
            items.clear();
            List list = Arrays.asList(emojis);
            items.addAll((Collection) list);
            adapter.notifyItemsChanged();
        }
        // Returns the grid to its first row after each switch.
        this.binding.rvEmoji.scrollToPosition(0);
    }
}
