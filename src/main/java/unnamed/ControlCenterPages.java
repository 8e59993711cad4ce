/*
 * Builds a widget-picker list. The constructor inflates a PageListBinding, sets its title from the
 * choose_widget string and creates fourteen ItemPage objects with identical arguments. It then
 * fills each page with ItemMode entries whose labels come from string resources. Finally it gives
 * the RecyclerView a PageAdapter over these pages, with a SwitchCallback built from this page and
 * the caller's ItemModeHandler, and a vertical, non-reversed LinearLayoutManager. Two entries are
 * added only on newer Android releases, so the sizes of two pages depend on the device's SDK
 * level. getLayout exposes the inflated root so callers can place it.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.control.item.ItemPage;

import java.util.ArrayList;

public final class ControlCenterPages extends BasePage {

	/**
	 * Inflated once from the root's context without a parent; its title, recycler and root views
	 * are used below and by getLayout.
	 */
	public final PageListBinding binding;
	/**
	 * Fourteen pages in a fixed order, one per section of the constructor. The index in each
	 * pages.get call fixes which page a section fills, and this list is what the PageAdapter is
	 * given.
	 */
	public final ArrayList<ItemPage> pages;

	public ControlCenterPages(final RelativeLayout root, final ItemModeHandler pin) {
		super(root);
		this.binding = PageListBinding.inflate(LayoutInflater.from(root.getContext()));
		this.pages = new ArrayList<>();
		((MyText) this.binding.title).setText(R.string.choose_widget);
		// 14 empty pages
		for (var i = 0; i < 14; ++i)
			this.pages.add(new ItemPage(null, null, 3, null));
		// Every label below is looked up through this context, and the sections reach indexes 0 to
		// 13, so all fourteen pages from the loop above must exist.
		var context = root.getContext();
		// widget
		var pg = this.pages.get(0);
		// getClass() is called only for its side effect: a null value fails here with a
		// NullPointerException. The same idiom follows each getString call and guards the label
		// before it reaches ItemMode.
		context.getClass();
		{
			// Each section builds its own new list and passes it to addItems for a single page, so
			// entries meant for one page are never added to another.
			var items = new ArrayList<ItemMode>();
			String string = context.getString(R.string.widget);
			string.getClass();
			// In every ItemMode here, the first argument is shared by all items on a page and
			// differs from page to page (13 here, 3 on the tool page, 14 on the last page). The
			// sixth argument tells items on the same page apart.
			items.add(new ItemMode(13, 2, 2, 0, 0, 0, null, null, string, 0, false, 1784, null));
			pg.addItems(items);
		}
		// tool
		pg = this.pages.get(1);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.flashlight);
			string.getClass();
			// Tool page: four entries with sixth values 0 to 3 in list order. qr_code appears
			// again on the camera page with the same sixth value 3 but first argument 4, so the
			// two entries still differ.
			items.add(new ItemMode(3, 0, 0, 0, 0, 0, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.low_power_mode);
			string.getClass();
			items.add(new ItemMode(3, 0, 0, 0, 0, 1, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.calculator);
			string.getClass();
			items.add(new ItemMode(3, 0, 0, 0, 0, 2, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.qr_code);
			string.getClass();
			items.add(new ItemMode(3, 0, 0, 0, 0, 3, null, null, string, 0, false, 1758, null));
			pg.addItems(items);
		}
		// connectivity
		pg = this.pages.get(2);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.connectivity);
			string.getClass();
			// The connectivity entry is added first and differs from its siblings in the second,
			// third, sixth and twelfth arguments (2, 2, 50 and 1752 against 0, 0, a small index
			// and 1758). The other seven entries use sixth values 0 to 6, but not in list order.
			items.add(new ItemMode(9, 2, 2, 0, 0, 50, null, null, string, 0, false, 1752, null));
			string = context.getString(R.string.blu);
			string.getClass();
			items.add(new ItemMode(9, 0, 0, 0, 0, 4, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.data);
			string.getClass();
			items.add(new ItemMode(9, 0, 0, 0, 0, 2, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.wifi);
			string.getClass();
			items.add(new ItemMode(9, 0, 0, 0, 0, 0, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.air);
			string.getClass();
			items.add(new ItemMode(9, 0, 0, 0, 0, 1, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.hot);
			string.getClass();
			items.add(new ItemMode(9, 0, 0, 0, 0, 3, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.syn);
			string.getClass();
			items.add(new ItemMode(9, 0, 0, 0, 0, 5, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.location);
			string.getClass();
			items.add(new ItemMode(9, 0, 0, 0, 0, 6, null, null, string, 0, false, 1758, null));
			pg.addItems(items);
		}
		// now playing
		pg = this.pages.get(3);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.now_playing);
			string.getClass();
			items.add(new ItemMode(12, 2, 2, 0, 0, 1, null, null, string, 0, false, 1752, null));
			pg.addItems(items);
		}
		// voice record
		pg = this.pages.get(4);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.voice_record);
			string.getClass();
			items.add(new ItemMode(7, 0, 0, 0, 0, 0, null, null, string, 0, false, 1790, null));
			pg.addItems(items);
		}
		// sound
		pg = this.pages.get(5);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.music);
			string.getClass();
			// Every sound entry passes 2 as the third argument and 1754 as the twelfth, and the
			// sixth values run 0 to 7 in list order.
			items.add(new ItemMode(1, 0, 2, 0, 0, 0, null, null, string, 0, false, 1754, null));
			string = context.getString(R.string.voice_call);
			string.getClass();
			items.add(new ItemMode(1, 0, 2, 0, 0, 1, null, null, string, 0, false, 1754, null));
			string = context.getString(R.string.s_system);
			string.getClass();
			items.add(new ItemMode(1, 0, 2, 0, 0, 2, null, null, string, 0, false, 1754, null));
			string = context.getString(R.string.ring);
			string.getClass();
			items.add(new ItemMode(1, 0, 2, 0, 0, 3, null, null, string, 0, false, 1754, null));
			string = context.getString(R.string.alarm);
			string.getClass();
			items.add(new ItemMode(1, 0, 2, 0, 0, 4, null, null, string, 0, false, 1754, null));
			string = context.getString(R.string.notification);
			string.getClass();
			items.add(new ItemMode(1, 0, 2, 0, 0, 5, null, null, string, 0, false, 1754, null));
			string = context.getString(R.string.dtmf);
			string.getClass();
			items.add(new ItemMode(1, 0, 2, 0, 0, 6, null, null, string, 0, false, 1754, null));
			// The accessibility entry needs Android 8.0 (API 26, O), so this page holds seven
			// items on older devices and eight on newer ones.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				string = context.getString(R.string.accessibility);
				string.getClass();
				items.add(new ItemMode(1, 0, 2, 0, 0, 7, null, null, string, 0, false, 1754, null));
			}
			pg.addItems(items);
		}
		// display
		pg = this.pages.get(6);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.brightness);
			string.getClass();
			// Brightness comes first on the display page but keeps sixth value 3. screen_timeout
			// is the only entry on this page with 2 as its second argument and 1756 as its
			// twelfth.
			items.add(new ItemMode(2, 0, 2, 0, 0, 3, null, null, string, 0, false, 1754, null));
			string = context.getString(R.string.orientation_lock);
			string.getClass();
			items.add(new ItemMode(2, 0, 0, 0, 0, 0, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.screen_record);
			string.getClass();
			items.add(new ItemMode(2, 0, 0, 0, 0, 1, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.screenshot);
			string.getClass();
			items.add(new ItemMode(2, 0, 0, 0, 0, 2, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.screen_timeout);
			string.getClass();
			items.add(new ItemMode(2, 2, 0, 0, 0, 4, null, null, string, 0, false, 1756, null));
			pg.addItems(items);
		}
		// camera
		pg = this.pages.get(7);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.camera);
			string.getClass();
			items.add(new ItemMode(4, 0, 0, 0, 0, 0, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.qr_code);
			string.getClass();
			items.add(new ItemMode(4, 0, 0, 0, 0, 3, null, null, string, 0, false, 1758, null));
			pg.addItems(items);
		}
		// translate
		pg = this.pages.get(8);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.translate);
			string.getClass();
			items.add(new ItemMode(5, 0, 0, 0, 0, 0, null, null, string, 0, false, 1790, null));
			pg.addItems(items);
		}
		// clock
		pg = this.pages.get(9);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.alarm);
			string.getClass();
			// alarm appears here with first argument 6 and sixth value 0, and on the sound page
			// with 1 and 4, so a shared label does not mean a shared entry.
			items.add(new ItemMode(6, 0, 0, 0, 0, 0, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.timer);
			string.getClass();
			items.add(new ItemMode(6, 0, 0, 0, 0, 1, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.stopwatch);
			string.getClass();
			items.add(new ItemMode(6, 0, 0, 0, 0, 2, null, null, string, 0, false, 1758, null));
			pg.addItems(items);
		}
		// focus
		pg = this.pages.get(10);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.focus);
			string.getClass();
			items.add(new ItemMode(10, 2, 0, 0, 0, 0, null, null, string, 0, false, 1788, null));
			pg.addItems(items);
		}
		// shortcut
		pg = this.pages.get(11);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.shortcut);
			string.getClass();
			items.add(new ItemMode(11, 2, 0, 0, 0, 0, null, null, string, 0, false, 1756, null));
			string = context.getString(R.string.open_app);
			string.getClass();
			items.add(new ItemMode(11, 0, 0, 0, 0, 1, null, null, string, 0, false, 1758, null));
			pg.addItems(items);
		}
		// note
		pg = this.pages.get(12);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.note);
			string.getClass();
			items.add(new ItemMode(8, 0, 0, 0, 0, 0, null, null, string, 0, false, 1790, null));
			pg.addItems(items);
		}
		// accessibility
		pg = this.pages.get(13);
		{
			String string;
			var items = new ArrayList<ItemMode>();
			string = context.getString(R.string.acc_home);
			string.getClass();
			items.add(new ItemMode(14, 0, 0, 0, 0, 0, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.acc_recent);
			string.getClass();
			items.add(new ItemMode(14, 0, 0, 0, 0, 1, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.acc_back);
			string.getClass();
			items.add(new ItemMode(14, 0, 0, 0, 0, 2, null, null, string, 0, false, 1758, null));
			string = context.getString(R.string.acc_notification);
			string.getClass();
			items.add(new ItemMode(14, 0, 0, 0, 0, 3, null, null, string, 0, false, 1758, null));
			// acc_lock needs Android 9 (API 28, P). When it is skipped, the power-dialog entry
			// still passes 5, so the sixth values are not renumbered and 4 is simply absent.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				string = context.getString(R.string.acc_lock);
				string.getClass();
				items.add(new ItemMode(14, 0, 0, 0, 0, 4, null, null, string, 0, false, 1758, null));
			}
			string = context.getString(R.string.acc_dialog_power);
			string.getClass();
			items.add(new ItemMode(14, 0, 0, 0, 0, 5, null, null, string, 0, false, 1758, null));
			pg.addItems(items);
		}

		// adapter & listener
		((RecyclerView) this.binding.recycler).setAdapter(new PageAdapter(this.pages, new SwitchCallback(this, pin, (byte) 6)));
		// layout manager
		((RecyclerView) this.binding.recycler).setLayoutManager(new LinearLayoutManager(root.getContext(), 1, false));
	}

	@Override
	public final RelativeLayout getLayout() {
		// The binding's root is cast to RelativeLayout. getClass() makes a null root fail with a
		// NullPointerException here rather than return null to the caller.
		var root = (RelativeLayout) this.binding.root;
		root.getClass();
		return root;
	}
}
