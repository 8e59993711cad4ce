/*
 * Wraps one object of many possible types behind a single class that implements many callback and
 * factory interfaces. Each instance stores a kind byte and one value, and each method casts that
 * value to the type it needs, so an instance only works for the methods that match the value it
 * was built with. The roles include reading lock and weather settings from SharedPreferences
 * through Gson, retrying Play Billing connections, and fetching signals under timeouts. Other
 * roles digest ByteBuffer ranges, forward connection and menu callbacks, and mix the words of a
 * cipher state in place. The only shared state is the static fields; every other value belongs to
 * its instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemStatusLock;
import com.zalvabex.ilock.os.service.lockscreen.item.BackgroundItem;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemPhoto;
import com.zalvabex.ilock.os.ui.EditThemeActivity;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.SafeDoubleAdapter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructors set these kinds: 1, 12, 27 or any other byte from the byte-only constructor; 13
 * or any other byte with a Context; 2 for a signal generator; 24 for a submitted future; 22 for a
 * ByteBuffer slice; 7 for a ConstraintLayout. The generic constructor takes whatever kind and
 * value the caller pairs, so that pairing must match the methods later called.
 */
public final class TypedHolder implements LoaderFactory, AssetFetcherFactory, DigestibleData, ConnectionListener, SizedData, ActionModeCallback, ViewBinding, MessageInfoSource, SourceListener, BlockTransform, TimedTask, Continuation, ValueProvider, ResultCallback, BillingClientStateListener, OnViewTouchResult {
    /**
     * Chooses the value built by the byte constructors and the loader built by createLoader; most
     * other methods ignore it and rely only on the type of value.
     */
    public final byte kind;
    /**
     * Final and set once in every constructor; each method casts it to its own expected type, so a
     * mismatched kind surfaces as a ClassCastException at the first call.
     */
    public final Object value;
    public static final Tag emptyTag = new Tag((byte) 1);
    public static final Object lock = new Object();
    /**
     * Declared volatile, so a write to this reference from one thread is visible to reads on other
     * threads without extra locking.
     */
    public static volatile TypedHolder sharedInstance = null;
    public static TypedHolder lastInstance = null;
    public static TypedHolder currentInstance = null;

