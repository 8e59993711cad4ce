/*
 * A single click listener that serves many different views. The kind byte picks a branch, target
 * and argument are cast to the types that branch needs, and most branches pass the argument, or
 * one field of it, to a callback. Kind 2 chooses a random item from the group whose name matches a
 * string resource. Kind 17 expands or collapses a grouped notification card that
 * NotificationAdapter set up. Kind 22 toggles the system brightness mode. Any kind not listed,
 * including negative values and 24 or above, goes to a WidgetListener.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.custom.ViewAppOther;
import com.zalvabex.ilock.os.admob.item.ItemAppAds;
import com.zalvabex.ilock.os.custom.ViewShowColor;
import com.zalvabex.ilock.os.custom.expan.ExpandableLayout;
import com.zalvabex.ilock.os.item.ItemInt;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemSearchSetting;
import com.zalvabex.ilock.os.item.ItemTimePreview;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.service.lockscreen.item.BackgroundItem;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.service.notification.ViewNotification;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * This selects the branch in onClick. target and argument must have the types that branch
     * casts to, or the click fails with ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0: {
                // Kinds 0 and 9 behave the same: the holder's handler, cast to ModeHandler,
                // receives the tapped mode item.
                ModeHolder holder = (ModeHolder) this.target;
                ModeHandler handler = (ModeHandler) holder.handler;
                ItemMode item = (ItemMode) this.argument;
                handler.onModeSelected(item);
                break;
            }
            case 1: {
                // Kinds 1, 4 and 23 all report to an OnDelClickListener, each with a different
                // argument type.
                OnDelClickListener listener = (OnDelClickListener) this.target;
                ItemSearchSetting item = (ItemSearchSetting) this.argument;
                listener.onItemClick(item);
                break;
            }
            case 2: {
                EmojiHolder holder = (EmojiHolder) this.target;
                DispatchFunction clickHandler = (DispatchFunction) this.argument;
                // These two colour values are used only by the fallback background when no group
                // item is picked.
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(Integer.valueOf(-9648397));
                colors.add(Integer.valueOf(-877579));
                String emojiText = v.getContext().getString(R.string.emoji);
                // getClass here acts as a null check on the resource string before the search.
                emojiText.getClass();

                ArrayList<EmojiGroup> groups = holder.groups;
                EmojiGroup matchedGroup = null;
                // The first group whose name equals the emoji string wins. A null group yields a
                // null name, which never equals that non-null string, so it is skipped.
                for (EmojiGroup group : groups) {
                    String groupName = group != null ? group.name : null;
                    if (Intrinsics.areEqual(groupName, emojiText)) {
                        matchedGroup = group;
                        break;
                    }
                }

                ItemLock item;
                if (matchedGroup != null) {
                    ArrayList<ItemLock> items = matchedGroup.items;
                    Random source = Random.Default;
                    // A matched group with no items throws here rather than falling back. Only a
                    // missing group leads to the default item.
                    if (items.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    // nextInt(size) returns 0..size-1, so three items give index 0, 1 or 2.
                    int randomIndex = source.nextInt(items.size());
                    item = items.get(randomIndex);
                } else {
                    item = null;
                }

                if (item != null) {
                    clickHandler.invoke(item);
                } else {
                    // Fallback: a fresh ItemLock whose BackgroundItem holds the two colours, so
                    // the callback always receives an item.
                    item = new ItemLock(0, null, false, null, new BackgroundItem(0, 0, colors, 0, null, null, 0, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8178, null), null, null, null, 239, null);
                    clickHandler.invoke(item);
                }
                break;
            }
            case 3: {
                DispatchFunction callback = (DispatchFunction) this.target;
                CountryItem item = (CountryItem) this.argument;
                // Only the country's code is passed on, not the item itself.
                callback.invoke(item.code);
                break;
            }
            case 4: {
                OnDelClickListener listener = (OnDelClickListener) this.target;
                AppInfo item = (AppInfo) this.argument;
                listener.onItemClick(item);
                break;
            }
            case 5: {
                TitleViewHolder holder = (TitleViewHolder) this.target;
                NotificationAdapter adapter = (NotificationAdapter) this.argument;
                ConsentFormProvider binding = holder.binding;
                TextView tvClear = (TextView) binding.label;
                // Clicking the title resets it to the icon state, as
                // onBindViewHolder does, before the adapter listener runs.
                tvClear.setVisibility(View.GONE);
                ImageView imClear = (ImageView) binding.icon;
                imClear.setVisibility(View.VISIBLE);
                // The adapter's listener is called with no arguments once the icon is showing
                // again.
                adapter.listener.invoke();
                break;
            }
            case 6: {
                DispatchFunction callback = (DispatchFunction) this.target;
                String item = (String) this.argument;
                callback.invoke(item);
                break;
            }
            case 7: {
                // Here the ModeHandler is the target itself, not a field of a holder.
                ModeHandler handler = (ModeHandler) this.target;
                ItemMode item = (ItemMode) this.argument;
                handler.onModeSelected(item);
                break;
            }
            case 8: {
                ModeHolder holder = (ModeHolder) this.target;
                // Like kind 0, but the holder's handler is used as a DispatchFunction, so for this
                // kind the holder must carry that type.
                DispatchFunction handler = (DispatchFunction) holder.handler;
                ItemMode item = (ItemMode) this.argument;
                handler.invoke(item);
                break;
            }
            case 9: {
                ModeHolder holder = (ModeHolder) this.target;
                ModeHandler handler = (ModeHandler) holder.handler;
                ItemMode item = (ItemMode) this.argument;
                handler.onModeSelected(item);
                break;
            }
            case 10: {
                DispatchFunction callback = (DispatchFunction) this.target;
                ItemLock item = (ItemLock) this.argument;
                // Kinds 10 and 20 are identical: the callback receives the ItemLock.
                callback.invoke(item);
                break;
            }
            case 11: {
                DispatchFunction callback = (DispatchFunction) this.target;
                ItemTimeShow item = (ItemTimeShow) this.argument;
                callback.invoke(item);
                break;
            }
            case 12: {
                OptionAdapter adapter = (OptionAdapter) this.target;
                ArrayList item = (ArrayList) this.argument;
                // The callback is the adapter's listener field, cast at click time. It receives
                // the whole list.
                DispatchFunction callback = (DispatchFunction) adapter.listener;
                callback.invoke(item);
                break;
            }
            case 13: {
                DispatchFunction callback = (DispatchFunction) this.target;
                ItemTimePreview item = (ItemTimePreview) this.argument;
                callback.invoke(item);
                break;
            }
            case 14: {
                VideoSettingDialog dialog = (VideoSettingDialog) this.target;
                ItemInt selectedOption = (ItemInt) this.argument;
                Function1 listener = dialog.listener;
                // The option's integer value goes to the listener first. The dialog is cancelled
                // only after the listener returns, so an exception there leaves it open.
                int value = selectedOption.getValue();
                listener.invoke(value);
                dialog.cancel();
                break;
            }
            case 15: {
                DispatchFunction callback = (DispatchFunction) this.target;
                CharacterText item = (CharacterText) this.argument;
                String value = item.text;
                // A null text throws NullPointerException before the callback runs.
                value.getClass();
                callback.invoke(value);
                break;
            }
            case 16: {
                ColorSource callback = (ColorSource) this.target;
                String item = (String) this.argument;
                // The colour arrives as a string and is handed on unchanged.
                callback.onColorChosen(item);
                break;
            }
            case 17: {
                ItemBinding holder = (ItemBinding) this.target;
                // The expanded flag and the views are read up front. The branch below flips
                // holder.expanded, not this local copy.
                boolean expand = holder.expanded;
                ExpandableLayout el = holder.expandable;
                View bottomGlass = holder.bottomGlass;
                View topGlass = holder.topGlass;
                ViewNotification firstView = holder.notification;
                RenderHost callback = (RenderHost) this.argument;
                ViewGroup container = holder.container;
                ItemGroup group = holder.group;
                // Collapse: clear both flags, rebind the first row in collapsed form, shrink and
                // fade the expandable part to 0.96 scale, then fade the glass layers back in over
                // 300 ms.
                if (expand) {
                    holder.expanded = false;
                    ItemGroup item = holder.group;
                    if (item != null) {
                        item.iShow = false;
                    }
                    // The first view is rebound with the group and index it already holds; if it
                    // holds no group, it is left as it is.
                    ItemGroup current = firstView.group;
                    if (current != null) {
                        firstView.bindData(current, firstView.index, false);
                    }
                    
                    el.animate().scaleX(0.96f).scaleY(0.96f).alpha(0.0f).setDuration(300).start();
                    el.setExpanded(false, true);
                    
                    topGlass.animate().alpha(1.0f).setDuration(300).start();
                    // Only a visible bottom glass is animated. NotificationAdapter hides it for
                    // groups of fewer than three.
                    if (bottomGlass.getVisibility() == View.VISIBLE) {
                        bottomGlass.animate().alpha(1.0f).setDuration(300).start();
                    }
                } else {
                    // Expanding needs a group of two or more. A null group or a single
                    // notification leaves the card unchanged, though the callback below still
                    // runs.
                    if (group != null && group.arrNotification.size() >= 2) {
                        ItemGroup current = firstView.group;
                        if (current != null) {
                            firstView.bindData(current, firstView.index, true);
                        }

                        ItemGroup item = holder.group;
                        // item is the same holder.group that was checked for null just above.
                        item.iShow = true;
                        holder.expanded = true;
                        
                        el.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(300).start();
                        
                        // The glass layers fade out while the card is open, the reverse of the
                        // collapse path.
                        topGlass.animate().alpha(0.0f).setDuration(300).start();
                        if (bottomGlass.getVisibility() == View.VISIBLE) {
                            bottomGlass.animate().alpha(0.0f).setDuration(300).start();
                        }
                        
                        // Rows from an earlier expansion are cleared first, so expanding again
                        // does not duplicate them.
                        container.removeAllViews();
                        int notificationCount = holder.group.arrNotification.size();
                        // the first notification is already shown by firstView
                        for (int index = 1; index < notificationCount; ++index) {
                            // Each extra notification gets a new ViewNotification bound in
                            // expanded form at its own index. A group of three adds rows for
                            // indices 1 and 2.
                            ViewNotification itemView = new ViewNotification(Objects.requireNonNull(holder.anchor.getContext()), null);
                            ViewGroup rootView = holder.rootView;
                            if (rootView != null) {
                                itemView.setViewRoot(rootView);
                            }
                            itemView.bindData(holder.group, index, true);
                            
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // holder.margin sets the gap above each added row.
                            lp.setMargins(0, holder.margin, 0, 0);
                            container.addView(itemView, lp);
                        }

                        // The expandable part is opened only once every extra row is in the
                        // container.
                        el.setExpanded(true, true);
                    }
                }
                // Runs after either path, including when the card was left unchanged.
                callback.invoke();
                break;
            }
            case 18: {
                DispatchFunction callback = (DispatchFunction) this.target;
                LanguageOption item = (LanguageOption) this.argument;
                callback.invoke(item);
                break;
            }
            case 19: {
                ClickTarget obj = (ClickTarget) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.argument;
                // The wrapped listener handles the click first, and step(1) on the target follows
                // it.
                listener.onClick(v);
                obj.step(1);
                break;
            }
            case 20: {
                DispatchFunction callback = (DispatchFunction) this.target;
                ItemLock item = (ItemLock) this.argument;
                callback.invoke(item);
                break;
            }
            case 21: {
                ViewAppOther view = (ViewAppOther) this.target;
                ItemAppAds item = (ItemAppAds) this.argument;
                int unused = ViewAppOther.NONE;
                // Shows a dialog for the tapped app item on the view's context; a null context
                // throws NullPointerException here.
                AppDialog dialog = new AppDialog(Objects.requireNonNull(view.getContext()), item);
                dialog.show();
                break;
            }
            case 22: {
                Context context = (Context) this.target;
                BrightnessPanel panel = (BrightnessPanel) this.argument;
                int mode = Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
                // If the setting cannot be read, mode stays automatic, so the toggle writes manual.
                try {
                    mode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
                } catch (Exception e) {
                    // falls back to automatic mode
                }
                // Toggles between manual and automatic; any other stored value is written as manual.
                if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
                    // Writing Settings.System needs the app to hold the permission to modify
                    // system settings.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                } else {
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
                // The panel refreshes its display of the mode after the new value is written.
                panel.updateBrightnessMode();
                break;
            }
            case 23: {
                OnDelClickListener listener = (OnDelClickListener) this.target;
                ViewShowColor view = (ViewShowColor) this.argument;
                // The view's colour value is passed on, not the view.
                listener.onItemClick(view.color);
                break;
            }
            default: {
                // All other kind values land here, with target used as a WidgetListener and
                // argument as a WidgetItem.
                WidgetListener listener = (WidgetListener) this.target;
                WidgetItem item = (WidgetItem) this.argument;
                listener.onWidgetClick(item);
                break;
            }
        }
    }
}
