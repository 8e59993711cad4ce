/*
 * Builds a search bar in code: a cancel text at the end, a rounded container holding a search
 * icon, a single-line input and a clear icon, and a plain overlay view placed over the bar that
 * takes taps. All sizes come from the shorter screen side. At rest the input and icon are shifted
 * right by slideDistance and the overlay is visible; closeSearch returns to that state with a 250
 * ms slide, hides cancel and posts a FocusRunnable after 270 ms. Clicks and text changes go to
 * ViewSearchClickListener and SearchTextWatcher objects, each built with this view and a distinct
 * byte.
 */
package com.zalvabex.ilock.os.custom;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvabex.ilock.os.R;

import unnamed.FocusRunnable;
import unnamed.SearchResultListener;
import unnamed.SearchTextWatcher;
import unnamed.ViewSearchClickListener;

public class ViewSearch extends RelativeLayout {
    public static final int initialState = 0;
    public MyText cancelButton;
    public EditText searchInput;
    public ImageView clearButton;
    public ImageView searchIcon;
    public View searchOverlay;
    public SearchResultListener resultListener;
    /**
     * Horizontal offset in pixels used both at construction and by closeSearch.
     */
    public float slideDistance;

    public ViewSearch(Context context) {
        super(context);
        initViews(context);
    }

    public ViewSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        setFocusableInTouchMode(true);
        setLayoutTransition(createTransition());

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int minDimension = Math.min(metrics.widthPixels, metrics.heightPixels);

        // Slide distance is a fifth of the shorter screen side
        slideDistance = minDimension / 5.0f;

        // Example with a shorter side of 1080: padding 75, buttonHeight 133, slideDistance 216,
        // text size 45.36 px, and inner icon padding 42.
        int padding = minDimension * 7 / 100;
        int buttonHeight = (int) (minDimension * 12.4f / 100);

        // cancel button
        cancelButton = new MyText(context);
        cancelButton.setOnClickListener(new ViewSearchClickListener(this, (byte) 0));
        // Fixed ids let the sibling rules refer to each view: the container sits START_OF 1212,
        // and the input sits END_OF 556 and START_OF 555.
        cancelButton.setId(1212);
        cancelButton.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setTextColor(Color.WHITE);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, minDimension * 4.2f / 100);

        cancelButton.setVisibility(View.GONE);
        LayoutParams cancelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, buttonHeight);
        cancelParams.setMargins(0, 0, padding, 0);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        addView(cancelButton, cancelParams);

        // search layout
        RelativeLayout searchContainer = new RelativeLayout(context);
        searchContainer.setBackgroundResource(R.drawable.bg_layout_light);
        searchContainer.setLayoutTransition(createTransition());
        // The container gets mar_item_notification margins on both sides.
        int dp10 = getResources().getDimensionPixelOffset(R.dimen.mar_item_notification);
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
        containerParams.addRule(RelativeLayout.START_OF, cancelButton.getId());
        containerParams.setMargins(dp10, 0, dp10, 0);
        addView(searchContainer, containerParams);

        // search overlay
        searchOverlay = new View(context);
        searchOverlay.setOnClickListener(new ViewSearchClickListener(this, (byte) 1));
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
        overlayParams.setMargins(padding, 0, padding, 0);
        // Added after the container, so it is drawn above it and gets taps first. It spans the bar
        // height inset by the 7% padding and has no look of its own.
        addView(searchOverlay, overlayParams);

        // search inputs
        padding = (int) (minDimension * 3.9f / 100);
        // clear button
        clearButton = new ImageView(context);
        clearButton.setOnClickListener(new ViewSearchClickListener(this, (byte) 2));
        clearButton.setId(555);
        // INVISIBLE rather than GONE keeps its space, so the input's end edge does not move when
        // the clear icon appears. The padding here is the reassigned 3.9% value.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setPadding(padding, padding, padding, padding);
        clearButton.setImageResource(R.drawable.ic_del);
        LayoutParams clearParams = new LayoutParams(buttonHeight, LayoutParams.MATCH_PARENT);
        clearParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        searchContainer.addView(clearButton, clearParams);
        // search icon
        searchIcon = new ImageView(context);
        searchIcon.setId(556);
        searchIcon.setImageResource(R.drawable.ic_search);
        searchIcon.setPadding(padding, padding, padding, padding);
        // A square icon with buttonHeight sides.
        searchContainer.addView(searchIcon, buttonHeight, buttonHeight);
        // search EditText
        searchInput = new EditText(getContext());
        searchInput.setTextColor(Color.WHITE);
        searchInput.setHint(R.string.search_controls);
        searchInput.setSingleLine();
        searchInput.setHintTextColor(0xEAFFFFFF);
        searchInput.setBackgroundColor(Color.TRANSPARENT);
        searchInput.setTextColor(Color.WHITE);
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, minDimension * 4.2f / 100);

        LayoutParams editTextParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        editTextParams.addRule(RelativeLayout.END_OF, searchIcon.getId());
        editTextParams.addRule(RelativeLayout.START_OF, clearButton.getId());
        searchContainer.addView(searchInput, editTextParams);

        searchInput.addTextChangedListener(new SearchTextWatcher(this, (byte) 3));
        // Initial position setup
        searchInput.setTranslationX(slideDistance);
        // Same offset that closeSearch animates back to, so a new view and a closed one start from
        // the same position.
        searchIcon.setTranslationX(slideDistance);
    }

    /**
     * Fades children in and out with 300 ms accelerating alpha animators; other change animations
     * keep LayoutTransition's defaults. The null target is allowed because LayoutTransition sets
     * each child as the target when it runs.
     */
    public static LayoutTransition createTransition() {
        int duration = 300;
        ObjectAnimator hideAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null, PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        hideAnimator.setDuration(duration);
        hideAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator showAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        showAnimator.setDuration(duration);
        showAnimator.setInterpolator(new AccelerateInterpolator());

        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.APPEARING, showAnimator);
        transition.setAnimator(LayoutTransition.DISAPPEARING, hideAnimator);
        return transition;
    }

    /**
     * The size is taken in pixels, not scaled units.
     */
    public void setTextSize(float size) {
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setHindEdt(int stringRes) {
        searchInput.setHint(stringRes);
    }

    public final void closeSearch(boolean animate) {
        searchOverlay.setVisibility(View.VISIBLE);
        // Clearing the text notifies the attached TextWatcher like any other edit.
        searchInput.setText("");
        searchInput.animate().translationX(slideDistance).setDuration(250).start();
        searchIcon.animate().translationX(slideDistance).setDuration(250).start();
        cancelButton.setVisibility(View.GONE);
        searchInput.clearFocus();
        searchInput.setSelected(false);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The 270 ms delay lets the 250 ms slides finish first.
        new Handler().postDelayed(new FocusRunnable(this, (byte) 1), 270);
    }

    public void setSearchResult(SearchResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public String getText() {
        // Lowercased with the default locale.
        return searchInput.getText().toString().toLowerCase();
    }
}
