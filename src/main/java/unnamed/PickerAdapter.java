/*
 * One RecyclerView adapter serves four pickers, with type fixed by whichever constructor ran.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on it, so the holder made for a
 * type is the one its bind case casts to. Types 0 and 2 show rows from a SortedList built with an
 * ItemCallback that is given this adapter, while types 1 and 3 index items directly and use source
 * only to mark the selected row. Row clicks go to a ClickDispatcher along with the row's item and
 * a code byte. filterSettings narrows the type 0 SortedList by a query while items keeps every
 * entry.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemSearchSetting;
import com.zalvabex.ilock.os.item.ItemTimeShow;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: settings search, 1: languages, 2: cities, 3: fonts
    public final byte type;

    /**
     * A SortedList for types 0 and 2, the selected language code for type 1, the selected font name
     * for type 3.
     */
    public Object source;

    /**
     * The host callback, whose class follows type: OnDelClickListener for 0, UiActionTask for 1,
     * DispatchFunction for 2 and ColorSource for 3. Binding casts it back for types 0, 2 and 3;
     * type 1 rows never read it.
     */
    public final kotlin.Function host;

    /**
     * For type 0 the full unfiltered settings list, which SortedList shows a subset of; for type 2
     * never filled here; for types 1 and 3 the displayed rows.
     */
    public final ArrayList items;

    /**
     * Settings search picker: builds the full list of settings action strings into items and
     * copies it into the SortedList. Both then hold the same objects, so filterSettings can find
     * them again with indexOf.
     */
    public PickerAdapter(OnDelClickListener onDelClickListener) {
        this.type = (byte) 0;
        this.host = onDelClickListener;
        ArrayList arrayList = new ArrayList<>();
        this.items = arrayList;
        SortedList listState = new SortedList(ItemSearchSetting.class, new ItemCallback(this, (byte) 0));
        this.source = listState;
        // Opening the batch before filling keeps SortedList from reporting each insert separately;
        // the changes are delivered together at endBatchedUpdates.
        listState.beginBatchedUpdates();
        arrayList.add(new ItemSearchSetting("android.settings.APN_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.LOCATION_SOURCE_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.WIRELESS_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.AIRPLANE_MODE_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.ACCESSIBILITY_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.USAGE_ACCESS_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.SECURITY_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.PRIVACY_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.WIFI_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.WIFI_IP_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.BLUETOOTH_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.CAST_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.DATE_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.SOUND_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.DISPLAY_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.LOCALE_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.VOICE_INPUT_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.INPUT_METHOD_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.INPUT_METHOD_SUBTYPE_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.USER_DICTIONARY_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.APPLICATION_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.QUICK_LAUNCH_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.APPLICATION_DETAILS_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.SYNC_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.ADD_ACCOUNT_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.NETWORK_OPERATOR_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.DATA_ROAMING_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.INTERNAL_STORAGE_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.MEMORY_CARD_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.search.action.SEARCH_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.DEVICE_INFO_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.NFC_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.NFC_PAYMENT_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.DREAM_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.CAPTIONING_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.ACTION_PRINT_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.SHOW_REGULATORY_INFO"));
        arrayList.add(new ItemSearchSetting("android.settings.HOME_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
        arrayList.add(new ItemSearchSetting("android.settings.action.MANAGE_WRITE_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"));
        // From here some groups are added only at or above an SDK level, so the list length
        // differs by device. The guards use >=, so a Tiramisu device gets every group.
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.O) {
            arrayList.add(new ItemSearchSetting("android.settings.MANAGE_UNKNOWN_APP_SOURCES"));
            arrayList.add(new ItemSearchSetting("android.settings.NIGHT_DISPLAY_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.ZEN_MODE_PRIORITY_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.APP_NOTIFICATION_SETTINGS"));
        }
        if (i >= Build.VERSION_CODES.S) {
            arrayList.add(new ItemSearchSetting("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
            arrayList.add(new ItemSearchSetting("android.settings.REQUEST_MANAGE_MEDIA"));
            arrayList.add(new ItemSearchSetting("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.AUTO_ROTATE_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS"));
        }
        arrayList.add(new ItemSearchSetting("android.settings.VPN_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.HARD_KEYBOARD_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.VR_LISTENER_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.WEBVIEW_SETTINGS"));
        if (i >= Build.VERSION_CODES.P) {
            arrayList.add(new ItemSearchSetting("android.settings.FINGERPRINT_ENROLL"));
        }
        if (i >= Build.VERSION_CODES.Q) {
            arrayList.add(new ItemSearchSetting("android.settings.APP_SEARCH_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.action.APP_USAGE_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.NOTIFICATION_ASSISTANT_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.APP_NOTIFICATION_BUBBLE_SETTINGS"));
        }
        if (i >= Build.VERSION_CODES.R) {
            arrayList.add(new ItemSearchSetting("android.settings.BIOMETRIC_ENROLL"));
            arrayList.add(new ItemSearchSetting("android.settings.ACTION_CONDITION_PROVIDER_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.SHOW_WORK_POLICY_INFO"));
        }
        if (i >= Build.VERSION_CODES.TIRAMISU) {
            arrayList.add(new ItemSearchSetting("android.settings.APP_LOCALE_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.ALL_APPS_NOTIFICATION_SETTINGS"));
            arrayList.add(new ItemSearchSetting("android.settings.MANAGE_SUPERVISOR_RESTRICTED_SETTING"));
        }
        arrayList.add(new ItemSearchSetting("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        arrayList.add(new ItemSearchSetting("android.settings.BATTERY_SAVER_SETTINGS"));
        // Insertion order only affects items; the SortedList places rows by its callback's
        // ordering.
        listState.addAll(arrayList);
        listState.endBatchedUpdates();
    }

    /**
     * Language picker with a fixed list of thirteen entries, each holding a flag drawable, a
     * display name and a language code. source starts as an empty string, which matches none of
     * these codes, so no check mark shows until it is replaced with one of them.
     */
    public PickerAdapter(UiActionTask uiActionTask) {
        this.type = (byte) 1;
        this.host = uiActionTask;
        ArrayList arrayList = new ArrayList<>();
        this.items = arrayList;
        this.source = "";
        arrayList.add(new CountryItem(R.drawable.im_flag_english, "English", "en"));
        arrayList.add(new CountryItem(R.drawable.im_flag_chinese, "Chinese", "zh"));
        arrayList.add(new CountryItem(R.drawable.im_flag_hindi, "Hindi", "hi"));
        arrayList.add(new CountryItem(R.drawable.im_flag_french, "French", "fr"));
        arrayList.add(new CountryItem(R.drawable.im_flag_spanish, "Spanish", "es"));
        arrayList.add(new CountryItem(R.drawable.im_flag_portuguese, "Portuguese", "pt"));
        arrayList.add(new CountryItem(R.drawable.im_flag_korean, "Korean", "ko"));
        arrayList.add(new CountryItem(R.drawable.im_flag_japanese, "Japanese", "ja"));
        arrayList.add(new CountryItem(R.drawable.im_flag_vietnam, "Vietnamese", "vi"));
        arrayList.add(new CountryItem(R.drawable.im_flag_russian, "Russian", "ru"));
        arrayList.add(new CountryItem(R.drawable.im_flag_turkish, "Turkish", "tr"));
        arrayList.add(new CountryItem(R.drawable.im_flag_filipino, "Filipino", "fil"));
        arrayList.add(new CountryItem(R.drawable.im_flag_thai, "Thailand", "th"));
    }

    /**
     * Font picker: the caller's list becomes items as is, so later changes to that list show up
     * here once the adapter is notified. source is the currently selected font name.
     */
    public PickerAdapter(ArrayList items, String source, ColorSource colorSource) {
        this.type = (byte) 3;
        this.items = items;
        this.host = colorSource;
        this.source = source;
    }

    /**
     * City picker: it leaves both lists empty, so getItemCount returns 0 until cities arrive in
     * the SortedList.
     */
    public PickerAdapter(DispatchFunction dispatchFunction) {
        this.type = (byte) 2;
        this.host = dispatchFunction;
        this.items = new ArrayList();
        // Starts empty; cities are expected to be added to this SortedList from outside.
        this.source = new SortedList(ItemTimeShow.class, new ItemCallback(this, (byte) 2));
    }

    /**
     * Filtered types count the SortedList, so the count shrinks with the filter while items stays
     * full.
     */
    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        switch (this.type) {
            case 0:
                return ((SortedList) this.source).size();
            case 1:
                // Language and font rows count items, since for those types source holds only the
                // selected value.
                return arrayList.size();
            case 2:
                return ((SortedList) this.source).size();
            default:
                return arrayList.size();
        }
    }

    /**
     * Binds row i according to type. Each case casts the holder to the class onCreateViewHolder
     * builds for that type, so the two switches must stay in step. Listeners are set again on
     * every bind because RecyclerView reuses holders for other positions.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        ArrayList arrayList = this.items;
        kotlin.Function hostCallback = this.host;
        switch (this.type) {
            case 0:
                SettingHolder settingHolder = (SettingHolder) recyclerHolder;
                // Position indexes the filtered SortedList, not items; the two differ once a query
                // is applied.
                ItemSearchSetting itemSearchSetting = (ItemSearchSetting) ((SortedList) this.source).get(i);
                // getClass on the item and on the host throws NullPointerException if either is
                // null, before any view is touched.
                itemSearchSetting.getClass();
                OnDelClickListener onDelClickListener = (OnDelClickListener) hostCallback;
                onDelClickListener.getClass();
                settingHolder.nameText.setText(itemSearchSetting.name);
                settingHolder.container.setOnClickListener(new ClickDispatcher(onDelClickListener, itemSearchSetting, (byte) 1));
                return;
            case 1:
                CountryHolder countryHolder = (CountryHolder) recyclerHolder;
                CountryItem countryItem = (CountryItem) arrayList.get(i);
                countryItem.getClass();
                // The same item is read twice. A row shows the check mark when its code equals
                // source; for example, source "fr" marks only the French row.
                boolean isSelected = Intrinsics.areEqual((String) this.source, ((CountryItem) arrayList.get(i)).code);
                // Language clicks go to a DispatchFunction wrapping this adapter with code 2, not
                // to host.
                DispatchFunction dispatchFunction = new DispatchFunction(this, (byte) 2);
                countryHolder.nameText.setText(countryItem.name);
                countryHolder.flagImage.setImageResource(countryItem.flagRes);
                View view = countryHolder.checkMark;
                // Both branches must set visibility because a reused holder may still show an
                // earlier check. INVISIBLE keeps the mark's space, so the row layout does not
                // shift.
                if (isSelected) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                countryHolder.container.setOnClickListener(new ClickDispatcher(dispatchFunction, countryItem, (byte) 3));
                return;
            case 2:
                CityHolder cityHolder = (CityHolder) recyclerHolder;
                ItemTimeShow itemTimeShow = (ItemTimeShow) ((SortedList) this.source).get(i);
                itemTimeShow.getClass();
                DispatchFunction dispatchFunction2 = (DispatchFunction) hostCallback;
                dispatchFunction2.getClass();
                TextView textView = cityHolder.nameText;
                textView.setText(itemTimeShow.getDisplayName());
                // Only the name text view is clickable in a city row, not the whole row.
                textView.setOnClickListener(new ClickDispatcher(dispatchFunction2, itemTimeShow, (byte) 11));
                return;
            default:
                FontHolder fontHolder = (FontHolder) recyclerHolder;
                String fontName = (String) arrayList.get(i);
                fontName.getClass();
                // The selection test compares source with the name string itself, so source must
                // hold exactly a name from items.
                boolean isFontSelected = Intrinsics.areEqual((String) this.source, arrayList.get(i));
                ColorSource colorSource = (ColorSource) hostCallback;
                ImageView imageView = fontHolder.fontImage;
                imageView.setColorFilter(-1);
                RequestManager requestManager = Glide.with(imageView.getContext());
                // The preview is an asset named after the font; for example, font Roboto loads
                // imFonts/Roboto.png through Glide into the row.
                StringBuilder sb = new StringBuilder("file:///android_asset/imFonts/");
                sb.append(fontName);
                sb.append(".png");
                requestManager.load(sb.toString()).into(imageView);
                imageView.setOnClickListener(new ClickDispatcher(colorSource, fontName, (byte) 16));
                if (isFontSelected) {
                    imageView.setBackgroundResource(R.drawable.bg_font_selected);
                    return;
                } else {
                    // The unselected branch clears the background so a reused view does not keep
                    // the selected background of an earlier font.
                    imageView.setBackgroundColor(0);
                    return;
                }
        }
    }

    /**
     * The view type argument is ignored; the layout depends only on type, so every row of one
     * adapter shares one holder class.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                return new SettingHolder(StringUtils2.inflate(viewGroup, R.layout.item_setting_dialog, viewGroup, false));
            case 1:
                return new CountryHolder(StringUtils2.inflate(viewGroup, R.layout.item_country, viewGroup, false));
            case 2:
                return new CityHolder(StringUtils2.inflate(viewGroup, R.layout.item_city, viewGroup, false));
            default:
                return new FontHolder(StringUtils2.inflate(viewGroup, R.layout.item_font, viewGroup, false));
        }
    }

    /**
     * Only valid for type 0, where source is a SortedList and items holds ItemSearchSetting. Null
     * or empty restores every item; otherwise keeps items whose name contains query, ignoring
     * case.
     */
    public final void filterSettings(String query) {
        // The cast throws ClassCastException for types 1 and 3, where source is a String.
        SortedList listState = (SortedList) this.source;
        // Batching groups all adds and removes for one query into a single update instead of one
        // per item.
        listState.beginBatchedUpdates();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ItemSearchSetting itemSearchSetting = (ItemSearchSetting) it.next();
            // With no query, every item missing from the SortedList is put back, and items already
            // present are left alone, so a second call adds nothing.
            if (query == null || query.length() == 0) {
                if (listState.indexOf(itemSearchSetting) == -1) {
                    listState.add(itemSearchSetting);
                }
            } else {
                String name = itemSearchSetting.name;
                name.getClass();
                // The match ignores case: the query "blue" keeps a setting whose name contains
                // "Bluetooth" and drops one that does not.
                if (StringsKt.contains(name, query, true)) {
                    if (listState.indexOf(itemSearchSetting) == -1) {
                        listState.add(itemSearchSetting);
                    }
                } else if (listState.indexOf(itemSearchSetting) != -1) {
                    // Items are removed only from the SortedList; items keeps them, so a wider
                    // query later can add them back.
                    listState.remove(itemSearchSetting);
                }
            }
        }
        listState.endBatchedUpdates();
    }
}
