/*
 * Funnels many unrelated callback interfaces into one class. Each instance keeps a kind byte and
 * one target object, and each callback casts target to the type it needs and forwards to it.
 * Constructors choose the target: some build it from kind (an async main-thread Handler, a
 * Debouncer, a TypedHolder), others take it as given. Among the callbacks only onCloseMenu and
 * onOpenSubMenu branch on kind; the rest assume the instance was built with a target of matching
 * type. getInstance keeps one preference-backed instance under the class lock, which clearVendorId
 * also takes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.item.ItemStatusLock;
import com.zalvabex.ilock.os.ui.EditThemeActivity;
import com.zalvabex.ilock.os.ui.permission.PermissionActivity;
import com.zalvabex.ilock.os.weather.WeatherModel;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiDispatcher implements MenuPresenterCallback, ViewCommand, InsetsListener, ProgressListener, ComponentSupplier, LoaderFactory, OnSwitchListener, ActionModeCallback, CaptionReader, WeatherCallback, RequestTransformer, CompletionCallback, EngineLoadListener, SignalCallbacks, ListenerCall, ActivityResultListener, SignalTransformer, MusicCallback {
   /**
    * getInstance reads and writes this under the MultiDispatcher class lock.
    */
   public static MultiDispatcher instance;
   public static final ListenerActionB LISTENER_B = new ListenerActionB((byte)19);
   /**
    * Picks the branch in the byte constructor, onCloseMenu and onOpenSubMenu; in the menu methods
    * 2 selects ActionMenuHelper handling and any other value CompatDelegate handling.
    */
   public final byte kind;
   /**
    * Not final, because setProducts replaces it with a copy of the product list.
    */
   public Object target;

   public MultiDispatcher(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 7: {
         Looper mainLooper = Looper.getMainLooper();
         Handler handler;
         // From API 28 the platform builds an async Handler directly; older releases reach the
         // three-argument Handler(Looper, Callback, boolean) constructor by reflection.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = Handler.createAsync(mainLooper);
         } else {
            try {
               Class[] types = {Looper.class, Handler.Callback.class, boolean.class};
               handler = Handler.class.getDeclaredConstructor(types).newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
               Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
               // When the reflective constructor can't be used, an ordinary main-looper Handler is
               // used instead, so construction still succeeds but messages are not marked
               // asynchronous.
               handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
               // Exceptions thrown inside the constructor are unwrapped: unchecked causes
               // propagate as they are, anything else goes to Log2.rethrow, and the throw after
               // that only ends the branch so handler needs no value there.
               Throwable cause = e.getCause();
               if(cause instanceof RuntimeException) {
                  throw (RuntimeException)cause;
               }

               if(cause instanceof Error) {
                  throw (Error)cause;
               }

               Log2.rethrow(cause);
               throw null;
            }
         }

         this.target = handler;
         return;
      }
      case 11:
         this.target = new Debouncer(500L);
         return;
      case 12:
         // Kind 12 leaves target null, so only callbacks that never read target can be used.
         return;
      default: {
         // Every other byte kind, including 0, 2 and 5, gets a TypedHolder over these two actions.
         MessageInfoSource[] actions = {ListenerActionD.PRIMARY, LISTENER_B};
         TypedHolder holder = new TypedHolder(actions, (byte)20);
         this.target = holder;
         return;
      }
      }
   }

   public MultiDispatcher(Context context) {
      this.kind = 0;
      // Reuses the existing process-wide PreferenceStore when there is one. This constructor takes
      // no lock itself; getInstance calls it inside the class lock.
      PreferenceStore store = PreferenceStore.instance;
      if(store == null) {
         store = new PreferenceStore(context);
         PreferenceStore.instance = store;
      }

      this.target = store;
      AppContextHolder.init(context);
   }

   public MultiDispatcher(SignalAdapter adapter, SignalCallbackProxy callback) {
      this.kind = 22;
      // Only the callback is kept; onFailure and onSuccess forward to it.
      this.target = callback;
   }

   public MultiDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public MultiDispatcher(ProtoWriter output) {
      this.kind = 5;
      this.target = output;
      // This back-link lets writeGroup pass output.writer, which is this dispatcher, to the
      // schema, so nested messages are written through the same path.
      output.writer = this;
   }

   public static final MultiDispatcher getInstance(Context context) {
      MultiDispatcher current;
      // Lazy creation under the class lock means concurrent first calls build only one instance;
      // the context matters only to the call that creates it.
      synchronized(MultiDispatcher.class) {
         current = instance;
         if(current == null) {
            current = new MultiDispatcher(context);
            instance = current;
         }
      }

      return current;
   }

   @Override
   public final void onResult(ClientEventBuilder builder) {
      // Copies the session id from the target's current config into event.info.session. Builders
      // are filled from inner to outer: the session gets the id, the info gets the built session,
      // and the event gets the built info. Each copyOnWrite comes before the write to that
      // builder's instance.
      MessageBuilder infoBuilder = ((ClientEvent)builder.instance).getInfo().toBuilder();
      MessageBuilder sessionBuilder = ((ClientEvent)builder.instance).getInfo().getSession().toBuilder();
      String id = ((SessionConfigHolder)this.target).current.value.id;
      sessionBuilder.copyOnWrite();
      ((SessionInfo)sessionBuilder.instance).setId(id);
      infoBuilder.copyOnWrite();
      ((ClientInfo)infoBuilder.instance).setSession((SessionInfo)sessionBuilder.build());
      builder.copyOnWrite();
      ((ClientEvent)builder.instance).setInfo((ClientInfo)infoBuilder.build());
   }

   @Override
   public final PendingResult transform(AdRequestParams params) {
      // Looks up the handler through the lazy provider on every call instead of holding it, then
      // hands it the request and returns its pending result.
      LazyProvider provider = ((ServiceComponent)this.target).handlerProvider;
      RequestHandler handler = (RequestHandler)provider.get();
      return handler.handle(params.request);
   }

   @Override
   public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
      int index = 0;
      switch(this.kind) {
      case 2: {
         // For kind 2, closing a submenu also closes its whole root menu with false, then the
         // presenter callback, if any, is notified.
         if(menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
         }

         MenuPresenterCallback callback = ((ActionMenuHelper)this.target).callback;
         if(callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
         }

         return;
      }
      default: {
         CompatDelegate delegate = (CompatDelegate)this.target;
         // A submenu is replaced by its root, so the panel search compares against the root. A
         // null panels array counts as 0, so nothing is closed.
         MenuModel root = menu.getRootMenu();
         boolean isSubMenu;
         if(root != menu) {
            isSubMenu = true;
         } else {
            isSubMenu = false;
         }

         if(isSubMenu) {
            menu = root;
         }

         PanelState[] panels = delegate.panels;
         int count = panels != null ? panels.length : 0;
         PanelState panel;
         // Linear search for the first panel whose menu is the same object; the loop ends with
         // panel null when none matches.
         while(true) {
            if(index >= count) {
               panel = null;
               break;
            }

            panel = panels[index];
            if(panel != null && panel.menu == menu) {
               break;
            }

            ++index;
         }

         if(panel != null) {
            // For a submenu the panel is told it closed with the root menu and is then closed
            // fully (true); for a root menu the caller's allMenusAreClosing flag is passed
            // through.
            if(isSubMenu) {
               delegate.callOnPanelClosed(panel.featureId, panel, root);
               delegate.closePanel(panel, true);
            } else {
               delegate.closePanel(panel, allMenusAreClosing);
            }
         }

         return;
      }
      }
   }

   @Override
   public final boolean perform(View view) {
      // Steps the holder's pager to one past the item shown by the given view, with smooth
      // scrolling and only while that pager accepts user input, so current item 2 asks for 3. It
      // returns true even when nothing moves.
      ViewPager2 pager = (ViewPager2)view;
      PagerAccessibilityProvider holder = (PagerAccessibilityProvider)this.target;
      int next = pager.getCurrentItem() + 1;
      ViewPager2 targetPager = holder.pagerView;
      if(targetPager.isUserInputEnabled()) {
         targetPager.setCurrentItem(next, true);
      }

      return true;
   }

   @Override
   public final void onActivityResult(Object result) {
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.target;
      ActivityOutcome outcome = (ActivityOutcome)result;
      Intent data = outcome.data;
      int resultCode = outcome.resultCode;
      Bundle bundle;
      if(data == null) {
         bundle = null;
      } else {
         bundle = data.getExtras();
      }

      // -1 is Activity.RESULT_OK. Any other code gets an extras bundle, created when missing, that
      // carries an internal error reason and details.
      if(resultCode != -1) {
         if(bundle == null) {
            bundle = new Bundle();
         }

         BillingLogger.warn("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
         bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
         bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
      }

      // The billing response code is read from the intent, separately from resultCode. The
      // receiver gets it along with the possibly annotated bundle, and the activity finishes in
      // every case, even when there is no receiver.
      int responseCode = BillingLogger.getBillingResult(data, "ProxyBillingActivityV2").getResponseCode();
      ResultReceiver receiver = activity.C;
      if(receiver != null) {
         receiver.send(responseCode, bundle);
      } else {
         BillingLogger.warn("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
      }

      if(responseCode != 0) {
         BillingLogger.warn("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
      }

      activity.finish();
   }

   @Override
   public final boolean onActionItemClicked(MenuModel menu, MenuItem item) {
      // Always false, so action item clicks are not consumed here.
      return false;
   }

   public final void hide(View view) {
      // A view with no parent is left as it is, but the listener hears state 0 either way.
      if(view.getParent() != null) {
         view.setVisibility(View.GONE);
      }

      ((StateChangeListener)this.target).onStateChanged(0);
   }

   @Override
   public final Object create() {
      // target is a pair whose first element is the loader context and whose second is the
      // factory; each call makes a new LoaderTask.
      LoaderArgs args = (LoaderArgs)this.target;
      LoaderContext context = (LoaderContext)args.first;
      MultiLoaderFactory factory = (MultiLoaderFactory)args.second;
      return new LoaderTask(context, factory);
   }

   @Override
   public final void onProgress(float progress) {
      ProgressState state = ((ProgressHost)this.target).state;
      // Exact float comparison: an identical value causes no update, while any change, however
      // small, is stored and followed by update(false).
      if(state.progress == progress) {
         return;
      }

      state.progress = progress;
      state.update(false);
   }

   @Override
   public final void onWeatherLoaded(WeatherModel model) {
      ((EditThemeActivity)this.target).setWeather(model);
   }

   @Override
   public final Loader createLoader(MultiLoaderFactory factory) {
      Resources resources = (Resources)this.target;
      // Wraps the target Resources together with a factory-built loader from Uri to
      // AssetFileDescriptor.
      return new ResourceDataLoader(resources, factory.build(Uri.class, AssetFileDescriptor.class));
   }

   @Override
   public final void onSwitchChanged(View view, boolean checked, boolean fromUser) {
      LockSettingsFragment fragment = (LockSettingsFragment)this.target;
      // Changes not made by the user are ignored.
      if(fromUser) {
         Context context = fragment.requireContext();
         // Without the needed permissions the switch is turned back off and PermissionActivity is
         // launched; the lock item itself stays unchanged.
         if(!ContextUtil.hasPermissions(context)) {
            SettingsBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((LayoutItemSetting)binding.lockSwitch).setStatusSwitch(false);
            fragment.permissionLauncher.launch(new Intent(fragment.requireContext(), PermissionActivity.class), null);
            return;
         }

         ItemStatusLock statusLock = fragment.statusLock;
         // Turning the switch on enables the lock at once. Turning it off is immediate only when
         // the passcode has length 0; otherwise a confirmation runs LockFragmentAction kind 1.
         if(checked) {
            if(statusLock == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemStatusLock");
               throw null;
            }

            statusLock.setEnable(true);
            fragment.updateState(true);
            return;
         }

         if(statusLock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemStatusLock");
            throw null;
         }

         if(statusLock.getPasscode().length() == 0) {
            ItemStatusLock current = fragment.statusLock;
            if(current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemStatusLock");
               throw null;
            }

            current.setEnable(false);
            fragment.updateState(true);
            return;
         }

         fragment.showConfirm(new LockFragmentAction(fragment, (byte)1));
      }
   }

   @Override
   public final void consume(long time, ScratchBuffer buffer) {
      // Passes the timed buffer to CaptionUtil along with the binding's outputs, cast to a
      // SampleOutput array.
      CaptionUtil.consume(time, buffer, (SampleOutput[])((ItemContentBinding)this.target).outputs);
   }

   @Override
   public final void onDestroyActionMode(MenuModel menu) {
      ToolbarInternals toolbar = (ToolbarInternals)this.target;
      ActionMenuHelper presenter = toolbar.s.L;
      // Menu listeners hear onMenuClosed only when no overflow menu is showing. The loop walks a
      // CopyOnWriteArrayList snapshot, so listeners added or removed meanwhile don't disturb it.
      // After that, when toolbar.j0 is non-null, the same call goes to it.
      if(presenter == null || !presenter.isOverflowShowing()) {
         for(MenuListener listener : (CopyOnWriteArrayList<MenuListener>)toolbar.b0.providers) {
            ((MenuListenerAdapter)listener).delegate.onMenuClosed(menu);
         }
      }

      TypedHolder callback = toolbar.j0;
      if(callback != null) {
         callback.onDestroyActionMode(menu);
      }
   }

   @Override
   public final boolean onOpenSubMenu(MenuModel menu) {
      switch(this.kind) {
      case 2: {
         ActionMenuHelper presenter = (ActionMenuHelper)this.target;
         // For kind 2 the presenter's own menu is never forwarded; other submenus go to the
         // callback and its answer is returned, with false when there is none.
         if(menu != presenter.menu) {
            MenuItemModel item = ((SubMenuModel)menu).item;
            MenuPresenterCallback callback = presenter.callback;
            if(callback != null) {
               return callback.onOpenSubMenu(menu);
            }
         }

         return false;
      }
      default: {
         CompatDelegate delegate = (CompatDelegate)this.target;
         // In the default kind, the window callback is told the menu opened only for the root menu
         // of a delegate with an action bar that is not destroyed; the method returns true in all
         // cases.
         if(menu == menu.getRootMenu() && delegate.hasActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if(callback != null && !delegate.destroyed) {
               callback.onMenuOpened(108, menu);
            }
         }

         return true;
      }
      }
   }

   @Override
   public final void onError(int code) {
      // Whatever the code, the weather is cleared and the generic error toast is shown.
      EditThemeActivity activity = (EditThemeActivity)this.target;
      activity.setWeather(null);
      Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onFailure(AdError error) {
      // A RemoteException from the proxy is logged and swallowed, as it is in onSuccess.
      try {
         ((SignalCallbackProxy)this.target).reportFailure(error.zza());
      } catch (RemoteException e) {
         zzo.zzg("", e);
      }
   }

   @Override
   public final void onSuccess(String signals) {
      try {
         ((SignalCallbackProxy)this.target).reportSignals(signals);
      } catch (RemoteException e) {
         zzo.zzg("", e);
      }
   }

   public final void setProducts(ArrayList products) {
      // Both checks report through Log2.fail, and target is replaced only when the list is
      // non-empty and all product types other than play_pass_subs are the same. For example, subs
      // plus play_pass_subs leaves one type and passes, while inapp plus subs gives two and fails.
      if(products.isEmpty()) {
         Log2.fail("Product list cannot be empty.");
      } else {
         HashSet types = new HashSet();
         int size = products.size();
         int i = 0;

         while(i < size) {
            ProductEntry product = (ProductEntry)products.get(i);
            ++i;
            if(!"play_pass_subs".equals(product.productType)) {
               types.add(product.productType);
            }
         }

         if(types.size() <= 1) {
            this.target = ProductList.copyOf(products);
         } else {
            Log2.fail("All products should be of the same product type.");
         }
      }
   }

   @Override
   public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
      InsetsImpl impl = insets.impl;
      CoordinatorInternals layout = (CoordinatorInternals)this.target;
      // Work is done only when the insets differ from the ones stored in F. G records whether
      // there is a top inset, and the view draws only when there is one or when it has a
      // background.
      if(!Objects.equals(layout.F, insets)) {
         layout.F = insets;
         boolean hasTopInset;
         if(insets.getTopInset() > 0) {
            hasTopInset = true;
         } else {
            hasTopInset = false;
         }

         layout.G = hasTopInset;
         layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
         if(!impl.isConsumed()) {
            int childCount = layout.getChildCount();

            for(int i = 0; i < childCount; ++i) {
               View child = layout.getChildAt(i);
               if(child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                  break;
               }
            }
         }

         // Layout is requested after every change of insets, and the same insets object is
         // returned.
         layout.requestLayout();
      }

      return insets;
   }

   public final void writeGroup(int fieldNumber, Object value, Schema schema) throws IOException {
      ProtoWriter output = (ProtoWriter)this.target;
      MessageBase message = (MessageBase)value;
      // Protobuf group encoding writes a start-group tag (wire type 3), then the message body,
      // then an end-group tag (wire type 4) with the same field number.
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, output.writer);
      output.writeTag(fieldNumber, 4);
   }

   public final PlaybackRenderer[] buildRenderers(Handler handler, RendererListener videoListener, RendererListener audioListener) {
      Context context = ((PlayerContext)this.target).context;
      AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
      // Each builder may be built only once, and checkState rejects reuse. An empty processor
      // chain is supplied when none was set.
      Checks.checkState(!sinkBuilder.built);
      sinkBuilder.built = true;
      if((ProcessorChain)sinkBuilder.processorChain == null) {
         SoundProcessor[] processors = new SoundProcessor[0];
         sinkBuilder.processorChain = new ProcessorChain(processors);
      }

      CapabilitiesSource source = (CapabilitiesSource)sinkBuilder.capabilitiesSource;
      OffloadProvider offload = (OffloadProvider)sinkBuilder.offloadProvider;
      // Without a capabilities source, one is assembled, filling in a default offload provider and
      // track provider. When a source already exists, neither of those may have been set.
      if(source == null) {
         if(offload == null) {
            sinkBuilder.offloadProvider = new OffloadProvider(context, (byte)2);
         }

         if((ListenerActionD)sinkBuilder.trackProvider == null) {
            sinkBuilder.trackProvider = ListenerActionD.AUDIO_DEFAULT;
         }

         CapabilitiesConfig config = new CapabilitiesConfig();
         AudioCapabilitySet capabilities = null;
         // With a null context, config.capabilities ends as sinkBuilder.capabilities, overwriting
         // the DEFAULT assigned first; with a context that has an application context, it is left
         // unset here.
         config.context = context != null ? context.getApplicationContext() : null;
         if(context == null) {
            config.capabilities = AudioCapabilitySet.DEFAULT;
         }

         if(context == null) {
            capabilities = (AudioCapabilitySet)sinkBuilder.capabilities;
         }

         Context appContext = (Context)config.context;
         if(appContext == null) {
            config.capabilities = capabilities;
         }

         if((config.offloadProvider = (OffloadProvider)sinkBuilder.offloadProvider) == null) {
            config.offloadProvider = new OffloadProvider(appContext, (byte)2);
         }

         sinkBuilder.capabilitiesSource = new CapabilitiesSource(config);
      } else {
         Checks.checkState(offload == null);
         Checks.checkState((ListenerActionD)sinkBuilder.trackProvider == null);
      }

      AudioSinkImpl sink = new AudioSinkImpl(sinkBuilder);
      CodecSelector selector = new CodecSelector(context);
      AudioRenderer audioRenderer = new AudioRenderer(context, selector, handler, audioListener, sink);
      VideoRendererBuilder videoBuilder = new VideoRendererBuilder(0);
      videoBuilder.context = context;
      videoBuilder.selector = new CodecSelector(context);
      videoBuilder.handler = handler;
      videoBuilder.listener = videoListener;
      Checks.checkState(!videoBuilder.built);
      Handler videoHandler = (Handler)videoBuilder.handler;
      RendererListener listener = (RendererListener)videoBuilder.listener;
      // The handler and listener must both be set or both be null. The audio renderer comes first
      // in the returned array and the video renderer second.
      Checks.checkState(videoHandler == null ? listener == null : listener != null);
      videoBuilder.built = true;
      return new PlaybackRenderer[]{audioRenderer, new VideoRenderer(videoBuilder)};
   }

   public final void clearVendorId() {
      // Takes the same class lock as getInstance, then removes the stored ID and its creation
      // time.
      synchronized(MultiDispatcher.class) {
         PreferenceStore store = (PreferenceStore)this.target;
         store.remove("vendor_scoped_gpid_v2_id");
         store.remove("vendor_scoped_gpid_v2_creation_time");
      }
   }

   @Override
   public final void onEngineLoaded() {
      EngineLoadTracker tracker = (EngineLoadTracker)this.target;
      ((Logger)zzt.zzk()).getClass();
      // Latency is the current time minus tracker.startTime, appended to latencies. The log line
      // shows latencies.get(0), which is this value only if the list was empty before. An
      // EngineLoadTask of kind 1 is then posted on zzs.zza after the delay read from the
      // engineLoadDelay flag.
      long currentTimeMillis = System.currentTimeMillis();
      long startTime = tracker.startTime;
      ArrayList latencies = tracker.latencies;
      latencies.add(Long.valueOf(currentTimeMillis - startTime));
      String latency = String.valueOf(latencies.get(0));
      int length = latency.length();
      zze.zza(new StringBuilder(length + 52).append("LoadNewJavascriptEngine(onEngLoaded) latency is ").append(latency).append("").toString());
      Handler handler = zzs.zza;
      EngineLoadTask task = new EngineLoadTask((JsEngineLoader)tracker.loader, (JsEngineSettings)tracker.settings, (JsEngineListener)tracker.listener, latencies, startTime, (byte)1);
      AdFlag flag = AdFlags.engineLoadDelay;
      handler.postDelayed(task, ((Integer)zzba.zzc().a(flag)).intValue());
   }

   @Override
   public final void call(Object listener) {
      ((AdEventObserver)listener).onEvent((AdEvent)this.target);
   }

   @Override
   public final void onFailed(Throwable error) {
      ((AdSession)this.target).state.setLoaded(false);
   }

   @Override
   public final void onCompleted(Object result) {
      AdRequestParams params = (AdRequestParams)result;
      ((AdSession)this.target).state.setLoaded(true);
   }

   @Override
   public final void onMusicAction(int action) {
      // Forwards the action code to the accessibility service's static broadcast helper, with null
      // and 2 as its last arguments.
      com.zalvabex.ilock.os.service.ServiceAccessibility.sendMusicBroadcast((com.zalvabex.ilock.os.service.ServiceAccessibility)this.target, action, null, 2);
   }
}
