/*
 * Hosts an alert dialog on a BaseDialog: the constructor resolves a theme id and creates an
 * AlertDialogController bound to this dialog's context and window, and onCreate then builds the
 * view tree from the fields stored on that controller. onCreate sets the content layout, places
 * custom content, fills or hides the message, the three buttons and the title. It then adjusts
 * spacers, dividers, list padding, scroll indicators and the list adapter according to which
 * panels ended up visible. Key events go first to the controller's scroll view, and setTitle keeps
 * the controller, any built title view and the window in step.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.zalvabex.ilock.os.R;

import java.util.WeakHashMap;

public final class AlertDialogHost extends BaseDialog implements DialogInterface {
   /**
    * Holds every value onCreate reads, so values set on it before onCreate shape the layout that
    * gets built.
    */
   public final AlertDialogController controller;

   public AlertDialogHost(ContextThemeWrapper wrapper, int themeId) {
      // The theme has to be resolved before super runs, so that the base dialog is created with
      // it; resolveDialogTheme is static because no instance exists yet.
      super(wrapper, resolveDialogTheme(wrapper, themeId));
      this.controller = new AlertDialogController(this.getContext(), this, this.getWindow());
   }

   /**
    * Returns themeId unchanged when its top byte is nonzero; for example 0x7f0e0042 >>> 24 gives
    * 0x7f. An id whose top byte is 0, such as 0 or 5, instead returns the resourceId the current
    * theme gives for alertDialogTheme, which stays 0 when nothing resolves.
    */
   public static int resolveDialogTheme(Context context, int themeId) {
      // An id with a package byte is already a style resource; otherwise use the theme's dialog style.
      if ((themeId >>> 24 & 0xff) >= 1) {
         return themeId;
      }

      TypedValue value = new TypedValue();
      // With resolveRefs true, a reference attribute is followed to its final resource before
      // resourceId is read.
      context.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
      return value.resourceId;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // super.onCreate runs before any view work.
      super.onCreate(savedInstanceState);
      AlertDialogController controller = this.controller;
      int layoutId = controller.titleResId;
      // The layout id comes from the controller's titleResId field, and every findViewById below
      // depends on this layout having been set.
      controller.dialogHost.setContentView(layoutId);
      Context context = controller.context;
      Window window = controller.window;
      // parentPanel must exist in that layout, and the default top, content and button panels are
      // looked up inside it.
      View parentPanel = window.findViewById(R.id.parentPanel);
      View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
      View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
      View defaultButtonPanel = parentPanel.findViewById(R.id.buttonPanel);
      ViewGroup customPanel = (ViewGroup)parentPanel.findViewById(R.id.customPanel);
      // controller.buttonPanel serves as the custom content here; when it is null there is no
      // custom content and the custom panel is hidden.
      LinearLayout customContent = controller.buttonPanel;
      if (customContent == null) {
         customContent = null;
      }

      boolean hasCustomContent;
      if (customContent != null) {
         hasCustomContent = true;
      } else {
         hasCustomContent = false;
      }

      // Unless custom content is present and holds editable text, window flag 131072 is set, since
      // value and mask are equal; with an editable field present the flag is left as it was.
      if (!hasCustomContent || !AlertDialogController.hasEditableText(customContent)) {
         window.setFlags(131072, 131072);
      }

      if (hasCustomContent) {
         FrameLayout custom = (FrameLayout)window.findViewById(R.id.custom);
         // Custom content fills the custom frame at size -1 by -1.
         custom.addView(customContent, new ViewGroup.LayoutParams(-1, -1));
         // When listItemsSet is true, the custom frame's padding is zeroed.
         if (controller.listItemsSet) {
            custom.setPadding(0, 0, 0, 0);
         }

         // When a list is present, the custom panel's layout weight is set to 0.
         if (controller.listView != null) {
            ((WeightedLayoutParams)customPanel.getLayoutParams()).weight = 0.0F;
         }
      } else {
         // Visibility 8 (gone) hides the panel without keeping its space, and hasCustomPanel below
         // reads this visibility.
         customPanel.setVisibility(8);
      }

      View customTopPanel = customPanel.findViewById(R.id.topPanel);
      View customContentPanel = customPanel.findViewById(R.id.contentPanel);
      View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
      // Each ensureContainer call gets the panel found in the custom panel and the default one
      // from parentPanel; the returned groups are where the title, message and buttons are filled
      // in below.
      ViewGroup topPanel = AlertDialogController.ensureContainer(customTopPanel, defaultTopPanel);
      ViewGroup contentPanel = AlertDialogController.ensureContainer(customContentPanel, defaultContentPanel);
      ViewGroup buttonPanel = AlertDialogController.ensureContainer(customButtonPanel, defaultButtonPanel);
      NestedScrollView scrollView = (NestedScrollView)window.findViewById(R.id.scrollView);
      controller.scrollView = scrollView;
      // The scroll view is made non-focusable and its nested scrolling is turned off; onKeyDown
      // and onKeyUp read the controller.scrollView that is stored here.
      scrollView.setFocusable(false);
      controller.scrollView.setNestedScrollingEnabled(false);
      TextView messageView = (TextView)contentPanel.findViewById(android.R.id.message);
      controller.messageView = messageView;
      // When the content panel has no message view, none of this runs and the scroll view stays in
      // place.
      if (messageView != null) {
         messageView.setVisibility(8);
         // The message view is hidden and taken out of the scroll view.
         controller.scrollView.removeView(controller.messageView);
         if (controller.listView != null) {
            // The list takes the scroll view's slot at the same child index, which keeps its order
            // among the siblings, and fills the parent.
            ViewGroup scrollParent = (ViewGroup)controller.scrollView.getParent();
            int scrollIndex = scrollParent.indexOfChild(controller.scrollView);
            scrollParent.removeViewAt(scrollIndex);
            scrollParent.addView(controller.listView, scrollIndex, new ViewGroup.LayoutParams(-1, -1));
         } else {
            // With neither a message nor a list, the whole content panel is hidden.
            contentPanel.setVisibility(8);
         }
      }

      // All three buttons share one click handler taken from the controller.
      Button positiveButton = (Button)buttonPanel.findViewById(android.R.id.button1);
      controller.positiveButton = positiveButton;
      ButtonClickHandler clickHandler = controller.buttonHandlerMessages;
      positiveButton.setOnClickListener(clickHandler);
      // Bit mask of visible buttons: 1 positive, 2 negative, 4 neutral.
      int visibleButtons;
      // TextUtils.isEmpty treats null and "" alike, so a button with no text is hidden and adds no
      // bit to the mask.
      if (TextUtils.isEmpty(controller.positiveButtonText)) {
         controller.positiveButton.setVisibility(8);
         visibleButtons = 0;
      } else {
         controller.positiveButton.setText(controller.positiveButtonText);
         controller.positiveButton.setVisibility(0);
         visibleButtons = 1;
      }

      Button negativeButton = (Button)buttonPanel.findViewById(android.R.id.button2);
      controller.negativeButton = negativeButton;
      negativeButton.setOnClickListener(clickHandler);
      if (TextUtils.isEmpty(controller.negativeButtonText)) {
         controller.negativeButton.setVisibility(8);
      } else {
         controller.negativeButton.setText(controller.negativeButtonText);
         controller.negativeButton.setVisibility(0);
         visibleButtons |= 2;
      }

      Button neutralButton = (Button)buttonPanel.findViewById(android.R.id.button3);
      controller.neutralButton = neutralButton;
      neutralButton.setOnClickListener(clickHandler);
      if (TextUtils.isEmpty(controller.neutralButtonText)) {
         controller.neutralButton.setVisibility(8);
      } else {
         controller.neutralButton.setText(controller.neutralButtonText);
         controller.neutralButton.setVisibility(0);
         visibleButtons |= 4;
      }

      TypedValue centerValue = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, centerValue, true);
      // Centering applies only when the theme attribute is nonzero and exactly one button is
      // visible. For example, with only the negative button the mask is 2, so that button gets
      // gravity 1 and weight 0.5; positive plus negative gives 3, and no branch matches.
      if (centerValue.data != 0) {
         if (visibleButtons == 1) {
            View button = controller.positiveButton;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams();
            params.gravity = 1;
            params.weight = 0.5F;
            button.setLayoutParams(params);
         } else if (visibleButtons == 2) {
            View button = controller.negativeButton;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams();
            params.gravity = 1;
            params.weight = 0.5F;
            button.setLayoutParams(params);
         } else if (visibleButtons == 4) {
            View button = controller.neutralButton;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams();
            params.gravity = 1;
            params.weight = 0.5F;
            button.setLayoutParams(params);
         }
      }

      // With no bits set, the whole button panel is hidden, which makes hasButtons false below.
      if (visibleButtons == 0) {
         buttonPanel.setVisibility(8);
      }

      // A custom title view goes in at index 0 of the top panel, at width -1 and height -2, and
      // the standard title template is hidden.
      if (controller.customView != null) {
         ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(-1, -2);
         topPanel.addView(controller.customView, 0, titleParams);
         window.findViewById(R.id.title_template).setVisibility(8);
      } else {
         controller.iconView = (ImageView)window.findViewById(android.R.id.icon);
         // The title is shown only when it is non-empty and hasCustomBackground is true; otherwise
         // the title template, the icon and the top panel are all hidden.
         if (!TextUtils.isEmpty(controller.title) && controller.hasCustomBackground) {
            TextView titleView = (TextView)window.findViewById(R.id.alertTitle);
            controller.titleView = titleView;
            titleView.setText(controller.title);
            Drawable icon = controller.icon;
            if (icon != null) {
               controller.iconView.setImageDrawable(icon);
            } else {
               // With no icon, the title view takes the icon view's four paddings before the icon
               // is hidden, so it keeps the same insets.
               controller.titleView.setPadding(controller.iconView.getPaddingLeft(), controller.iconView.getPaddingTop(), controller.iconView.getPaddingRight(), controller.iconView.getPaddingBottom());
               controller.iconView.setVisibility(8);
            }
         } else {
            window.findViewById(R.id.title_template).setVisibility(8);
            controller.iconView.setVisibility(8);
            topPanel.setVisibility(8);
         }
      }

      boolean hasCustomPanel;
      // These three flags read visibility after all the hiding above, so they must stay after it.
      if (customPanel.getVisibility() != 8) {
         hasCustomPanel = true;
      } else {
         hasCustomPanel = false;
      }

      boolean hasTitle;
      if (topPanel != null && topPanel.getVisibility() != 8) {
         hasTitle = true;
      } else {
         hasTitle = false;
      }

      boolean hasButtons;
      if (buttonPanel.getVisibility() != 8) {
         hasButtons = true;
      } else {
         hasButtons = false;
      }

      // When there are no buttons, a spacer in the content panel is shown if the layout has one.
      if (!hasButtons) {
         View spacer = contentPanel.findViewById(R.id.textSpacerNoButtons);
         if (spacer != null) {
            spacer.setVisibility(0);
         }
      }

      if (hasTitle) {
         // With a title, the scroll view clips to its padding, and the divider under the title is
         // shown only when a list is present.
         NestedScrollView titledScroll = controller.scrollView;
         if (titledScroll != null) {
            titledScroll.setClipToPadding(true);
         }

         View divider;
         if (controller.listView != null) {
            divider = topPanel.findViewById(R.id.titleDividerNoCustom);
         } else {
            divider = null;
         }

         if (divider != null) {
            divider.setVisibility(0);
         }
      } else {
         // Without a title, a top spacer is shown instead if the layout provides it.
         View spacer = contentPanel.findViewById(R.id.textSpacerNoTitle);
         if (spacer != null) {
            spacer.setVisibility(0);
         }
      }

      AlertController$RecycleListView listView = controller.listView;
      // List padding changes only when the title or the buttons are missing. The missing side
      // takes the list's stored s value (top) or t value (bottom), and a side that has a neighbour
      // keeps its current padding. For example, a title with no buttons keeps the top padding and
      // sets the bottom to t.
      if (listView != null && (!hasButtons || !hasTitle)) {
         int paddingTop;
         if (hasTitle) {
            paddingTop = listView.getPaddingTop();
         } else {
            paddingTop = listView.s;
         }

         int paddingBottom;
         if (hasButtons) {
            paddingBottom = listView.getPaddingBottom();
         } else {
            paddingBottom = listView.t;
         }

         listView.setPadding(listView.getPaddingLeft(), paddingTop, listView.getPaddingRight(), paddingBottom);
      }

      // Scroll indicators are set only when the custom panel is hidden, and the list is preferred
      // over the scroll view.
      if (!hasCustomPanel) {
         View scrollable = controller.listView;
         if (scrollable == null) {
            scrollable = controller.scrollView;
         }

         if (scrollable != null) {
            // Bit 1 marks the top when a title shows and bit 2 the bottom when buttons show; mask
            // 3 replaces both bits, so a title alone gives 1 and clears the bottom indicator.
            int indicators = (hasTitle ? 1 : 0) | (hasButtons ? 2 : 0);
            View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
            View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
            WeakHashMap viewTags = ViewTagStore.tags;
            scrollable.setScrollIndicators(indicators, 3);
            // Once the view's own indicators are set, the separate indicator views are removed
            // from the content panel.
            if (indicatorUp != null) {
               contentPanel.removeView(indicatorUp);
            }

            if (indicatorDown != null) {
               contentPanel.removeView(indicatorDown);
            }
         }
      }

      AlertController$RecycleListView list = controller.listView;
      if (list != null) {
         ListAdapter adapter = controller.adapter;
         if (adapter != null) {
            list.setAdapter(adapter);
            int checkedItem = controller.checkedItem;
            // A checkedItem of -1 or below checks nothing; otherwise the item is checked and
            // scrolled to, which needs the adapter set on the line above.
            if (checkedItem > -1) {
               list.setItemChecked(checkedItem, true);
               list.setSelection(checkedItem);
            }
         }
      }

   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // The scroll view sees the key first, and if its j returns true the event counts as handled
      // and the dialog's default handling is skipped. A null scroll view sends keys straight to
      // super.
      NestedScrollView scrollView = this.controller.scrollView;
      if (scrollView != null && scrollView.j(event)) {
         return true;
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      // Key releases follow the same order as in onKeyDown.
      NestedScrollView scrollView = this.controller.scrollView;
      if (scrollView != null && scrollView.j(event)) {
         return true;
      }

      return super.onKeyUp(keyCode, event);
   }

   @Override
   public final void setTitle(CharSequence title) {
      super.setTitle(title);
      // The title is stored on the controller so that a later onCreate shows it. A title view is
      // updated only if one exists, and the window title is set in every case.
      AlertDialogController controller = this.controller;
      controller.title = title;
      TextView titleView = controller.titleView;
      if (titleView != null) {
         titleView.setText(title);
      }

      controller.window.setTitle(title);
   }
}
