/*
 * Routes a view click to one of twenty-seven handlers. Each case casts target to the type it
 * expects, then forwards to a callback on it, changes its state, or opens or closes a screen.
 * Several cases use the touchX and touchY already stored on target rather than the clicked view's
 * position, and many do nothing when a needed callback or item is null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;
import com.zalvabex.ilock.os.custom.SwitchView;
import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;
import com.zalvabex.ilock.os.custom.view_lock.ViewPassword;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.PageView;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.ui.LanguageActivity;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;

import io.ak1.BubbleTab;
import io.ak1.BubbleTabBar;
import io.ak1.OnBubbleClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// One click listener shared by many views; kind selects what a click on target does.
public final class ClickListener2 implements View.OnClickListener {
   /**
    * Fixed at construction. Values 0 to 25 select a case, and every other value, negative ones
    * included, runs the default widget case. target must be of the type its case casts to, or the
    * click throws ClassCastException.
    */
   public final byte kind;
   public final Object target;

   public ClickListener2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            // Hides the icon and shows the label in the holder's binding.
            ConsentFormProvider binding = ((TitleViewHolder)target).binding;
            ((ImageView)binding.icon).setVisibility(View.GONE);
            ((TextView)binding.label).setVisibility(View.VISIBLE);
            return;
         case 1:
            // A null itemMode does nothing. When the view is both selected and removing, the click
            // is reported as a long click, otherwise as a plain click, each only when pageResult
            // is set.
            BaseItemView itemView = (BaseItemView)target;
            ItemMode item = itemView.itemMode;
            if (item != null) {
               if (itemView.selected && itemView.removing) {
                  PageResult longClickListener = itemView.pageResult;
                  if (longClickListener != null) {
                     longClickListener.onItemLongClick(item, itemView);
                  }

                  return;
               }

               PageResult clickListener = itemView.pageResult;
               if (clickListener != null) {
                  clickListener.onItemClick(item, itemView);
               }
            }

            return;
         case 2:
            ((ItemView)target).handleClick();
            return;
         case 3:
            ((ActionTarget)target).invoke(null);
            return;
         case 4:
            // If a different tab was selected, the clicked tab's selected state is flipped and the
            // old tab is deselected. The clicked view then becomes bar.B and the listener gets its
            // id. Clicking the already-selected tab, or a first click with B null, changes no
            // selected state but still notifies.
            BubbleTabBar bar = (BubbleTabBar)target;
            int barConstant = BubbleTabBar.C;
            int clickedId = view.getId();
            View selected = bar.B;
            if (selected != null && selected.getId() != clickedId) {
               BubbleTab clickedTab = (BubbleTab)view;
               clickedTab.setSelected(!clickedTab.isSelected());
               bar.B.setSelected(false);
            }

            BubbleTab newTab = bar.B = (BubbleTab)view;
            OnBubbleClickListener tabListener = bar.s;
            if (tabListener != null) {
               tabListener.onBubbleClick(newTab.getId());
            }

            return;
         case 5:
            // Sends the listener a one-element list holding the selected index; for example,
            // selected 3 sends [3].
            OptionAdapter optionAdapter = (OptionAdapter)target;
            ((DispatchFunction)optionAdapter.listener).invoke(java.util.Collections.singletonList(Integer.valueOf(optionAdapter.selected)));
            return;
         case 6:
            ProductParams productParams = (ProductParams)target;
            // Clicks are ignored when the view's alpha is 0.9 or less; otherwise a fixed ItemMode
            // is applied through the service with true.
            if (view.getAlpha() > 0.9F) {
               ItemMode mode = new ItemMode(14, 0, 0, 0, 0, 5, null, null, null, 0L, false, 2014, null);
               ((ServiceAccessibility)productParams.service).applyMode(mode, true);
            }

            return;
         case 7:
            PendingDialog pendingDialog = (PendingDialog)target;
            // pending is cleared first, so refresh runs with pending null.
            pendingDialog.pending = null;
            pendingDialog.refresh();
            return;
         case 8:
            ConfirmPassDialog confirmDialog = (ConfirmPassDialog)target;
            // The dialog closes first, and then its callback, if set, receives Boolean.FALSE.
            confirmDialog.close();
            OnDelClickListener confirmCallback = confirmDialog.callback;
            if (confirmCallback != null) {
               confirmCallback.onResult(Boolean.FALSE);
               return;
            }

            return;
         case 9:
            CityPickerDialog widgetDialog = (CityPickerDialog)target;
            // The first three time shows go into the widget's three time slots, and elementAt
            // throws when timeShows has fewer than three. The dialog closes whether or not widget
            // is null, but the callback fires only when there is a widget.
            WidgetItem widget = widgetDialog.widget;
            ArrayList timeShows = widgetDialog.timeShows;
            if (widget != null) {
               widget.setItemTime((ItemTimeShow)CollectionsKt.elementAt(timeShows, 0));
               widget.setItemTime1((ItemTimeShow)CollectionsKt.elementAt(timeShows, 1));
               widget.setItemTime2((ItemTimeShow)CollectionsKt.elementAt(timeShows, 2));
               BooleanCallback widgetListener = widgetDialog.callback;
               if (widgetListener != null) {
                  widgetListener.onResult(widget);
               }
            }

            widgetDialog.close();
            return;
         case 10:
            ((VideoSettingDialog)target).cancel();
            return;
         case 11:
            ((android.app.Dialog)target).cancel();
            return;
         case 12:
            LanguageActivity languageActivity = (LanguageActivity)target;
            // An adapter that was never set throws UninitializedPropertyAccessException naming
            // adapterLanguage; the adapter is read and checked again before its source is parsed.
            PickerAdapter adapter = languageActivity.adapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapterLanguage");
               throw null;
            }

            LocaleListCompat locale;
            // An empty source selects the empty list (follow the system), and any other value
            // goes through forLanguageTags.
            if (((String)adapter.source).length() == 0) {
               locale = LocaleListCompat.getEmptyLocaleList();
            } else {
               adapter = languageActivity.adapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterLanguage");
                  throw null;
               }

               locale = LocaleListCompat.forLanguageTags((String)adapter.source);
            }

            // From API 33 the platform locale manager takes the language tags. Below 33, the
            // requested locales change only when they differ, so picking the current one applies
            // nothing. Either way the activity finishes.
            AppCompatDelegate.setApplicationLocales(locale);

            // The activity finishes right after the locales are applied, whatever was picked.
            languageActivity.finish();
            return;
         case 13:
            // Starts PremiumLibActivity from the main activity without finishing it.
            Context context = (MainActivity)target;
            context.startActivity(new Intent(context, PremiumLibActivity.class));
            return;
         case 14:
            // Back goes through the dispatcher, so registered back callbacks receive it before the
            // default behaviour runs.
            ComponentActivity themeActivity = (MyThemeActivity)target;
            themeActivity.getOnBackPressedDispatcher().onBackPressed();
            return;
         case 15:
            // Applies the page's params when they are set; null params make the click do nothing.
            ProductDetailsParams pageListener = ((PageView)target).params;
            if (pageListener != null) {
               pageListener.apply();
               return;
            }

            return;
         case 16:
            ((ClickTarget)target).perform(null);
            return;
         case 17:
            // Marks the switch pending and flips on. The animator starts only when it is idle, so
            // a click during a running animation flips the state without restarting it.
            SwitchView switchView = (SwitchView)target;
            switchView.pending = true;
            switchView.on ^= true;
            ValueAnimator animator = switchView.animator;
            if (!animator.isRunning()) {
               animator.start();
               return;
            }

            return;
         case 18:
            // Status 1 is treated separately: the click becomes a long click only when itemMode is
            // set and removing is true, and nothing else runs.
            StatusIconsView statusView = (StatusIconsView)target;
            int status = statusView.getStatus();
            ArrayList iconBounds = statusView.iconBounds;
            if (status == 1) {
               ItemMode statusMode = statusView.getItemMode();
               if (statusMode != null && statusView.removing) {
                  PageResult statusResult = statusView.getPageResult();
                  if (statusResult != null) {
                     statusResult.onItemLongClick(statusMode, statusView);
                     return;
                  }
               }

               return;
            }

            // With touch disabled, clicks in any status other than 1 do nothing.
            if (statusView.disableTouch) {
               return;
            }

            // A touch whose y is past the threshold that mulDivAdd computes from widthA times 4
            // minus twice sizeK, 1800, 1008 and sizeK counts as a swipe, and no row is checked.
            float panelHeight = GradientPaths.widthA * 4.0F;
            float margin = GradientPaths.sizeK;
            if (statusView.touchY > MathUtil.mulDivAdd(panelHeight - 2.0F * margin, 1800.0F, 1008.0F, margin)) {
               PageResult swipeResult = statusView.getPageResult();
               if (swipeResult != null) {
                  swipeResult.onSwipe();
                  return;
               }

               return;
            }

            float touchX = statusView.touchX;
            // Touches in the side margins, closer than sizeK to either edge, are ignored.
            if (touchX < margin || touchX > (float)statusView.getWidth() - GradientPaths.sizeK) {
               return;
            }

            // Each icon's row spans the view's full width between that icon's top and bottom, so
            // only touchY picks the row. The first row containing the touch wins, and when none
            // does nothing happens.
            RectF row = new RectF();
            Iterator iterator = iconBounds.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  return;
               }

               RectF bounds = (RectF)iterator.next();
               row.set(0.0F, bounds.top, (float)statusView.getWidth(), bounds.bottom);
               if (row.contains(statusView.touchX, statusView.touchY)) {
                  // Each row maps to a fixed region code.
                  int index = iconBounds.indexOf(bounds);
                  PageResult regionResult;
                  // Row index maps to code as follows: 0 gives 1, 1 gives 4, 2 gives 0, 3 gives 2,
                  // 4 gives 5, 5 gives 3, and 6 or more give 6; a touch in the third row therefore
                  // sends code 0. indexOf returns the first equal rectangle, so two equal bounds
                  // share the lower index.
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              if (index != 4) {
                                 if (index != 5) {
                                    regionResult = statusView.getPageResult();
                                    if (regionResult != null) {
                                       regionResult.onRegionSelected(statusView, 6);
                                    }
                                 } else {
                                    regionResult = statusView.getPageResult();
                                    if (regionResult != null) {
                                       regionResult.onRegionSelected(statusView, 3);
                                    }
                                 }
                              } else {
                                 regionResult = statusView.getPageResult();
                                 if (regionResult != null) {
                                    regionResult.onRegionSelected(statusView, 5);
                                 }
                              }
                           } else {
                              regionResult = statusView.getPageResult();
                              if (regionResult != null) {
                                 regionResult.onRegionSelected(statusView, 2);
                              }
                           }
                        } else {
                           regionResult = statusView.getPageResult();
                           if (regionResult != null) {
                              regionResult.onRegionSelected(statusView, 0);
                           }
                        }
                     } else {
                        regionResult = statusView.getPageResult();
                        if (regionResult != null) {
                           regionResult.onRegionSelected(statusView, 4);
                        }
                     }
                  } else {
                     regionResult = statusView.getPageResult();
                     if (regionResult != null) {
                        regionResult.onRegionSelected(statusView, 1);
                     }
                  }

                  return;
               }
            }
         case 19:
            // Status 1 follows the same rule as case 18. Otherwise, unless touch is disabled, the
            // four regions are tested in order and the first one containing the touch wins: the
            // first three send codes 0, 1 and 4, and the fourth calls onRelease. No match does
            // nothing.
            MinorStatusIconsView minorView = (MinorStatusIconsView)target;
            if (minorView.getStatus() == 1) {
               ItemMode minorMode = minorView.getItemMode();
               if (minorMode != null && minorView.removing) {
                  PageResult minorLongResult = minorView.getPageResult();
                  if (minorLongResult != null) {
                     minorLongResult.onItemLongClick(minorMode, minorView);
                  }
               }
            } else if (!minorView.disableTouch) {
               PageResult minorResult;
               if (minorView.firstRegion.contains(minorView.touchX, minorView.touchY)) {
                  minorResult = minorView.getPageResult();
                  if (minorResult != null) {
                     minorResult.onRegionSelected(minorView, 0);
                  }
               } else if (minorView.secondRegion.contains(minorView.touchX, minorView.touchY)) {
                  minorResult = minorView.getPageResult();
                  if (minorResult != null) {
                     minorResult.onRegionSelected(minorView, 1);
                  }
               } else if (minorView.thirdRegion.contains(minorView.touchX, minorView.touchY)) {
                  minorResult = minorView.getPageResult();
                  if (minorResult != null) {
                     minorResult.onRegionSelected(minorView, 4);
                  }
               } else if (minorView.fourthRegion.contains(minorView.touchX, minorView.touchY)) {
                  minorResult = minorView.getPageResult();
                  if (minorResult != null) {
                     minorResult.onRelease();
                  }
               }
            }

            return;
         case 20:
            ViewEditLockScreen editScreen = (ViewEditLockScreen)target;
            int level = ViewEditLockScreen.DEFAULT_LEVEL;
            // Hides the edit screen.
            editScreen.hide();
            return;
         // Passes the click, with the same view, on to the listener held as target.
         case 21:
            ((View.OnClickListener)target).onClick(view);
            return;
         case 22:
            ((LockNumberView)target).clearInput();
            return;
         case 23:
            // When a confirm listener is set, its controller hides the content with true; then any
            // current input view is cleared, and the two steps do not depend on each other.
            ViewPassword password = (ViewPassword)target;
            EndResultListener passConfirm = password.passConfirm;
            if (passConfirm != null) {
               LockScreenController controller = (LockScreenController)passConfirm.controller;
               controller.hideContent(true);
            }

            BaseLockView currentInput = password.currentInput;
            if (currentInput != null) {
               currentInput.clearInput();
               return;
            }

            return;
         case 24:
            // Reports the time show to the callback only when both are set.
            TimeShowHolder timeShowHolder = (TimeShowHolder)target;
            ItemTimeShow timeShow = timeShowHolder.timeShow;
            if (timeShow != null) {
               OnDelClickListener timeShowCallback = timeShowHolder.callback;
               if (timeShowCallback != null) {
                  timeShowCallback.onResult(timeShow);
                  return;
               }

               return;
            }

            return;
         case 25:
            // With details set, the control center switches panel using false, null and 6; the
            // cast to ProductDetailsParams throws if details is some other PageResult type.
            PageResult details = ((DetailHost)target).details;
            if (details != null) {
               ControlCenter.switchPanelWithDefaults((ControlCenter)((ProductDetailsParams)details).controlCenter, false, null, 6);
               return;
            }

            return;
         default:
            // Only a touch inside the close button's bounds counts, and then the widget item goes
            // to the delete listener when both are set.
            WidgetView widgetView = (WidgetView)target;
            if (widgetView.closeButtonBounds.contains(widgetView.touchX, widgetView.touchY)) {
               WidgetItem itemWidget = widgetView.itemWidget;
               if (itemWidget != null) {
                  OnDelClickListener delClickListener = widgetView.delClickListener;
                  if (delClickListener != null) {
                     delClickListener.onResult(itemWidget);
                     return;
                  }
               }
            }

      }
   }
}