    public TypedHolder(byte b) {
        this.kind = b;
        // Kinds without a case, including 0, fall through to an empty HashSet, so every byte
        // yields some container.
        switch (b) {
            case 1:
                value = new HashMap();
                return;
            case 12:
                // The third argument true makes the LinkedHashMap keep access order: each get
                // moves an entry to the end, so iteration runs from least to most recently used.
                this.value = new LinkedHashMap(0, 0.75f, true);
                return;
            case 27:
                // Starts unset; holders of kind 27 share a flag that callers can flip atomically.
                this.value = new AtomicBoolean(false);
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    public TypedHolder(Context context, byte b) {
        this.kind = b;
        // Only kind 13 opens preferences; every other kind, not just one reserved value, asks
        // AdsComponent for its service factory and keeps the provided AdsService.
        switch (b) {
            case 13:
                // The preferences read by loadStatusLock and loadWeatherSetting come from this
                // "app_setting" file in private mode.
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                this.value = sharedPreferences;
                return;
            default:
                this.value = (AdsService) ((ServiceFactory) AdsComponent.of(context).serviceFactory).provide();
                return;
        }
    }

    @Override
    public final View getRoot() {
        // Valid only for holders built by the ConstraintLayout constructor (kind 7); the layout is
        // the binding's root view.
        return (ConstraintLayout) this.value;
    }

    @Override
    public final Object get() {
        // Expects value to be a ContextHolder and returns the package name of its context.
        Context context = ((ContextHolder) this.value).context;
        String packageName = context.getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // When the context reports no package name, the message goes to
        // AcknowledgeParams.throwNullPointer; the null below is returned only if that call comes
        // back normally.
        AcknowledgeParams.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public TypedHolder(Context context, SignalConfig config, SignalOptions options) {
        this.kind = 2;
        // The component is built from the context, config and options; only its generator is kept,
        // and it backs dispatchTouchEvent, fetchClickSignals and fetchSignals.
        SignalComponent component = new SignalComponent(context, config, options);
        this.value = (SignalGenerator) component.generator.get();
    }

    public TypedHolder(Context context, Executor executor) {
        this.kind = 24;
        // ContextTask runs on the given executor; value keeps the future that FutureUtils.submit
        // returns, not the task.
        this.value = FutureUtils.submit(executor, new ContextTask(context, (byte) 1));
    }

    public final void dispatchAfmaEvent(PriceTextBinding binding) {
        // The binding is serialized once, and the same string is both logged and sent to the
        // webview, so the log shows exactly what was dispatched.
        String event = binding.serialize();
        String concat = "Dispatching AFMA event on publisher webview: ".concat(event);
        int i = zze.zza;
        // The prefixed message is passed to zzo.zzh before dispatch.
        zzo.zzh(concat);
        ((EventWebView) this.value).dispatchEvent(event);
    }

    @Override
    public final Object then(Task task) {
        // Bridges a Play services Task into a TaskCompletionSource kept in value. The try-set
        // calls leave an already completed source unchanged instead of throwing.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.value;
        if (task.isSuccessful()) {
            // A successful result is cast to Location, so this continuation fits only tasks that
            // produce a location.
            taskCompletionSource.trySetResult((Location) task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed task is expected to carry an exception; if it has none, requireNonNull throws a
        // NullPointerException here instead of completing the source.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        // Returning null makes the continuation's own task finish with a null result; callers read
        // the outcome from the completion source.
        return null;
    }

    /**
     * Takes any object and kind as given; nothing checks that they suit each other.
     */
    public TypedHolder(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final void onStateChanged(int newState) {
        ((ConnectionHost) this.value).onSuspended(newState);
    }

    @Override
    public final boolean supportsType(Class cls) {
        for (int i = 0; i < 2; i++) {
            // Only indexes 0 and 1 are checked, so value must be a MessageInfoSource array of at
            // least two entries; a shorter array throws ArrayIndexOutOfBoundsException.
            if (((MessageInfoSource[]) this.value)[i].supportsType(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo getFactory(Class cls) {
        // The sources are tried in array order and the first that supports the class supplies the
        // factory; if both do, index 0 wins.
        for (int i = 0; i < 2; i++) {
            MessageInfoSource factory = ((MessageInfoSource[]) this.value)[i];
            if (factory.supportsType(cls)) {
                return factory.getFactory(cls);
            }
        }
        // Reached when neither source supports the class; the message ends with the class name,
        // for example "No factory is available for message type: com.example.Foo".
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final Loader createLoader(MultiLoaderFactory registry) {
        Object obj = this.value;
        // The registry argument is not read; the kind alone chooses the loader.
        switch (this.kind) {
            case 4:
                // For kind 4, value must be an AssetManager, and this holder is passed in as the
                // AssetFetcherFactory, so the loader calls back into createAssetLoader below.
                return new ResourceLoader((AssetManager) obj, this, (byte) 0);
            default:
                // Every other kind treats value as Resources and uses the shared LoaderDefaults
                // instance.
                return new ResourceLoader((Resources) obj, LoaderDefaults.instance);
        }
    }

    @Override
    public final AssetFetcher createAssetLoader(AssetManager assetManager, String str) {
        // Each call builds a new fetcher for the given path; nothing is cached between calls.
        return new AssetStreamFetcher(assetManager, str, (byte) 0);
    }

    @Override
    public final void scheduleTask(long j, ScratchBuffer scratchBuffer) {
        // Forwards the delay and buffer to TaskScheduler together with the queue of the TaskHost
        // in value.
        TaskScheduler.schedule(j, scratchBuffer, ((TaskHost) this.value).queue);
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        ((ConnectionHost) this.value).onConnected();
    }

    @Override
    public final void onSourceReady(Object obj) {
        // Marks the state ready (status 1) when the event has no webview or its webview reports
        // ready; otherwise the status is left as it was.
        SourceState state = (SourceState) this.value;
        SourceEvent event = (SourceEvent) obj;
        WebViewLike webViewLike = event.webView;
        if (webViewLike == null || webViewLike.isReady()) {
            state.status = 1;
        }
    }

    public TypedHolder(ByteBuffer byteBuffer) {
        this.kind = 22;
        // slice() gives a view from the buffer's current position to its limit with its own
        // position and limit, so later reads here do not move the caller's buffer. For example, a
        // 100-byte buffer at position 10 yields a 90-byte slice.
        this.value = byteBuffer.slice();
    }

    public TypedHolder(ConstraintLayout constraintLayout, EditText editText, RecyclerView recyclerView) {
        this.kind = 7;
        // Only the root layout is kept, so value, and with it getRoot, depends on the first
        // argument alone.
        this.value = constraintLayout;
    }

    // Mixes the state words of the registry in place; the arguments are not read.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // All operators below are bitwise (and, or, xor, not); there is no arithmetic, so nothing
        // overflows and each bit of a result depends only on the same bit of its inputs.
        BlockCipherState viewTaskRegistry = (BlockCipherState) this.value;
        // Fields are read into locals before they are reassigned, and later steps use those
        // locals, so moving a field read below a write of that field changes the output.
        int i = viewTaskRegistry.R0;
        int i1 = viewTaskRegistry.S0 ^ i ^ viewTaskRegistry.J0;
        int i0 = viewTaskRegistry.i0;
        // Bitwise and-not: for example, i1 = 0b1010 and i0 = 0b0110 give ~i1 & i0 = 0b0100.
        int i2 = ~i1 & i0;
        int i3 = viewTaskRegistry.K;
        int i4 = viewTaskRegistry.S;
        int i5 = ~i4 & i3;
        int o0 = viewTaskRegistry.o0;
        int i6 = o0 ^ i5;
        int i21 = viewTaskRegistry.i2;
        int i7 = i21 ^ i3;
        int i8 = i3 & i21;
        int a0 = viewTaskRegistry.a0;
        int i9 = ~a0;
        int i10 = i3 & i9;
        int i11 = ~viewTaskRegistry.w0 & i3;
        int i12 = viewTaskRegistry.C;
        int i13 = i12 ^ i11 | a0;
        int i14 = viewTaskRegistry.z1 & i3;
        int e2 = viewTaskRegistry.e2;
        int i15 = e2 ^ i14;
        int i16 = i14 ^ viewTaskRegistry.F0;
        int i17 = ~i12;
        int z0 = viewTaskRegistry.z0;
        int i18 = o0 ^ i3 & z0;
        int i19 = i3 & i17;
        int i20 = i12 ^ i19;
        int i22 = a0 & i20 & i0;
        int i23 = z0 ^ i3 & i12;
        int i24 = ~i20 & a0;
        int i25 = e2 ^ viewTaskRegistry.S1 & i3;
        int m = viewTaskRegistry.m;
        int i26 = ~m;
        int j2 = viewTaskRegistry.j2;
        int g0 = viewTaskRegistry.g0;
        int i27 = j2 ^ i25 & i26 ^ i16 & i17;
        int i28 = i27 | g0;
        int i29 = g0 & i27;
        int i30 = viewTaskRegistry.O1;
        int i31 = i3 & ~i30;
        int u = viewTaskRegistry.u;
        int i32 = m | u ^ i31;
        int i33 = i23 ^ (z0 ^ i3) & i9;
        int g = viewTaskRegistry.g;
        int i34 = ~(i10 ^ i6 ^ i33 & i0) & g;
        int i35 = i0 & ~i33;
        int e = viewTaskRegistry.e;
        int i36 = e ^ i31;
        int i37 = viewTaskRegistry.Y0;
        int i38 = i7 ^ i24 ^ i22 ^ (i3 & ~i21 ^ i37 ^ i18 & i9 ^ i2) & g ^ viewTaskRegistry.d;
        // d gets its new value here, and the same value (i38) keeps feeding later steps, so this
        // write must come before them.
        viewTaskRegistry.d = i38;
        int i39 = i0 & (i3 & ~i ^ i4 ^ viewTaskRegistry.Q0);
        int f2 = viewTaskRegistry.f2;
        int i40 = i3 & f2;
        int i41 = f2 ^ i40;
        int i42 = i0 & ~(a0 | i4 ^ i19);
        int v0 = viewTaskRegistry.v0;
        int i43 = i15 ^ (m | i41);
        int i44 = i7 ^ (i12 ^ i5) & i9 ^ i39 ^ ~(i8 ^ i13 ^ (i11 ^ v0 ^ viewTaskRegistry.N0) & i0) & g ^ viewTaskRegistry.r;
        // r is updated first, and its new value (i44) is combined with b in the next steps.
        viewTaskRegistry.r = i44;
        int b = viewTaskRegistry.b;
        int i45 = ~b;
        int i46 = i44 & i45;
        int i47 = b ^ i46;
        int i48 = viewTaskRegistry.w1 ^ i31 ^ i32 ^ (i30 ^ i3 & ~j2 ^ viewTaskRegistry.F1) & i17;
        // The chained assignment stores the new x and keeps it in i49 for the steps that use it.
        int i49 = viewTaskRegistry.x = i37 ^ i3 ^ a0 ^ i35 ^ i34 ^ viewTaskRegistry.x;
        int i50 = i36 ^ (m | i40) ^ (i12 | i41 ^ m & ~(e ^ i40));
        int i51 = i50 ^ i29 ^ viewTaskRegistry.J;
        viewTaskRegistry.J = i51;
        int i52 = i50 ^ i28 ^ viewTaskRegistry.X;
        viewTaskRegistry.X = i52;
        int b0 = viewTaskRegistry.b0;
        int i53 = i43 ^ (i12 | i40 ^ (u ^ i40) & i26);
        int i54 = i53 ^ (i48 | g0) ^ b0;
        // b0 was read into a local above, so this write does not affect the expression that
        // produced it.
        viewTaskRegistry.b0 = i54;
        int i55 = i53 ^ g0 & i48 ^ viewTaskRegistry.l0;
        viewTaskRegistry.l0 = i55;
        // f is rewritten from its old value through the compound expression; the result i56 later
        // sets e2, t0, V0 and X0.
        int i56 = viewTaskRegistry.f = i6 ^ a0 & (v0 ^ i3 & ~v0) ^ viewTaskRegistry.y0 ^ g & ~((v0 ^ i3 & v0) & i9 ^ i42) ^ viewTaskRegistry.f;
        int r0 = viewTaskRegistry.r0;
        int i57 = viewTaskRegistry.P;
        int i58 = viewTaskRegistry.b1 ^ r0 & ~i57 ^ viewTaskRegistry.a;
        int i59 = viewTaskRegistry.U;
        int i60 = ~i58;
        int i61 = i59 & i60;
        int i62 = i59 ^ i61;
        int c2 = viewTaskRegistry.c2;
        int i63 = viewTaskRegistry.L0;
        int i64 = i63 ^ c2 & i60;
        int i65 = viewTaskRegistry.E;
        int i66 = i65 | i64;
        int i67 = viewTaskRegistry.A1 | i58;
        int i68 = viewTaskRegistry.C1;
        int i69 = ~(i68 ^ i67) & i65;
        int i70 = viewTaskRegistry.T1;
        int i71 = i59 ^ i70 & i60 | i65;
        int i72 = i58 | i70;
        int c0 = viewTaskRegistry.c0;
        int i73 = c0 ^ i72;
        int i74 = i58 | i63;
        int i75 = i65 | i59 ^ i74;
        int i76 = i58 | c2;
        int n1 = viewTaskRegistry.n1;
        int i77 = i70 ^ i74;
        int i78 = i70 ^ i61;
        int i79 = i58 | c0;
        int i80 = ~i65;
        int i81 = viewTaskRegistry.M;
        int i82 = i81 & (i62 ^ i65 & ~(c0 ^ i79));
        int i83 = i70 ^ i58;
        int k0 = viewTaskRegistry.k0;
        int i84 = i63 ^ viewTaskRegistry.G0 & i60;
        int i85 = i81 & (i62 ^ (i72 | i65));
        int i86 = i64 ^ ~(n1 ^ i76) & i65 ^ i81 & ~(i83 ^ i65 & (i59 ^ i76)) ^ ~(i83 ^ i66 ^ i81 & (i83 ^ i71)) & k0
                ^ viewTaskRegistry.l;
        viewTaskRegistry.l = i86;
        int i87 = i58 | i59;
        int i88 = c0 ^ i87;
        int i89 = i81 & ~(i78 ^ i65 & ~i84);
        int t0 = viewTaskRegistry.t0;
        int i90 = viewTaskRegistry.q0 ^ t0 & i58;
        int i91 = viewTaskRegistry.G;
        int i92 = ~i91;
        // As with x, the chained assignment stores the new j and keeps it in i93 for the steps
        // below.
        int i93 = viewTaskRegistry.j = i83 ^ i65 & i87 ^ i81 & (i73 ^ i76 & i80) ^ ~(i87 ^ i75 ^ i82) & k0 ^ viewTaskRegistry.j;
        int i94 = viewTaskRegistry.d1 & i58;
        int i95 = i91 | viewTaskRegistry.m0 ^ i94;
        int i96 = viewTaskRegistry.Y1 & i58;
        int i97 = ~(viewTaskRegistry.u0 ^ i96 ^ i90 & i92) & k0;
        int i98 = viewTaskRegistry.q & i58;
        int e1 = viewTaskRegistry.e1;
        int i99 = e1 ^ i98;
        int i100 = ~(i99 ^ (i91 | i99)) & k0;
        int s0 = viewTaskRegistry.s0;
        int i101 = i84 ^ i65 & (n1 & i60);
        int i102 = s0 & i60 ^ t0;
        int i103 = viewTaskRegistry.U0 & i58;
        int f1 = viewTaskRegistry.f1;
        int i104 = f1 ^ i103;
        int i105 = i91 | viewTaskRegistry.g1 ^ ~t0 & i58;
        int i106 = i81 & (i68 ^ i74 ^ viewTaskRegistry.p1);
        int k1 = viewTaskRegistry.k1;
        int i107 = i91 | viewTaskRegistry.i1 ^ ~k1 & i58;
        int i108 = i88 ^ i77 & i80 ^ i89 ^ ~(i78 ^ (i70 ^ i68 & i60) & i80 ^ i85) & k0 ^ viewTaskRegistry.h0;
        viewTaskRegistry.h0 = i108;
        int i109 = i51 | i108;
        int i110 = i51 & ~i108;
        int i111 = i108 & i51;
        int i112 = ~i51;
        int i113 = ~i111;
        int i114 = i51 & i113;
        int i115 = i108 ^ i51;
        int i116 = viewTaskRegistry.j1 ^ i58 ^ i107 ^ i100 ^ i57;
        viewTaskRegistry.u0 = i116;
        int i117 = i91 | viewTaskRegistry.y1 & i58;
        int i118 = viewTaskRegistry.V0 & i58;
        int i119 = i104 ^ i105 ^ k0 & (viewTaskRegistry.X0 ^ i118 ^ i95) ^ viewTaskRegistry.n;
        viewTaskRegistry.n = i119;
        // e2 was read at the start of the call, so its new value first matters on the next call.
        viewTaskRegistry.e2 = i56 & ~i119;
        // The chained assignment gives t0 and V0 the same value, i119 | i56.
        viewTaskRegistry.V0 = viewTaskRegistry.t0 = i119 | i56;
        viewTaskRegistry.X0 = i56 ^ i119;
        int i120 = viewTaskRegistry.F;
        int i121 = k1 ^ ~f1 & i58 ^ i117;
        int i122 = (i102 ^ (e1 ^ i94) & i92) & ~k0 ^ i121 ^ i120;
        viewTaskRegistry.F = i122;
        viewTaskRegistry.d1 = i55 | i122;
        int i123 = i121 ^ i97 ^ viewTaskRegistry.B;
        viewTaskRegistry.B = i123;
        int i124 = ~i123;
        int i125 = i51 & i124;
        int i126 = i123 | i51;
        int i127 = i123 | i114;
        int i128 = i51 ^ i127;
        int i129 = i73 ^ i69 ^ i106 ^ k0 & ~(i101 ^ i81 & ~(i87 ^ i65 & ~i79)) ^ viewTaskRegistry.j0;
        viewTaskRegistry.j0 = i129;
        int i130 = i57 | viewTaskRegistry.Z0;
        int i131 = viewTaskRegistry.E1 ^ i130 ^ viewTaskRegistry.o;
        int i132 = viewTaskRegistry.P0 | i131;
        int i133 = viewTaskRegistry.t1 ^ i132 ^ viewTaskRegistry.Z;
        viewTaskRegistry.Z = i133;
        int i134 = i133 & i113;
        int i135 = viewTaskRegistry.s1 | i131;
        // d0 is replaced by an xor involving its old value, and the result is kept in i136 for the
        // later write of m0.
        int i136 = viewTaskRegistry.d0 = viewTaskRegistry.d2 ^ i135 ^ viewTaskRegistry.d0;
        int i137 = viewTaskRegistry.H0 | i131;
        int i138 = viewTaskRegistry.q1 ^ i137 ^ viewTaskRegistry.H;
        viewTaskRegistry.H = i138;
        int i139 = i138 ^ b;
        int i140 = i138 & i116;
        int i141 = i138 & i45;
        int i142 = i44 & i141;
        int i143 = b | i141;
        int i144 = i46 ^ i143;
        int i145 = i138 | b;
        int i146 = ~i138;
        int i147 = i44 & i146;
        int i148 = ~i116;
        int i149 = i116 ^ i138 & i148;
        int i150 = b & i146;
        int i151 = i44 & ~(b & ~i150);
        int i152 = b ^ i151;
        int i153 = i150 ^ i44;
        int i154 = i44 & i150;
        int i155 = i138 & b;
        int i156 = i44 & i155;
        int i157 = i155 ^ i44;
        int i158 = i44 & i138;
        int i159 = i116 ^ i140;
        int i160 = ~i52;
        int i161 = viewTaskRegistry.X1 & ~i131;
        int i162 = viewTaskRegistry.M1 ^ i161 ^ viewTaskRegistry.D;
        viewTaskRegistry.D = i162;
        int i163 = ~i162;
        int i164 = i54 & i163;
        int i165 = i57 | viewTaskRegistry.c1;
        int i166 = viewTaskRegistry.a1 ^ i165 ^ viewTaskRegistry.s;
        int i167 = viewTaskRegistry.I;
        int i168 = ~i167;
        int e0 = viewTaskRegistry.e0;
        int i169 = i166 & i168;
        int i170 = e0 ^ i169;
        int i171 = viewTaskRegistry.M0;
        int c = viewTaskRegistry.c;
        int k = viewTaskRegistry.k;
        int i172 = k | ~(i166 & i171) & c ^ i171;
        int i173 = i166 & viewTaskRegistry.Z1;
        int i174 = viewTaskRegistry.O0;
        int i175 = c & ~(i174 ^ i173);
        int i176 = viewTaskRegistry.K0;
        int i177 = i166 & ~i174;
        int i178 = i174 ^ i166 & i174;
        int i179 = c & ~(i176 ^ i177);
        int x1 = viewTaskRegistry.x1;
        int i180 = i141 ^ i142;
        int i181 = i145 ^ i142;
        int i182 = i143 ^ i147;
        int i183 = i139 ^ i154;
        int i184 = i139 ^ i156;
        int i185 = i155 ^ i147;
        int i186 = i138 ^ i158;
        int i187 = i178 ^ x1;
        int i188 = i166 ^ c & i178;
        int n0 = viewTaskRegistry.n0;
        int i189 = ~k;
        int i190 = i166 & ~n0;
        int x0 = viewTaskRegistry.x0;
        int i191 = x0 ^ i190 ^ i179 ^ viewTaskRegistry.I0;
        int i192 = viewTaskRegistry.A;
        int i193 = ~i192;
        int i194 = i166 & ~e0;
        int i195 = k | c & (i174 ^ i194);
        int i196 = i171 ^ i166 ^ i175 ^ viewTaskRegistry.T0 ^ i191 & i193 ^ viewTaskRegistry.T;
        viewTaskRegistry.T = i196;
        // I0 is derived from the just-written T; nothing later in this call reads it.
        viewTaskRegistry.I0 = i196 & i163;
        int i197 = i192 | (i194 ^ viewTaskRegistry.l1) & i189 ^ i177;
        int i198 = x0 ^ i166 & x0 ^ viewTaskRegistry.p0;
        int i199 = i174 ^ i166 & i167;
        int i200 = i170 ^ c & (i174 ^ i177) ^ (c | i199) & i189 ^ (i192 | c & ~(n0 ^ i190) ^ i187 & i189) ^ viewTaskRegistry.z;
        viewTaskRegistry.z = i200;
        int i201 = i200 | i153;
        int i202 = ~i200;
        int i203 = i153 ^ (i200 | i180);
        int i204 = i55 | i184 ^ (i200 | i181) ^ i93 & (i139 ^ i185 & i202);
        int i205 = i93 & (i157 ^ i153 & i202);
        int i206 = i93 & (i141 ^ i153 & i200);
        int i207 = i144 ^ (i200 | i152);
        int i208 = i47 ^ i182 & i202 ^ i93 & ~(i200 & ~i143) ^ (i55 | i156 ^ i93 & (i138 ^ i186 & i202)) ^ viewTaskRegistry.O;
        viewTaskRegistry.O = i208;
        int i209 = i109 & i112;
        int i210 = i123 | i111;
        int i211 = i150 ^ i151;
        int i212 = i123 | i108;
        int i213 = i115 ^ i109 & i124;
        int i214 = i115 ^ i115 & i124;
        int i215 = i209 ^ i125;
        int i216 = i108 ^ (i123 | i209);
        int i217 = i108 ^ i126;
        int i218 = i109 ^ i210;
        int i219 = i115 ^ i125;
        int i220 = i108 ^ i125;
        int i221 = i115 ^ i108 & i124;
        int i222 = i203 ^ i93 & ~(i141 ^ i143 & i202);
        int i223 = i222 ^ i204 ^ i65;
        viewTaskRegistry.E = i223;
        int i224 = i222 ^ i55 & (i207 ^ i93 & (i144 ^ i158 & i202)) ^ i192;
        viewTaskRegistry.v0 = i224;
        int i225 = ~i55;
        // m is rewritten using the local m captured before any writes, not the value being stored.
        viewTaskRegistry.m = i183 ^ i201 ^ i205 ^ (i152 ^ i211 & i202 ^ i206) & i225 ^ m;
        int i226 = viewTaskRegistry.V1 ^ c & ~(i166 & ~i171) ^ i195 ^ (i188 ^ i198 & i189) & i193 ^ viewTaskRegistry.N;
        viewTaskRegistry.N = i226;
        int i227 = viewTaskRegistry.p0 = i226 & i122;
        int i228 = i226 & i49;
        viewTaskRegistry.M0 = i226 ^ i129;
        int i229 = i129 | i226;
        int i230 = ~i226 & i129;
        int i231 = i49 & i230;
        int i232 = ~i230 & i129;
        int i233 = i226 & ~i129;
        viewTaskRegistry.c2 = i233;
        int i234 = i129 | i233;
        int i235 = i49 & i234;
        int i236 = i226 & ~i122;
        viewTaskRegistry.m0 = i136 | i227 ^ i236 & i225;
        viewTaskRegistry.Q0 = i236;
        int i237 = viewTaskRegistry.t1 = i226 & i129;
        int i238 = i199 ^ c & (i167 ^ i169) ^ i172 ^ i197 ^ viewTaskRegistry.R;
        viewTaskRegistry.R = i238;
        int i239 = ~i238;
        int i240 = i220 ^ i213 & i239 ^ i133 & ~(i216 ^ ~i220 & i238)
                ^ i56 & ~(i209 ^ i238 & i218 ^ i133 & (i214 ^ ~i115 & i238)) ^ g;
        viewTaskRegistry.g = i240;
        int i241 = i219 | i238;
        viewTaskRegistry.u = i221 ^ i212 & i239 ^ i133 & (i220 ^ i241) ^ i56 & ~(~i217 & i238 ^ i133 & ~(i51 ^ ~i221 & i238)) ^ u;
        int i242 = i114 ^ i123;
        int i243 = i111 ^ i210;
        int i244 = i242 ^ ~(i111 ^ i111 & i124) & i238 ^ i133 & (i128 ^ i238 & i108)
                ^ i56 & ((i238 | i215) ^ i133 & ~(i243 ^ i241)) ^ i59;
        viewTaskRegistry.U = i244;
        int i245 = i244 & i223;
        int i246 = i115 ^ ~i243 & i238 ^ i134 ^ i56 & (i242 ^ i238 & (i110 & i124) ^ i133 & ~(i127 ^ i238 & i214)) ^ e0;
        viewTaskRegistry.e0 = i246;
        int i247 = viewTaskRegistry.G0 = i246 & i224;
        int i248 = viewTaskRegistry.f2 = i208 | i246;
        int i249 = ~i246;
        viewTaskRegistry.C1 = i248 & i249;
        viewTaskRegistry.U0 = i246 ^ i224;
        viewTaskRegistry.e1 = ~i208 & i246;
        // The inner assignment runs first: i1 gets i246 & i208, and g1 is i246 with those bits
        // cleared.
        viewTaskRegistry.g1 = ~(viewTaskRegistry.i1 = i246 & i208) & i246;
        int i250 = viewTaskRegistry.b1 = i208 ^ i246;
        viewTaskRegistry.l1 = i224 | i246;
        // A1 is set inside the expression, and Y1 is A1 or i224.
        viewTaskRegistry.Y1 = (viewTaskRegistry.A1 = ~i224 & i246) | i224;
        // y1 is set first, and T1 keeps the bits of i224 that are not in y1.
        viewTaskRegistry.T1 = ~(viewTaskRegistry.y1 = i249 & i224) & i224;
        int i251 = viewTaskRegistry.D1 ^ viewTaskRegistry.Q;
        viewTaskRegistry.Q = i251;
        int i252 = ~i251;
        int i253 = e & i252;
        int i254 = viewTaskRegistry.Y;
        viewTaskRegistry.o1 = e ^ i254 & i252;
        int i255 = viewTaskRegistry.B0;
        int i256 = i255 & i252;
        int i257 = i256 & i168;
        int i258 = i255 ^ viewTaskRegistry.L1 & i252;
        int i259 = viewTaskRegistry.R1;
        int i260 = i259 ^ i256 ^ g0 & (i254 ^ i253) | i167;
        int i261 = viewTaskRegistry.G1;
        int i262 = i261 & i252;
        int i263 = viewTaskRegistry.H1;
        int i264 = i259 ^ i251;
        int i265 = g0 & ~(i251 | viewTaskRegistry.U1);
        int i266 = viewTaskRegistry.J1;
        int i267 = g0 & i262;
        int i268 = g0 & ~(e ^ (i251 | i266));
        int i269 = i261 ^ i253;
        viewTaskRegistry.L0 = i192 | i259 ^ (e ^ (i251 | i263) ^ g0 & ~i264) & i168;
        int i270 = i159 & i160;
        int i271 = i251 | e;
        int i272 = i192 | i269 ^ g0 & i264 ^ i260;
        viewTaskRegistry.s1 = i167 | i254 ^ g0 & (i255 ^ i271);
        int i273 = i264 ^ g0 ^ (i254 ^ g0 & (i266 ^ i271)) & i168
                ^ (i263 ^ i262 ^ i265 ^ (i262 ^ g0 & ~i269) & i168) & i193 ^ viewTaskRegistry.f0;
        viewTaskRegistry.f0 = i273;
        int i274 = i273 ^ i123;
        int i275 = i274 ^ (i38 | i274);
        int i276 = i51 & ~i275;
        int i277 = i273 & i124;
        int i278 = i275 & i51;
        int i279 = ~i38;
        int i280 = i273 & i279;
        int t1 = viewTaskRegistry.t;
        int i281 = t1 & (i277 ^ i280 & i51);
        int i282 = i116 | i273;
        int i283 = ~i273;
        int i284 = i282 & i283;
        int i285 = i284 ^ i140;
        int i286 = i52 & i285;
        int i287 = i116 ^ i138 & ~i284;
        int i288 = i273 ^ i140;
        int i289 = i116 & i283;
        int i290 = i138 & i289;
        int i291 = i200 | i282 ^ i290 ^ i270;
        int i292 = i289 ^ i138 ^ i52;
        int i293 = i116 ^ i273;
        int i294 = i282 ^ i138 & ~i293 ^ (i52 | i288);
        int i295 = i287 ^ i52 & i288 ^ (i200 | i290) ^ i38 & ~(i294 ^ i294 & i202) ^ i131;
        viewTaskRegistry.o = i295;
        int i296 = i293 ^ i140 | i52;
        int i297 = i273 & i148 ^ i140;
        int i298 = i297 & i160;
        int i299 = (i149 ^ i298) & i202;
        int i300 = i297 ^ i286 ^ (i287 ^ i52 & ~i285) & i202
                ^ i38 & ~(i290 ^ (i285 | i52) ^ (i200 | i138 ^ (i284 ^ i138 & i293 | i52))) ^ i166;
        viewTaskRegistry.s = i300;
        viewTaskRegistry.M1 = i247 & ~i300;
        viewTaskRegistry.x1 = i224 & i300;
        viewTaskRegistry.n1 = i300 & i246;
        int i301 = i38 | i273;
        int i302 = i273 & i123;
        int i303 = i38 | i302;
        int i304 = (i297 ^ i52 & ~i297) & i202;
        int i305 = i38 | i123 & ~i302;
        viewTaskRegistry.K = i287 ^ i296 ^ i291 ^ i38 & ~(i293 ^ i290 ^ i298 ^ (i290 ^ (i52 | i273)) & i202) ^ i3;
        int i306 = i302 & i279;
        int i307 = i52 | i273 ^ i138 & i273;
        int i308 = i123 | i273;
        int i309 = i308 & i124;
        int i310 = i309 ^ i303;
        int i311 = i309 ^ i38;
        int i312 = ~i86;
        int i313 = i308 ^ i306;
        viewTaskRegistry.S = i310 ^ i313 & i112 ^ t1 & (i310 ^ i51 & ~(i277 ^ i305))
                ^ (i308 ^ (i38 | i308) ^ i51 & (i302 ^ i303) | i86) ^ i4;
        int i314 = i308 ^ i305;
        viewTaskRegistry.Z0 = i274 ^ i314 & i51 ^ t1 & ~(i38 ^ i51 & ~(i308 ^ i301)) ^ (i311 ^ i51 & ~(i273 ^ i305) ^ i281) & i312
                ^ i251;
        int i315 = i123 & i283;
        viewTaskRegistry.y = i310 ^ i276 ^ t1 & (i51 | i313) ^ (i315 ^ i306 ^ i278 ^ t1 & ~(i38 ^ (i51 | i308 ^ i38))) & i312 ^ viewTaskRegistry.y;
        int i316 = i274 ^ (i51 | i308 & i279) ^ t1 & ~(i311 ^ i314 & i112)
                ^ (i86 | i280 ^ i315 & i279 & i112 ^ t1 & (i280 ^ i51 & ~i308)) ^ i81;
        viewTaskRegistry.M = i316;
        int i317 = ~i316;
        int i318 = i244 & i317;
        int i319 = i223 & i316;
        int i320 = i319 ^ i245;
        int i321 = i223 & i317;
        // Like other chained assignments here, this stores O0 and keeps the value in a local for
        // later expressions.
        int i322 = viewTaskRegistry.O0 = i321 ^ i318;
        int i323 = i244 & i321;
        int i324 = ~i321 & i223;
        viewTaskRegistry.K0 = i324;
        int i325 = viewTaskRegistry.S1 = i324 ^ i244 & i319;
        int i326 = ~i324 & i244;
        viewTaskRegistry.c1 = i316 & ~i295;
        viewTaskRegistry.a1 = ~(viewTaskRegistry.G1 = i240 & i316) & i240;
        int i327 = ~i240;
        viewTaskRegistry.x0 = i316 & i327;
        int i328 = i292 ^ i304;
        viewTaskRegistry.F0 = (viewTaskRegistry.U1 = i316 ^ i240) ^ i295;
        int i329 = ~i223;
        int i330 = i316 & i329;
        int i331 = i330 | i223;
        int i332 = i331 ^ i245;
        int i333 = i244 & i330;
        int i334 = ~i330 & i244;
        int i335 = viewTaskRegistry.R0 = (i316 | i223) ^ i334;
        int i336 = viewTaskRegistry.p1 = i319 ^ i333;
        viewTaskRegistry.Y0 = (viewTaskRegistry.z0 = i316 | i240) & i327;
        viewTaskRegistry.j2 = i240 & i317;
        int i337 = viewTaskRegistry.O1 = i331 ^ i244 & i316;
        int i338 = i316 ^ i223;
        int i339 = viewTaskRegistry.H0 = i338 ^ i334;
        viewTaskRegistry.y0 = i338 ^ i326;
        int i340 = i245 ^ i338;
        viewTaskRegistry.w1 = i338 ^ i333;
        int i341 = viewTaskRegistry.b2 = i244 & i338;
        int i342 = viewTaskRegistry.w0 = ~i338 & i244;
        int i343 = viewTaskRegistry.J0 = i338 ^ i341;
        int i344 = i328 ^ i38 & ~(i273 ^ i138 & (i273 & i116) ^ i307 ^ i299) ^ i58;
        viewTaskRegistry.a = i344;
        viewTaskRegistry.s0 = i192 | i263 & i252 ^ i267 ^ i257;
        int i345 = i254 ^ i271 ^ i268 ^ (i258 ^ g0 & (i255 ^ i251)) & i168 ^ i272 ^ viewTaskRegistry.h;
        viewTaskRegistry.h = i345;
        int i346 = i345 | i229;
        int i347 = i122 & (i229 ^ i346 ^ i228);
        int i348 = i196 & i345;
        int i349 = ~i348;
        int i350 = i129 | i54 & i349;
        int i351 = i162 | i349 & i345;
        viewTaskRegistry.r0 = i54 | i351;
        int i352 = i348 ^ (i162 | i345);
        viewTaskRegistry.L1 = i352 ^ i54;
        int i353 = i348 & i163;
        int i354 = ~i54;
        int i355 = viewTaskRegistry.L & ((i348 ^ i353) & i354 ^ (i129 | i351 ^ i164));
        int i356 = i162 | i348;
        int i357 = ~i345;
        int i358 = i129 ^ i230 & i357;
        int i359 = i345 | i232;
        int p = viewTaskRegistry.p;
        viewTaskRegistry.n0 = p | i359 ^ i122 & i359;
        viewTaskRegistry.V1 = i346;
        viewTaskRegistry.m1 = i54 | i345;
        int i360 = i345 | i129;
        int i361 = i316 ^ i323;
        int i362 = viewTaskRegistry.z1 = i49 & ~i360;
        viewTaskRegistry.i2 = (i129 ^ i360) & i49;
        int i363 = i345 | i226;
        viewTaskRegistry.F1 = ~(i226 ^ i363 ^ i231) & i122;
        int i364 = ~i196 & i345;
        int i365 = i364 ^ i345 & i163;
        viewTaskRegistry.A0 = i365 & i354;
        viewTaskRegistry.d2 = i352 ^ (i54 | i365);
        int i366 = i230 ^ i359;
        int i367 = i366 ^ i235;
        viewTaskRegistry.q0 = i358 ^ i49 & ~i366;
        viewTaskRegistry.P0 = (i233 ^ i234 & i357) & i49;
        int i368 = i196 | i345;
        viewTaskRegistry.D1 = i368;
        int i369 = i162 | i368 & i357;
        int i370 = i49 & ~(i230 ^ i363);
        viewTaskRegistry.v1 = i129 | i364 ^ i369;
        viewTaskRegistry.r1 = i368 & i354;
        viewTaskRegistry.h1 = i364 ^ i368 & i163;
        // c is assigned inside the expression, and its complement i371 masks the writes of X1 and
        // B1 that follow.
        int i371 = ~(viewTaskRegistry.c = i368 ^ i356 ^ i54 ^ i350 ^ i355 ^ c);
        viewTaskRegistry.X1 = i246 & i371;
        viewTaskRegistry.B1 = i250 & i371;
        int i372 = i368 ^ i353;
        viewTaskRegistry.A = i54 | i372;
        viewTaskRegistry.K1 = i372 ^ (i54 | i369 ^ i368);
        int i373 = i129 ^ i237 & i357;
        viewTaskRegistry.q1 = i373;
        viewTaskRegistry.W0 = i362 ^ i122 & i373 | p;
        // S0 is assigned inside this expression, so it is written before c0 receives its new
        // value.
        int i374 = i367 ^ ~((i49 | i373) ^ i373) & i122 ^ ((viewTaskRegistry.S0 = i230 ^ i345) ^ i370 ^ i347) & ~p ^ c0;
        viewTaskRegistry.c0 = i374;
        int i375 = viewTaskRegistry.P = i341 ^ i374;
        int i376 = i320 & i374;
        viewTaskRegistry.o0 = i342 ^ i374 & i329;
        int i377 = ~i374;
        int i378 = ~i344;
        viewTaskRegistry.E1 = i343 ^ i330 & i377 ^ (i322 ^ i332 & i377) & i378;
        viewTaskRegistry.T0 = i375 ^ (i337 ^ i336 & i374) & i378;
        viewTaskRegistry.N0 = i325 ^ (i321 ^ i323) & i374 | i344;
        // k1 is written inside the expression and that value is then xored into Q1.
        viewTaskRegistry.Q1 = (viewTaskRegistry.k1 = i339 ^ (i340 | i374)) ^ (i361 ^ i376 | i344);
        viewTaskRegistry.f1 = (viewTaskRegistry.Z1 = i244 ^ i374 & ~i244) ^ (i318 ^ i374 & i332 | i344);
        // This is the last write; after it every reassigned field holds the value from this call.
        viewTaskRegistry.j1 = i335 ^ i376;
    }

    @Override
    public final void updateDigests(MessageDigest[] messageDigestArr, long j, int i) {
        // Expects the ByteBuffer slice built by the ByteBuffer constructor.
        ByteBuffer buffer = (ByteBuffer) this.value;
        ByteBuffer slice;
        // Position and limit belong to the shared buffer, so setting them and taking the slice
        // happen under its monitor; the slice then has its own indices and is used outside the
        // lock.
        synchronized (buffer) {
            // The long offset is cast to int, so it has to fit in an int. Position is set to the
            // offset and limit to offset plus length; for example, j = 16 and i = 32 cover bytes
            // 16 to 47.
            int i2 = (int) j;
            ((Buffer) buffer).position(i2);
            ((Buffer) buffer).limit(i2 + i);
            slice = buffer.slice();
        }
        // MessageDigest.update(ByteBuffer) consumes the bytes up to the limit, so the position is
        // reset to 0 before each digest; without that, only the first digest would see the data.
        for (MessageDigest messageDigest : messageDigestArr) {
            ((Buffer) slice).position(0);
            messageDigest.update(slice);
        }
    }

    @Override
    public final long capacity2() {
        // Reports the capacity of the slice taken at construction, which is the bytes remaining in
        // the source buffer at that time.
        return ((ByteBuffer) this.value).capacity();
    }

    @Override
    public final boolean onActionItemClicked(MenuModel actionMenu, MenuItem menuItem) {
        // Always false: clicks are left for other handlers.
        return false;
    }

    @Override
    public final void onDestroyActionMode(MenuModel actionMenu) {
        MenuHost menuHost = (MenuHost) this.value;
        // If the toolbar's overflow menu is showing, the panel is closed; otherwise the window
        // callback is asked to prepare panel 0 and, only if it agrees, is told the menu opened.
        if (menuHost.toolbar.menuView.isOverflowShowing()) {
            menuHost.windowCallback.onPanelClosed(108, actionMenu);
        } else if (menuHost.windowCallback.onPreparePanel(0, null, actionMenu)) {
            menuHost.windowCallback.onMenuOpened(108, actionMenu);
        }
    }

    @Override
    public final void onFailed(Throwable th) {
        AdFlag adFlag = AdFlags.OMID_NATIVE_DISPLAY_LOGGING;
        // Failures are logged only when the OMID native display logging flag reads true; otherwise
        // they are dropped silently.
        if (((Boolean) zzba.zzc().a(adFlag)).booleanValue()) {
            zzt.zzh().d("omid native display exp", th);
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        List list = (List) obj;
        try {
            // Only the first element is used. An empty list throws IndexOutOfBoundsException and a
            // wrong element type throws ClassCastException; both are caught below.
            WebViewLike webViewLike = (WebViewLike) list.get(0);
            // A null first element is skipped without logging.
            if (webViewLike != null) {
                ((DisplayHost) this.value).executor.execute(new WebViewTask(webViewLike, (byte) 3));
            }
        } catch (IndexOutOfBoundsException | ClassCastException e) {
            AdFlag adFlag2 = AdFlags.OMID_NATIVE_DISPLAY_LOGGING;
            // The same flag as in onFailed gates this log, so with the flag off these errors leave
            // no trace.
            if (((Boolean) zzba.zzc().a(adFlag2)).booleanValue()) {
                zzt.zzh().d("omid native display exp", e);
            }
        }
    }

    public final void reportCreationError(long nativeId) {
        // Builds a "creation" event with the native id and error type nativeObjectNotCreated, then
        // sends it through dispatchAfmaEvent, which logs it and delivers it to the webview.
        PriceTextBinding n = new PriceTextBinding("creation");
        n.nativeId = nativeId;
        n.errorType = "nativeObjectNotCreated";
        dispatchAfmaEvent(n);
    }

    public static String toJson(Object obj) {
        // A null object gives an empty string rather than the JSON text null.
        if (obj == null) {
            return "";
        }
        com.google.gson.GsonBuilder config = new com.google.gson.GsonBuilder();
        // The adapter is registered for both Double and the primitive double, so boxed and
        // primitive fields both go through it. A new Gson is built on every call.
        config.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
        config.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());
        return config.create().toJson(obj);
    }

    public static ItemLock createDefaultLock() {
        ArrayList arrayList = new ArrayList();
        // The default lock has one photo taken from the bundled asset wallpaper/image1.webp.
        arrayList.add(new ItemPhoto(0, "file:///android_asset/wallpaper/image1.webp", 0.0f, 0.0f, 0.0f, 0.0f, 60, null));
        // The photo list becomes the content of the background item, which is paired with two
        // ItemMode entries, one constructed with 3 and one with 4.
        return new ItemLock(0, null, false, null, new BackgroundItem(2, 0, null, 0, null, arrayList, 0, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8158, null), null, new ItemMode(3, 0, 0, 0, 0, 0, null, null, null, 0L, false, 2014, null), new ItemMode(4, 0, 0, 0, 0, 0, null, null, null, 0L, false, 2014, null), 47, null);
    }

    public final void postLayoutUpdate() {
        FloatingWindow floatingWindow = (FloatingWindow) this.value;
        // Posting queues the update runnable on the container's message queue, so it runs later on
        // the view's thread instead of immediately.
        floatingWindow.container.post(floatingWindow.updateRunnable);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager billingManager = (BillingManager) this.value;
        Handler handler = (Handler) billingManager.handler;
        TaskRunnable2 runnable = (TaskRunnable2) billingManager.retryRunnable;
        // Removing pending callbacks before posting keeps at most one retry queued, however many
        // disconnects arrive.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000L);
    }

    public final void dispatchTouchEvent(MotionEvent motionEvent) {
        TouchSignalCollector collector = ((SignalGenerator) this.value).touchCollector;
        // The recorder is read from the collector's current reference at each event, so a recorder
        // set or cleared elsewhere takes effect on the next touch.
        TouchRecorder recorder = (TouchRecorder) collector.activeRecorder.get();
        if (recorder == null) {
            // With no active recorder the touch is dropped and only event 54 is logged.
            collector.logger.logEvent(54);
        } else {
            recorder.record(motionEvent);
        }
    }

    public final void onViewTouched() {
        // A null itemLock throws through throwUninitialized; the trailing throw null is never
        // reached. Only type-2 (photo) backgrounds follow the move: the new crop is drawn.
        EditThemeActivity editThemeActivity = (EditThemeActivity) this.value;
        ItemLock itemLock2 = editThemeActivity.itemLock;
        if (itemLock2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemLock");
            throw null;
        }
        if (itemLock2.getBackgroundItem().getType() == 2) {
            editThemeActivity.getBackgroundManager().updateShaderMatrix();
            editThemeActivity.refreshViews();
        }
    }

    public final ItemStatusLock loadStatusLock() {
        // Expects the "app_setting" preferences from the kind-13 Context constructor.
        SharedPreferences sharedPreferences = (SharedPreferences) this.value;
        ItemStatusLock itemStatusLock = null;
        if (sharedPreferences.contains("status_lock")) {
            String string = sharedPreferences.getString("status_lock", "");
            try {
                com.google.gson.GsonBuilder config = new com.google.gson.GsonBuilder();
                config.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
                config.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());
                // The stored JSON is parsed with the same Double adapters as toJson. Any exception
                // is swallowed and leaves itemStatusLock null, which triggers the fallback below.
                itemStatusLock = (ItemStatusLock) config.create().fromJson(string, new StatusLockType().getType());
            } catch (Exception unused) {
            }
        }
        String passcode;
        // Fallback when no valid status_lock JSON exists: the lock is rebuilt from separate keys,
        // using false for enableLock, an empty passcode, -1 for stylePass and true for
        // passSizeIs4. A null passcode from the store is also turned into an empty string.
        return itemStatusLock == null ? new ItemStatusLock(sharedPreferences.getBoolean("enableLock", false), (passcode = sharedPreferences.getString("passcode_lock", "")) != null ? passcode : "", sharedPreferences.getInt("stylePass", -1), sharedPreferences.getBoolean("passSizeIs4", true)) : itemStatusLock;
    }

    public final ItemSettingWeather loadWeatherSetting() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.value;
        if (sharedPreferences.contains("setting_weather")) {
            String string = sharedPreferences.getString("setting_weather", "");
            try {
                // Parses with a plain Gson, without the SafeDoubleAdapter used by loadStatusLock.
                ItemSettingWeather itemSettingWeather = (ItemSettingWeather) new com.google.gson.Gson().fromJson(string, new WeatherSettingType().getType());
                // A missing key, a parse exception and a null parse result all return a newly
                // built default with the same arguments.
                return itemSettingWeather == null ? new ItemSettingWeather(false, 0, 0, 0, 0, 31, null) : itemSettingWeather;
            } catch (Exception unused) {
                return new ItemSettingWeather(false, 0, 0, 0, 0, 31, null);
            }
        }
        return new ItemSettingWeather(false, 0, 0, 0, 0, 31, null);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // On success, when the manager checks purchases (connected), subs then inapp purchases are
        // queried. A query the client cannot run still answers its worker, with an empty list and
        // a connection error. The listener is told it is ready whether or not the
        // connection is live. Any non-zero code schedules a single retry 1000 ms later.
        int responseCode = billingResult.getResponseCode();
        BillingManager billingManager = (BillingManager) this.value;
        TaskRunnable2 runnable = (TaskRunnable2) billingManager.retryRunnable;
        Handler handler = (Handler) billingManager.handler;
        BillingClient billingClient = (BillingClient) billingManager.client;
        if (responseCode == 0) {
            if (billingManager.connected) {
                // The byte 2 worker receives subscription purchases and the byte 1 worker receives
                // in-app purchases.
                PurchaseUpdateHandler subsWorker = new PurchaseUpdateHandler(billingManager, (byte) 2);
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), subsWorker);
                PurchaseUpdateHandler inappWorker = new PurchaseUpdateHandler(billingManager, (byte) 1);
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), inappWorker);
            }
            // The listener may be null, in which case setup completes without notifying anyone.
            Factory listener = (Factory) billingManager.listener;
            if (listener != null) {
                listener.create();
            }
            return;
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000L);
    }

    public final String fetchClickSignals(Context context, String str, View view) {
        // Uses the generator from the signal constructor; its source, logger, tracker and timeout
        // settings drive the fetch.
        SignalGenerator generator = (SignalGenerator) this.value;
        ExecutionTracker tracker = generator.tracker;
        SignalLogger logger = generator.logger;
        SignalTimer timer = logger.startTimer(5);
        boolean cancelOnTimeout = generator.cancelOnTimeout;
        SignalSource source = generator.source;
        // The click task is chained onto the source's load with InlineExecutor, so it runs on
        // whichever thread completes the load. With cancelOnTimeout set, the load is first wrapped
        // by FutureUtils.nonCancellable.
        SignalFuture future = FutureUtils.transform(cancelOnTimeout ? FutureUtils.nonCancellable(source.load()) : source.load(), new ClickSignalTask((byte) 7, generator, context, view, str), InlineExecutor.INSTANCE);
        try {
            timer.start();
            // Blocks for at most timeoutMillis; the future's result is the click signal string.
            return (String) future.get(generator.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // On timeout the transformed future is cancelled without interrupting (false), but
            // only when cancelOnTimeout is set. The caller gets "17" and event 58 is logged.
            if (cancelOnTimeout) {
                future.cancel(false);
            }
            logger.logEvent(58);
            return "17";
        } catch (ExecutionException e) {
            // A failed task records its cause, or the ExecutionException itself when there is no
            // cause, and returns "3".
            Throwable cause = e.getCause();
            timer.fail(cause != null ? cause : e);
            return "3";
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers up the stack still see the interruption,
            // and an empty string is returned.
            Thread.currentThread().interrupt();
            timer.fail(e);
            return "";
        } catch (Throwable e) {
            // Anything else is recorded on the timer and then rethrown unchanged.
            timer.fail(e);
            throw e;
        } finally {
            // Runs on every path, including the rethrow, so the timer is always stopped and the
            // tracker always finished.
            timer.stop();
            tracker.finish();
        }
    }

    public final String fetchSignals(Context context) {
        SignalGenerator generator = (SignalGenerator) this.value;
        ExecutionTracker tracker = generator.tracker;
        boolean cancelOnTimeout = generator.cancelOnTimeout;
        SignalLogger logger = generator.logger;
        long lastFetchTime = generator.lastFetchTime;
        // Cached signals are used when a fetch happened within the cache window.
        boolean useCache = generator.cacheEnabled && System.currentTimeMillis() - lastFetchTime <= generator.cacheWindowMillis;
        SignalTimer timer = logger.startTimer(3);
        SignalSource source = generator.source;
        // Same chaining as fetchClickSignals, with a SignalTask and timer id 3 instead of the
        // click task and id 5.
        SignalFuture future = FutureUtils.transform(cancelOnTimeout ? FutureUtils.nonCancellable(source.load()) : source.load(), new SignalTask(generator, context, (byte) 14), InlineExecutor.INSTANCE);
        try {
            timer.start();
            return (String) future.get(useCache ? generator.cachedTimeoutMillis : generator.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            if (cancelOnTimeout) {
                future.cancel(false);
            }
            // When the cache applies, a timeout returns the cached signals loaded for
            // lastFetchTime instead of "17", and event 56 is not logged.
            if (useCache) {
                return ((CachedSignals) generator.cacheProvider.get()).load(lastFetchTime);
            }
            // Without the cache, a timeout logs event 56 and returns "17".
            logger.logEvent(56);
            return "17";
        } catch (ExecutionException e) {
            // As in fetchClickSignals, a failure records its cause, or the exception when there is
            // none, and returns "3".
            Throwable cause = e.getCause();
            timer.fail(cause != null ? cause : e);
            return "3";
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns an empty string, as in fetchClickSignals.
            Thread.currentThread().interrupt();
            timer.fail(e);
            return "";
        } catch (Throwable e) {
            timer.fail(e);
            throw e;
        } finally {
            // Timer and tracker are released on every outcome, including a rethrown error.
            timer.stop();
            tracker.finish();
        }
    }
}
