/*
 * Factory whose create method runs one of many unrelated UI actions chosen by the kind byte,
 * casting target to the type that action expects. Some kinds build and return an object: a
 * pick-style dialog, an ad holder, a theme adapter, a list adapter, a media session holder or an
 * animator. Others perform a side effect and return Unit, such as opening a settings screen,
 * showing a loading view, removing an overlay, querying store products or adding a lifecycle
 * observer. Kind 1 returns null when its target has no context. Every kind above 11 builds the
 * same repeating animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.ServiceNotification;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.ActivityCreatePass;
import com.zalvabex.ilock.os.ui.LanguageActivity;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;
import com.zalvabex.ilock.os.ui.permission.PermissionActivity;

import java.util.ArrayList;
import kotlin.Unit;

public final class UiActionTask implements Factory {
    public final byte kind;
    public final Object target;

    public UiActionTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create() {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (this.kind) {
            case 0: {
                ActivityCreatePass activityCreatePass = (ActivityCreatePass) target;
                int stable = ActivityCreatePass.STABLE;
                ScreenDialog screenDialog = new ScreenDialog(activityCreatePass);
                View inflate = View.inflate(activityCreatePass, R.layout.layout_pick_style_lock, screenDialog);
                // missingId is advanced before each lookup, so when a lookup returns null it names
                // the absent view for the error message below.
                int missingId = R.id.im_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.im_close);

                if (imageView != null) {
                    missingId = R.id.ll_gesture;
                    LinearLayout linearLayout = (LinearLayout)
                            ViewBindings.findChildViewById(inflate, R.id.ll_gesture);

                    if (linearLayout != null) {
                        missingId = R.id.ll_number;
                        LinearLayout linearLayout2 =

                                (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_number);

                        if (linearLayout2 != null) {
                            missingId = R.id.ll_pattern;
                            LinearLayout linearLayout3 =

                                    (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_pattern);

                            if (linearLayout3 != null) {
                                missingId = R.id.tv_title;
                                MyText myText = (MyText)

                                        ViewBindings.findChildViewById(inflate, R.id.tv_title);

                                if (myText != null) {
                                    missingId = R.id.v_run;
                                    ConstraintLayout constraintLayout = (ConstraintLayout)

                                            ViewBindings.findChildViewById(inflate, R.id.v_run);

                                    // The binding is built only once all six lookups have
                                    // succeeded.
                                    if (constraintLayout != null) {
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                        ScreenBinding screenBinding = new ScreenBinding(constraintLayout2, imageView, linearLayout, linearLayout2, linearLayout3);
                                        // The root starts transparent, gone and shifted down by
                                        // the full screen height, so it stays hidden off-screen
                                        // until shown. Each button gets a ClickListener whose kind
                                        // byte, 0 to 4, selects its action.
                                        screenDialog.setBinding(screenBinding);

                                        ((ScreenBinding) screenDialog.getBinding()).root.setAlpha(0.0f);
                                        ((ScreenBinding) screenDialog.getBinding()).root.setVisibility(View.GONE);
                                        ((ScreenBinding) screenDialog.getBinding()).root.setTranslationY((float) activityCreatePass.getResources().getDisplayMetrics().heightPixels);

                                        ((ScreenBinding) screenDialog.getBinding()).root.setOnClickListener(new ClickListener(screenDialog, (byte) 0));

                                        ((ScreenBinding) screenDialog.getBinding()).imClose.setOnClickListener(new ClickListener(screenDialog, (byte) 1));

                                        ((ScreenBinding) screenDialog.getBinding()).llNumber.setOnClickListener(new ClickListener(screenDialog, (byte) 2));

                                        ((ScreenBinding) screenDialog.getBinding()).llGesture.setOnClickListener(new ClickListener(screenDialog, (byte) 3));

                                        ((ScreenBinding) screenDialog.getBinding()).llPattern.setOnClickListener(new ClickListener(screenDialog, (byte) 4));

                                        // Results from the dialog are routed back to the activity
                                        // through DispatchFunction kind 1.
                                        screenDialog.setCallback(new DispatchFunction(activityCreatePass, (byte) 1));
                                        return screenDialog;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view is absent. For example, a missing ll_number puts
                // ll_number's resource name in the message.
                StringBuilder message = new StringBuilder();
                message.append("Missing required view with ID: ");
                message.append(inflate.getResources().getResourceName(missingId));
                AcknowledgeParams.throwNullPointer(message.toString());
                throw null;
            }

            case 1: {
                unnamed.AdLoader adContext = (unnamed.AdLoader) target;

                // Without a context nothing is built, and null is returned.
                Context context = adContext.getContext();
                if (context != null) {
                    String adUnit;
                    String adUnitAlt;
                    // The slot decides which pair of unit strings the holder receives. Only the
                    // first of the pair is passed to AdLoader.Builder.
                    if (adContext.slot == 0) {
                        adUnit = "";
                        adUnitAlt = "";
                    } else {
                        adUnit = "";
                        adUnitAlt = "";
                    }

                    AdHolder holder = new AdHolder(context, adUnit, adUnitAlt);
                    result = holder;

                    // A native ad is requested only when adsManager allows requests, the item
                    // config enables it, and the context is not ad-free. Otherwise the holder is
                    // marked hidden and bound without an ad.
                    if (holder.adsManager.canRequestAds() && holder.itemConfig.rollEnabled() && !AdPolicy.isAdFree(context)) {
                        AdLoader adLoader =

                                new AdLoader.Builder(context, adUnit).forNativeAd(new CameraCallback(result, (byte) 13)).withAdListener(new NativeAdListener((AdHolder) result)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

                        // The holder is returned at once. The loaded ad arrives later through
                        // CameraCallback kind 13, and NativeAdListener receives the load events.
                        adLoader.loadAd(new AdRequest.Builder().build());
                    } else {
                        holder.hidden = true;
                        holder.bindNativeView(holder.nativeView);
                    }
                }
                return result;
            }

            case 2: {
                LanguageActivity languageActivity = (LanguageActivity) target;

                LanguageBinding languageBinding = languageActivity.binding;

                // binding must be set before this action runs; otherwise Checks.uninitialized
                // reports it and no value is returned.
                if (languageBinding == null) {
                    Checks.uninitialized("binding");
                    throw null;
                }
                languageBinding.loadingView.setVisibility(View.VISIBLE);
                return unit;
            }

            case 3: {
                MainActivity mainActivity = (MainActivity) target;
                int stable = MainActivity.STABLE;

                // Opens this app's details page in system settings. If starting that activity
                // throws, it falls back to the general settings screen.
                try {
                    String pkgName = mainActivity.getPackageName();
                    Uri uri = Uri.parse("package:" + pkgName);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(intent);
                }
                return unit;
            }

            case 4: {
                MyThemeActivity myThemeActivity = (MyThemeActivity) target;

                ArrayList themeList = myThemeActivity.themes;
                SharedPreferences sharedPref = myThemeActivity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);

                ItemLock savedLock;
                // The adapter receives the id of the saved lock style, read as JSON under
                // item_lock and parsed with Gson. A missing key, a null parse result or any parse
                // exception all fall back to TypedHolder.createDefaultLock.
                if (sharedPref.contains("item_lock")) {
                    String myStringValue = sharedPref.getString("item_lock", "");
                    try {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        ItemLockTypeToken token = new ItemLockTypeToken();
                        savedLock = (ItemLock) gson.fromJson(myStringValue, token.getType());
                        if (savedLock == null) {
                            savedLock = TypedHolder.createDefaultLock();
                        }
                    } catch (Exception e) {
                        savedLock = TypedHolder.createDefaultLock();
                    }
                } else {
                    savedLock = TypedHolder.createDefaultLock();
                }

                int currentStyleId = savedLock.getId();
                DispatchFunction clickListener = new DispatchFunction(myThemeActivity, (byte) 19);

                return new ThemeAdapter(themeList, currentStyleId, clickListener);
            }

            case 5: {
                OverlayHolder overlayHolder = (OverlayHolder) target;

                // Clearing isShowing before removal makes repeated calls no-ops. If removeView
                // throws, the exception is ignored and the flag stays false.
                if (overlayHolder.isShowing) {
                    overlayHolder.isShowing = false;
                    try {
                        WindowManager windowManager = (WindowManager) overlayHolder.windowManager;
                        NightShiftView customView = (NightShiftView) overlayHolder.overlayView;
                        windowManager.removeView(customView);
                    } catch (Exception e) {
                        // Ignored.
                    }
                }
                return unit;
            }

            case 6: {
                androidx.activity.OnBackPressedDispatcher listHolder = (androidx.activity.OnBackPressedDispatcher) target;
                return new ListAdapter2(listHolder);
            }

            case 7: {
                PermissionActivity permissionActivity = (PermissionActivity) target;
                int stable = PermissionActivity.STABLE;

                // Opens accessibility settings with NO_HISTORY so the screen leaves no back-stack
                // entry. ServiceAccessibility's package/class string is passed under the same key
                // both as a direct extra and inside the show_fragment_args bundle.
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);

                Bundle extras = new Bundle();
                String targetComponentArg = permissionActivity.getPackageName() + "/" + ServiceAccessibility.class.getName();

                extras.putString(":settings:fragment_args_key", targetComponentArg);
                intent.putExtra(":settings:fragment_args_key", targetComponentArg);
                intent.putExtra(":settings:show_fragment_args", extras);

                ContextUtil.launch(permissionActivity, intent);
                return unit;
            }

            case 8: {
                PremiumLibActivity premiumLibActivity = (PremiumLibActivity) target;

                BillingManager billingManager = premiumLibActivity.billingManager;
                // billingManager must be set before this action runs, under the same rule as
                // binding above.
                if (billingManager == null) {
                    Checks.uninitialized("billingManager");
                    throw null;
                }
                // Of the three product ids, only the last one is queried as a one-time inapp
                // product; the other two are queried as subscriptions.
                String[] productIds = new String[]{"com.zalvabex.ilock_year", "com.zalvabex.ilock_month", "com.zalvabex.ilock_pro"};
                DispatchFunction dispatchFunction = new DispatchFunction(premiumLibActivity, (byte) 24);

                BillingClient billingClient = (BillingClient) billingManager.client;
                // If the billing client is not ready, the callback gets an empty list at once and
                // no query is made.
                if (!billingClient.isReady()) {
                    dispatchFunction.invoke(new ArrayList());
                } else {
                    ArrayList subsParams = new ArrayList();
                    ArrayList inAppParams = new ArrayList();

                    for (int i = 0; i < 3; i++) {
                        String productId = productIds[i];
                        if (Checks.areEqual(productId, "com.zalvabex.ilock_pro")) {
                            QueryProductDetailsParams.Product.Builder param = QueryProductDetailsParams.Product.newBuilder();
                            param.setProductId(productId);
                            param.setProductType("inapp");
                            inAppParams.add(param.build());
                        } else {
                            QueryProductDetailsParams.Product.Builder param = QueryProductDetailsParams.Product.newBuilder();
                            param.setProductId(productId);
                            param.setProductType("subs");
                            subsParams.add(param.build());
                        }
                    }

                    // Query Subscriptions
                    QueryProductDetailsParams.Builder subsListParams = QueryProductDetailsParams.newBuilder();
                    subsListParams.setProductList(subsParams);
                    // Two asynchronous queries are issued, one per product type, with callback
                    // kinds 0 for subscriptions and 1 for inapp. Both report through the same
                    // dispatchFunction, which can therefore be reached twice, in either order.
                    billingClient.queryProductDetailsAsync(subsListParams.build(), new ProductDetailsCallback(billingManager, dispatchFunction, (byte) 0));

                    // Query Inapp
                    QueryProductDetailsParams.Builder inAppListParams = QueryProductDetailsParams.newBuilder();
                    inAppListParams.setProductList(inAppParams);
                    billingClient.queryProductDetailsAsync(inAppListParams.build(), new ProductDetailsCallback(billingManager, dispatchFunction, (byte) 1));
                }
                result = unit;
                return result;
            }

            case 9:
                return FactoryResolver.resolve((ViewModelStoreProvider) target);

            case 10: {
                LifecycleHost lifecycleOwner = (LifecycleComponent) target;
                // Registers a ClearableDelegate of kind 0 on the target's own lifecycle.
                lifecycleOwner.getLifecycle().addObserver(new ClearableDelegate(lifecycleOwner, (byte) 0));
                return unit;
            }

            case 11: {
                ServiceNotification serviceNotification = (ServiceNotification) target;
                int stable = ServiceNotification.defaultStatus;
                return new MediaSessionHolder(serviceNotification);
            }

            default: {
                Animated animated = (Animated) target;

                // A single-value ofFloat animates toward 1.0 over one second at a linear rate and
                // repeats without end, with ViewAnimationUpdater kind 3 applying each frame to
                // animated. The animator is returned unstarted, so the caller must start it and
                // cancel it when it is no longer needed.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f);
                animator.setDuration(1000);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ValueAnimator.INFINITE);

                ViewAnimationUpdater listener = new ViewAnimationUpdater(animated, (byte) 3);
                animator.addUpdateListener(listener);
                return animator;
            }
        }
    }
}
