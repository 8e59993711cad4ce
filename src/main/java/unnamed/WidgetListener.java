package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;

/** Told which lock-screen widget was tapped (ClickDispatcher kinds above 23). */
public interface WidgetListener {
    void onWidgetClick(WidgetItem item);
}
