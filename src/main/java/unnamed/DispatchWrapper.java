/*
 * Bundles many unrelated callback roles into one object that holds a byte kind and an untyped
 * target, and each method casts target to the type it needs. Each constructor fixes the pair: some
 * take a kind and build the target, and others fix the kind and store the given object. Among the
 * methods, only createLoader, onReleased, onError and onDatabaseReady branch on kind. Every other
 * method assumes the instance was built around a target of the type it casts to, and throws
 * ClassCastException otherwise. The only state written outside target's own objects is the cipher
 * state that transform mutates in place.
 */
package unnamed;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public final class DispatchWrapper implements LoaderFactory, za, AssetFetcherFactory, ResourceConverter, BlockTransform,
        MediaViewListener, fu1, xr1, s01, yd, zs6,
        fr2, ig3, RewardItem, em4, qv3, ha5, r3, EditListener
{
	// Selects which of the merged callback behaviours this instance provides.
	public final byte kind;
	/**
	 * Public and not final, so it can be replaced after construction. Its runtime type must match
	 * the cast in whichever method is called.
	 */
	public Object target;

	/**
	 * Kind 20 gets the shared immutable empty list as target. Every other kind gets a fresh dv4
	 * built with 11, which is exactly what createLoader's default branch casts back to dv4.
	 */
	public DispatchWrapper(byte kind) {
		this.kind = kind;
		switch (kind) {
			default:
				target = new dv4((byte) 11);
				break;
			case 20:
				target = Collections.EMPTY_LIST;
				break;
		}
	}
	/**
	 * Fixes kind to 18 and wraps the handler in a g81 that also receives this instance.
	 * deliverResponse later posts through that g81's t field.
	 */
	public DispatchWrapper(Handler handler) {
		kind = (byte) 18;
		this.target = new g81(this, handler);
	}
	/**
	 * General form: kind and target are stored as given with no null or type check. The caller
	 * must pair each kind with the target type its methods cast to.
	 */
	public DispatchWrapper(Object constrainedTarget, byte kind) {
		this.kind = kind;
		this.target = constrainedTarget;
	}
	/**
	 * Kind 29 with the function as target. onDatabaseReady's default branch later casts it back to
	 * em4 and calls applyJsonUpdates on it.
	 */
	public DispatchWrapper(q34 source, em4 function) {
		kind = (byte) 29;
		this.target = function;
	}
  /**
   * Kind 21 selects the engine branch of onReleased. requireNonNull makes a null holder fail here
   * with NullPointerException, before anything is stored.
   */
  public DispatchWrapper(q63 engineHolder) {
        this.kind = (byte) 21;
        Objects.requireNonNull(engineHolder);
        target = engineHolder;
  }
	/**
	 * Kind 27 routes onError and onDatabaseReady to their tracker branches. A null tracker is
	 * rejected at construction rather than inside those synchronized blocks.
	 */
	public DispatchWrapper(z44 tracker) {
		kind = 27;
		Objects.requireNonNull(tracker);
		this.target = tracker;
	}

  /**
   * Relative corner sizes are returned unchanged. Any other size is wrapped in an
   * AdjustedCornerSize whose adjustment is the negated f() of the cs0 target, so an f() of 4 gives
   * an adjustment of -4.
   */
  public CornerSize wrapNegated(CornerSize decode) {
    return decode instanceof RelativeCornerSize ? decode : new AdjustedCornerSize(-((cs0) target).f(), decode);
  }

	// Returns the stored value and saves the next one, wrapping to 0 after Integer.MAX_VALUE.
	public int incrementCounter(String str) {
		int ii;
		// target must be the WorkDatabase. The read of the current value and the write of the next
		// one share one transaction, so both commit together or neither does.
		WorkDatabase database = (WorkDatabase) target;
		database.beginTransaction();
		try {
			Long valueOrNull = ((PreferenceDao_Impl) database.preferenceDao()).getLongValue(str);
			// A missing key counts as 0, so the first call for a name returns 0 and stores 1. For
			// a stored 41, the call returns 41 and stores 42.
			if (valueOrNull == null)
				ii = 0;
			else
				ii = valueOrNull.intValue();
			int next = ii != Integer.MAX_VALUE ? ii + 1 : 0;
			PreferenceDao dao = database.preferenceDao();
			((PreferenceDao_Impl) dao).insertPreference(new Preference(str, Long.valueOf(next)));
			// Without this flag, the endTransaction in the finally block rolls back the insert,
			// and an exception from the DAO leaves the stored value untouched.
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return ii;
	}

	/**
	 * Calls zzp on the request and tags it with the post-response marker. It then wraps request,
	 * response and callback in an xn runnable and posts it through the t field of the g81 target,
	 * so delivery happens inside that posted runnable rather than in this call.
	 */
	public void deliverResponse(em2 request, ze response, ts3 callback) {
		request.zzp();
		request.zzc("post-response");
		((g81) target).t.post(
				new xn(request, response, callback, (byte) 8));
	}

	// Mixes the cipher state in place; the arguments are not read.
	@Override
	public void transform(byte[] input, byte[] output) {
		// Several state fields are both read and rewritten within this call. The position of each
		// read relative to the write decides whether an expression sees the old or the new value,
		// so reordering statements changes the result.
		BlockCipherState state = (BlockCipherState) this.target;
		int j1 = state.j1;
		int a1 = state.a;
		int i = state.o0 ^ (j1 | a1);
		int c0 = state.c0;
		int i1 = state.w1 & c0;
		int i2 = state.J0 ^ i1 | a1;
		int i4 = ~state.K0 & c0;
		int i5 = state.w0 ^ i4 ^ state.N0;
		int i6 = ~state.O0 & c0;
		int i7 = ~a1;
		int i8 = state.p1 & c0;
		int i9 = state.H0 ^ i8;
		int i10 = state.b2 & c0;
		int i11 = state.y0 ^ i10;
		int t1 = state.t1;
		int h = state.h;
		int i12 = ~h;
		int x = state.x;
		int i13 = state.q1 ^ (t1 & i12 | x);
		int i14 = state.F;
		int i15 = i13 & i14;
		int i16 = state.T;
		int i17 = i16 ^ h;
		int i18 = state.I0 ^ i17 ^ state.r1;
		int i19 = state.D;
		int i20 = state.D1;
		int i21 = i20 ^ (i19 | i17);
		int i22 = i21 ^ state.A ^ state.v1;
		int i23 = state.L;
		int i24 = ~i22 & i23;
		int i25 = i21 ^ state.A0;
		int j0 = state.j0;
		int i26 = state.d2 ^ (j0 | i25);
		int i27 = i19 | h;
		int i28 = i27 ^ state.m1;
		int i29 = ~j0;
		int i30 = ~(state.L1 ^ i28 & i29) & i23;
		int i31 = state.N;
		int i32 = state.M0 ^ i31 & i12;
		int i33 = ~(i32 ^ state.P0) & i14;
		int i34 = state.q0 ^ i33;
		int i35 = i31 ^ h ^ state.i2 ^ i15 ^ state.W0 ^ state.G;
		// G is rewritten from N, h, i2, W0 and its own old value. The local i35 then carries the
		// new G into most of the c, e0, b1 and y terms that follow.
		state.G = i35;
		int f2 = state.f2;
		int i36 = i35 | f2;
		int e0 = state.e0;
		int i37 = e0 ^ (i35 | e0);
		int c = state.c;
		int i38 = c & i37;
		int i39 = state.O;
		int i40 = i35 | i39;
		int i41 = state.C1;
		int i42 = i41 ^ i40;
		int b1 = state.b1;
		int i43 = b1 ^ i40;
		int y = state.y;
		int i44 = ~c;
		int i45 = ~y;
		int i46 = c & (f2 ^ (i35 | b1));
		int g1 = state.g1;
		int i47 = i35 | g1;
		int i48 = c & (i41 ^ i47);
		int e1 = state.e1;
		int i49 = e1 ^ i35;
		int i50 = i49 ^ state.B1;
		int i51 = e1 ^ i47 | c;
		int i52 = ~i35;
		int i53 = b1 & i52;
		int i54 = y | i37 ^ (i41 ^ i53 | c);
		int i55 = i36 ^ i35 & i44;
		int i56 = i39 & i52;
		int i57 = e0 ^ i56 ^ c;
		int i58 = y | c & ~i56;
		int i59 = y | e0 ^ i40 ^ state.X1;
		int i60 = g1 ^ e1 & i52;
		int i110 = state.i1;
		int i61 = i110 ^ (c | i60);
		int i62 = y | i60 ^ i46;
		int i63 = c & (i110 ^ i53);
		int i64 = i110 ^ i40;
		int i65 = y | i64 & i44;
		int i66 = e0 ^ c & (g1 ^ i40);
		int c2 = state.c2;
		int i67 = state.V1 ^ i14 & (c2 ^ j0 & i12);
		int p = state.p;
		// Y, like many later fields, is set to an expression XORed with its own previous value.
		// Each call therefore folds the prior state into the next.
		int i68 = state.Y = i34 ^ i67 & ~p ^ state.Y;
		int v0 = state.v0;
		int i69 = i68 & v0;
		int i70 = ~i19;
		int b0 = state.b0;
		int i71 = i26 ^ (state.K1 ^ h & i70 & b0 & i29) & i23 ^ state.e;
		state.e = i71;
		int i72 = ~v0;
		int u = state.u;
		int i73 = i71 | u;
		int i74 = state.K;
		int i75 = ~i74;
		int i76 = i74 & i73;
		int i77 = i71 ^ v0;
		int i78 = ~i71;
		int i79 = state.Z0;
		int i80 = ~i77;
		int i82 = i71 | v0;
		int i83 = ~i79;
		int i84 = i82 & i72;
		int i85 = ~i82;
		int i86 = i71 & i72;
		int i87 = i86 ^ i68 & i77;
		int i88 = i84 ^ i68 & i72;
		state.b2 = i88 ^ i87 & i83;
		int i89 = i71 & v0;
		int i90 = ~i84;
		int i91 = i68 & i89;
		int i92 = ~i89;
		int i93 = ~(v0 & i92);
		int i94 = v0 ^ i68 & i93;
		int i95 = i89 ^ i68;
		int i96 = i68 & i92;
		int i97 = i71 & u;
		int i98 = i74 & ~i97;
		int i99 = i71 ^ u;
		int i100 = v0 & i78;
		int i101 = i68 & i100;
		int i102 = i16 & i12;
		int i103 = i102 & i70;
		// w is rewritten in the same self-XOR way. Its new value, kept in i104, gates several of
		// the terms that later build d0, H and Z.
		int i104 = state.w = state.h1 ^ (i102 ^ i103) & ~b0 ^ (j0 | i27 ^ (b0 | i20 ^ i103)) ^ i30 ^ state.w;
		int i105 = i18 ^ (i17 ^ i103 ^ state.r0) & i29 ^ i24 ^ state.q;
		state.q = i105;
		int i106 = i105 | i35;
		int i107 = ~i105;
		int i108 = i35 & i107;
		int i109 = i35 ^ i108;
		int i111 = y | i109;
		int i112 = y | i35 ^ i106;
		int i113 = i35 ^ i105;
		int i114 = i32 ^ (c2 & i12 | x) ^ state.F1 ^ state.n0 ^ state.C;
		state.C = i114;
		int i115 = ~i114;
		int i116 = i73 & i115;
		int i117 = i74 & (i99 ^ i97 & i115);
		int i118 = u & i115;
		int i119 = i99 & i115;
		int i120 = i71 ^ i119;
		int i121 = i71 ^ (i114 | i99);
		int i122 = i74 & ~(i73 ^ i116);
		int m = state.m;
		int i123 = i97 ^ (i114 | u) ^ i76;
		int i124 = ~(i121 ^ i98) & m;
		int i125 = m & (i121 ^ i73 & i75);
		int i126 = i74 & (i73 ^ (i114 | i73));
		int i127 = m & ~(i73 ^ i118 ^ i74 & (i73 ^ i119));
		int i128 = m & ~(i71 ^ i118 ^ i74 & i119);
		int i129 = state.Q;
		int i130 = state.J1 | i129;
		int i131 = state.H1;
		int i132 = i68 & i80;
		int i133 = i131 ^ i130;
		int g0 = state.g0;
		int i134 = i120 ^ i117;
		int i135 = i99 ^ i114 ^ i122;
		int i136 = i99 ^ i116;
		int i137 = state.o1 ^ ~i133 & g0 ^ state.s1 ^ state.L0 ^ state.V;
		state.V = i137;
		int l0 = state.l0;
		int i138 = l0 | i137;
		int i139 = ~i137;
		int i140 = i14 & i139;
		int i141 = state.p0 ^ i140;
		int i142 = ~l0;
		int i143 = ~i140;
		int i144 = i14 & i143;
		int i145 = l0 | i144 ^ i31;
		int d0 = state.d0;
		int i146 = i31 & i143;
		int i147 = l0 | i140 ^ i146;
		int i148 = i137 & i14;
		int i149 = i31 & i148;
		int i150 = i148 ^ state.Q0;
		int i151 = i150 & l0;
		int i152 = i31 & i139;
		int i153 = i137 | i14;
		int i154 = ~d0;
		int i155 = i137 ^ i14;
		int i156 = i14 ^ i31 & i155;
		int i157 = i31 & ~i153;
		int i158 = i31 & i137;
		int i159 = i153 ^ i158;
		int i160 = l0 | i159;
		int b = state.b;
		int i161 = l0 | i144 ^ i31 & ~i155;
		int i162 = i137 & ~i14;
		int i163 = i14 | i162;
		int i164 = i31 & i163;
		int i165 = i14 ^ i164;
		int i166 = ~b;
		int m0 = state.m0;
		int i167 = i123 ^ i128;
		int i168 = i136 ^ i126 ^ i124;
		int i169 = i135 ^ i127;
		int i170 = i134 ^ i125;
		int i171 = i86 ^ i91;
		int i172 = i77 ^ i132;
		int i173 = i163 ^ i152;
		int i174 = i173 ^ i161 ^ m0 ^ (i149 ^ i160 ^ (i148 ^ i149 ^ i150 & i142) & i154) & i166 ^ state.i;
		state.i = i174;
		int i175 = ~i174;
		int i176 = i113 ^ y & i175;
		int i177 = i35 ^ i174;
		int i178 = i177 ^ i108;
		int i179 = i174 & i52;
		int i180 = i179 ^ i108;
		int i181 = i180 & i45;
		int i182 = y & ~i180;
		int i183 = y | i174 & ~i179 ^ i108;
		int i184 = i174 ^ i106;
		int i185 = i174 & i35;
		int i186 = i185 & i107 & y;
		int i187 = (i174 ^ i179 & i107) & i45;
		int i188 = i35 ^ y & ~(i185 ^ (i105 | i177));
		int i189 = y & ~(i35 | i174);
		int i190 = i113 ^ i189;
		int i191 = i174 ^ i112;
		int i192 = i35 & i175;
		int i193 = i192 & i107;
		int i194 = (i192 ^ (i105 | i192)) & i45;
		int i195 = i192 ^ (i105 | i174);
		int i196 = i195 & y;
		int i197 = i195 ^ i111;
		int i198 = i31 & ~i162;
		int i199 = i141 & i142;
		int k = state.k;
		int i200 = i68 & i71;
		int i201 = i68 & i78;
		int i202 = i68 & i90;
		int i203 = i68 & i85;
		int i204 = i71 ^ i200;
		int i205 = i71 ^ i201;
		// The new k folds in its old value through the cached local k. The local i206 keeps the
		// result so that the M1 and n1 updates near the end use this call's k.
		int i206 = state.k = i140 ^ i152 ^ (i163 ^ i157) & i142 ^ i145 & i154 ^ (i156 ^ i147 ^ (i198 ^ i199) & i154 | b) ^ k;
		int i207 = i155 ^ i164 ^ i173 & i142 ^ (d0 | i198 ^ state.d1)
				^ (b | i144 ^ i158 ^ (i155 ^ i31 & i162) & i142 ^ (i165 ^ i199) & i154) ^ g0;
		// K1's old value was already consumed in the e computation above. The new value, kept in
		// i207, feeds b0, X, g1, O1, B1, e1 and A0 below.
		state.K1 = i207;
		int i208 = state.b0 = i169 ^ i207 & i170 ^ b0;
		int i209 = ~i207;
		int i210 = state.X = i167 ^ i168 & i209 ^ state.X;
		int i211 = (i172 ^ i207 & i93) & i83;
		int i212 = i69 ^ i207 & ~i94;
		int i213 = (i171 ^ i207 & i82) & i83;
		int i214 = state.J;
		int i215 = (i159 ^ i151) & i154;
		int i216 = i155 ^ i146 ^ i138;
		int i217 = i100 ^ i202;
		int i218 = i77 ^ i96;
		int i219 = i89 ^ i200;
		int i220 = i77 ^ i203;
		int i221 = i167 ^ i207 & ~i168 ^ i214;
		state.J = i221;
		state.g1 = i77 ^ i101 ^ i207 & i68 ^ (i204 ^ i207 & i205 | i79);
		state.O1 = i95 ^ i207 & i218 ^ (i82 ^ i201 ^ i207 & ~i218) & i83;
		int i222 = i87 ^ i207 & ~i203;
		state.B1 = i212 ^ (i171 ^ i207 & i77) & i83;
		int i223 = i207 & i88;
		int i224 = state.e1 = i217 ^ i207 & ~i91 ^ (v0 ^ i207 & i91 | i79);
		int i225 = i169 ^ (i170 | i207) ^ l0;
		state.A0 = i225;
		int i226 = (i82 ^ (i77 ^ i201) & i209) & i83;
		int i227 = i216 ^ (i173 ^ i137 & l0) & i154 ^ ((i137 ^ i152) & i142 ^ i215) & i166 ^ state.i0;
		state.i0 = i227;
		int i228 = state.M;
		int i229 = i227 | i228;
		int z0 = state.z0;
		int o = state.o;
		int i230 = ~o;
		int j2 = state.j2;
		int i231 = ~i227;
		int i232 = o | j2 & i231;
		int i233 = state.E;
		int i234 = i233 | o & ~(i227 | z0);
		int i235 = z0 ^ (i227 | state.Y0);
		int i236 = i228 ^ i229;
		int i237 = ~i233;
		int i238 = state.G1;
		int i239 = i227 | i238;
		int i240 = state.x0 ^ i239;
		int i241 = i104 & ~(z0 ^ (z0 ^ i229) & i230 ^ (i240 ^ state.c1 | i233));
		int i242 = state.F0 ^ (i227 ^ o & (i238 ^ i239)) & i237;
		int i243 = i114 & i231;
		int i244 = state.U1;
		int i245 = i238 & i231;
		int g = state.g;
		int i246 = i242 ^ i104 & (i227 ^ g & i231 & i230 ^ (i233 | i238 ^ i245)) ^ state.H;
		state.H = i246;
		// d0 is overwritten here, but the earlier k and K1 terms used the old d0 cached in the
		// local of the same name.
		int i247 = state.d0 = i235 ^ o & ~(i244 ^ i229) ^ i234 ^ i241 ^ d0;
		state.c1 = i247 & i225;
		int i248 = state.S;
		int i249 = ~i248;
		int i250 = state.a1 ^ i245;
		int i251 = i240 ^ o & i250 ^ (z0 ^ o & ~i250) & i237 ^ i104 & ~(i245 ^ i236 & i237) ^ i19;
		state.g2 = i251;
		// c2 becomes the AND of the new b0 and g2. Its old value fed the Y and C terms computed
		// earlier in this call.
		int i252 = state.c2 = i208 & i251;
		int i253 = ~i251;
		state.U1 = i251 ^ i208 & i253;
		state.K0 = i251 ^ i252;
		int i254 = i114 ^ i243;
		int i255 = i227 | i114;
		int i256 = j2 ^ i227 ^ i232 ^ (i233 | z0 ^ (i227 | i244) ^ (g ^ i244 & i231) & i230)
				^ i104 & (i235 ^ (g ^ z0 & i231) & i237) ^ state.Z;
		state.Z = i256;
		int i257 = i256 ^ i221;
		int i258 = i221 | i256;
		int i259 = state.R1 ^ i131 & ~i129;
		int i260 = state.I;
		int i261 = i133 ^ (i129 | state.B0) & ~g0 ^ (i259 | i260) ^ state.s0 ^ state.v;
		state.v = i261;
		int f = state.f;
		int i262 = i261 | f;
		int i263 = ~i221;
		int n = state.n;
		int i264 = i23 & (n | i262);
		int i265 = n | i261;
		int i266 = ~i262 & i23;
		int i267 = ~f & i261;
		int i268 = f | i267;
		int i269 = ~n;
		int i270 = i23 & (i268 & i269);
		int i271 = state.V0 ^ i261;
		int i272 = i261 ^ f;
		int e2 = state.e2;
		int i273 = i11 ^ i6 & i7;
		int i274 = i272 & i269;
		int i275 = i19 | i271 ^ i23 & i274;
		int i276 = i261 & f;
		int i277 = i276 ^ state.t0;
		int i278 = f & ~i261;
		int i279 = f & ~i278;
		int i280 = i23 & ~(i279 ^ i274);
		int i281 = state.X0 ^ i280;
		int i282 = i279 ^ (n | i272);
		int i283 = (i282 ^ i276 & ~i23) & i70;
		int h0 = state.h0;
		int i284 = i267 ^ i265 ^ i23 & (i279 ^ (n | i279)) ^ (i282 ^ i266) & i70;
		int k0 = state.k0;
		int i285 = i272 ^ e2 ^ i264 ^ (i19 | i277 ^ i280);
		int i286 = i285 ^ h0 & i284 ^ k0;
		state.k0 = i286;
		int i287 = i273 ^ (state.f1 | i286) ^ j0;
		state.j0 = i287;
		// From here through S1, each field is derived only from the new j0 (i287), g2 (i251) and
		// b0 (i208), without folding in the field's old value.
		int i288 = i287 | i251;
		state.f1 = i288;
		state.Q0 = i288 & i253 ^ i252;
		state.a1 = i288 ^ i252;
		int i289 = i208 & ~i288;
		state.O0 = i288 ^ i289;
		int i290 = state.s0 = i208 & i288;
		int i291 = i287 ^ i251;
		state.H1 = i208 & i291;
		state.t0 = i288 ^ i208 & ~i291;
		state.p1 = i291 ^ i290;
		state.Q = i291 ^ i208;
		int i292 = i287 & i251;
		int i293 = i251 & ~i292;
		state.R0 = i292 ^ i208 & ~i293;
		state.X0 = i293 ^ i208 & i292;
		state.G1 = i292 ^ i252;
		int i294 = i287 & i253;
		state.C1 = i292 ^ i208 & i294;
		state.o0 = i294 ^ i208;
		state.g0 = i294 ^ i289;
		int i295 = ~i287;
		state.k1 = i292 ^ i208 & i295;
		state.S1 = i292 ^ i208 & i287;
		state.j = i5 ^ (state.E1 | i286) ^ state.j;
		int i296 = i256 & i263;
		int i297 = i178 ^ i196;
		int i298 = i192 ^ i181;
		int i299 = i192 ^ i182;
		int i300 = i184 ^ i189;
		int i301 = i180 ^ i187;
		int i302 = i178 ^ i183;
		int i303 = i174 ^ i194;
		int i304 = ~i286;
		state.j1 = i9 ^ i2 ^ i & i304 ^ h0;
		int i305 = state.Q1 & i304;
		state.l = state.T0 ^ i305 ^ state.l;
		int i306 = i191 ^ (i192 ^ i193 ^ i186 | i286) ^ a1 & (i190 ^ i109 & i304) ^ state.u0;
		state.u0 = i306;
		// r0, h2 and T0 all receive the same value i307. h1, Q1 and q1 combine it with the new H
		// in i246.
		int i307 = i210 & ~i306;
		state.r0 = i307;
		state.h2 = i307;
		state.h1 = i210 ^ i246 & i306;
		state.Q1 = i246 & i307;
		state.T0 = i307;
		state.q1 = (i306 ^ i307) & i246;
		state.I1 = i297 ^ i188 & i304 ^ a1 & (i300 ^ i299 & i304) ^ n;
		int i308 = i176 ^ (i301 | i286) ^ a1 & ~(i298 ^ i302 & i304) ^ i14;
		state.F = i308;
		state.m0 = ~(state.m1 = ~i225 & i308) & i308;
		state.W1 = i247 & (state.V1 = i225 & i308);
		int i309 = i287 ^ i308;
		state.w1 = i287 & i308;
		int i310 = ~i308;
		int i311 = i287 & i310;
		state.E1 = i311;
		int i312 = i308 & i295;
		int i313 = state.y0 = i308 | i287;
		state.z1 = (state.A = i225 & i310) | i308;
		state.a2 = i225 ^ i308;
		int i314 = i176 ^ i303 & i286 ^ a1 & ~(i298 ^ i286 & i197) ^ state.B;
		state.B = i314;
		int i315 = ~i314;
		int i316 = i256 & i315;
		int i317 = i316 & i263;
		int i318 = i221 | i316;
		int i319 = i316 | i314;
		int i320 = i319 & i263;
		int i321 = i221 | i314;
		int i322 = i314 & i256 & i263;
		int i323 = i314 & i263;
		int i324 = state.u1 = i314 & ~i323;
		int i325 = i256 | i314;
		int i326 = i256 ^ i314;
		int i327 = i326 ^ i221;
		int i328 = i326 & i263;
		int i329 = i256 ^ i328;
		int i330 = i256 ^ (i221 | i326);
		int i331 = state.d2 = i221 ^ i314;
		int i332 = i221 & i315;
		int i333 = state.s1 = i332 | i314;
		int i334 = i314 & ~i256;
		int i335 = i221 | i334;
		int i336 = i334 & i263;
		int i337 = i334 ^ i221;
		int i338 = i314 & i221;
		int i339 = ~i334;
		int i340 = i285 ^ (i284 | h0) ^ state.a0;
		state.a0 = i340;
		int i341 = i340 & i115;
		state.D = i341;
		int i342 = i341 & i249;
		int i343 = (i340 ^ i243) & i248;
		int i344 = i114 | i340;
		int i345 = i344 & i249;
		int i346 = i344 ^ i243;
		int i347 = i227 | i344;
		int i348 = i248 | i114 ^ i347;
		int i349 = i344 & i115;
		int i350 = (i349 ^ i255) & i249;
		int i351 = i340 ^ i114;
		int i352 = i227 | i351;
		int i353 = g & ~(i344 ^ i248 & ~(i349 ^ i243));
		int i354 = i351 ^ i227;
		int i355 = i354 ^ i348 ^ g & i348 ^ (i352 ^ g & ~(i340 ^ i352 ^ i248)) & i75 ^ x;
		state.x = i355;
		int i356 = i314 & i339;
		int i357 = i356 ^ i321;
		int i358 = i356 ^ i322;
		int i359 = i325 ^ i335;
		int i360 = i351 & i231;
		int i361 = i334 ^ i328;
		int i362 = i227 & i249;
		// y2 through P1 are built only from the new j0 (i287), F (i308) and x (i355).
		state.y2 = i287 ^ ~i311 & i355;
		int i363 = i355 & i311;
		state.v2 = i308 ^ i363;
		state.u2 = i363;
		state.A2 = i287 ^ i363;
		state.B2 = i311 ^ i355 & i309;
		int i364 = ~i312 & i355;
		state.C2 = i308 ^ i364;
		state.D2 = i355 & i287 ^ i312;
		int i365 = i355 & i295;
		state.E2 = i365;
		state.F2 = i287 ^ i365;
		state.G2 = i364 ^ i309;
		state.H2 = i365 ^ i309;
		state.I2 = i313 ^ i355;
		state.P1 = i312 ^ i355 & ~i309;
		int i366 = i340 & i114;
		int i367 = i344 ^ (i227 | i366);
		int i368 = i114 & ~i366;
		int i369 = state.t2 = i368 ^ i345;
		int i370 = i334 ^ i335;
		int i371 = i326 ^ i323;
		int i372 = i325 ^ i318;
		int i373 = i319 ^ i320;
		int i374 = i316 ^ i296;
		int i375 = i248 | (i227 | i368);
		int i376 = i74 | i343 ^ g & (i354 ^ i350);
		int i377 = i346 ^ i350 ^ g & ~((i341 ^ i340 & i231) & i248)
				^ (i369 ^ g & ((state.N0 = i341 ^ i366 & i231) ^ i342) | i74) ^ f;
		state.f = i377;
		// s2 through S0 each combine the new f in i377 with terms built from the new B, J and Z.
		state.s2 = i337 ^ i377 & i357;
		state.V0 = i317 ^ ~i361 & i377;
		state.F1 = i358 ^ ~i329 & i377;
		state.n2 = i322 ^ i377 & i336;
		state.d1 = i331 ^ i377 & i371;
		int i378 = ~i377;
		state.t1 = i371 ^ i358 & i378;
		state.k2 = i373 ^ i359 & i378;
		state.E0 = i377 & i339 ^ i316;
		state.o1 = i361 ^ i377 & i335;
		state.z0 = i371 ^ i257 & i378;
		state.r2 = i330 ^ ~(i356 ^ i323) & i377;
		state.H0 = i327 ^ i377 & i258;
		state.o2 = i372 ^ ~i337 & i377;
		state.r1 = i374 ^ ~i316 & i377;
		state.S0 = i370 ^ i377 & i373;
		int i379 = i114 & ~i340;
		int i380 = i379 & i231;
		int i381 = state.d = i366 ^ i347 ^ i248 ^ g & ~(i254 ^ (i379 ^ i360) & i249) ^ (i368 ^ i380 ^ i353 | i74) ^ state.d;
		int i382 = i367 ^ i362 ^ g & ~(i366 ^ i380 ^ i375) ^ i376 ^ state.r;
		state.r = i382;
		int i383 = i246 ^ i382;
		int i384 = ~i382 & i246;
		int i385 = ~i246;
		int i386 = i382 & i385;
		state.l2 = i386;
		int i387 = ~i386;
		int i388 = i246 & i382;
		int i389 = state.z2 = i382 | i246;
		int i390 = i281 ^ i275;
		int i391 = i66 ^ i59;
		int i392 = i64 ^ i63 ^ i65;
		int i393 = i57 ^ i62;
		int i394 = i50 ^ i61 & i45;
		int i395 = i49 ^ i48 ^ i58;
		int i396 = i43 ^ (i43 ^ i43 & i44) & i45;
		int i397 = i268 ^ i278 & i269 ^ i270 ^ i283;
		int i398 = i390 ^ ~i397 & h0 ^ state.W;
		state.W = i398;
		int i399 = i42 ^ i51 ^ i55 & i45 ^ i398 & (i38 ^ i54) ^ state.t;
		state.t = i399;
		int i400 = ~i399;
		int i401 = i221 & i400;
		state.q0 = i381 & ~i401;
		int i402 = i399 | i321;
		state.B0 = i332 ^ i323 & i400;
		int i403 = i331 ^ i401;
		state.J1 = i324 ^ i399;
		int i404 = state.R1 = i331 ^ (i399 | i314);
		int i405 = i382 | i384;
		int i406 = i382 & i387;
		int i407 = i220 ^ i223 ^ i211;
		int i408 = i399 | i221;
		state.w2 = i323 ^ i408;
		state.D1 = i221 ^ (i399 | i324);
		state.b1 = i333 ^ i399;
		int i409 = i332 & i400;
		state.l0 = i331 ^ i409;
		int i410 = i338 & i400;
		state.P = i321 ^ i408;
		state.D0 = i338 ^ i409;
		state.p2 = i314 ^ i410;
		state.n0 = i331 ^ i333 & i400;
		int i411 = state.L1 = i399 | i332;
		state.p = i393 ^ i398 & ~i396 ^ p;
		state.L = i394 ^ i398 & ~i391 ^ i23;
		int i412 = i395 ^ i398 & ~i392 ^ b;
		state.b = i412;
		int i413 = i412 & i246;
		// This block derives only from the new b in i412, H in i246 and r in i382.
		state.i1 = i383 ^ i413;
		int i414 = i385 & i412;
		state.W0 = i405 ^ i414;
		int i415 = state.X1 = i412 & i405;
		state.f2 = ~i389 & i412;
		state.I0 = i412 & i383 ^ i386;
		state.M0 = i413;
		state.p0 = i384 ^ i414;
		state.C0 = i412 & i386 ^ i386;
		int i416 = i387 & i412;
		state.N1 = i388 ^ i416;
		int i417 = ~i384 & i412;
		state.q2 = i386 ^ i417;
		state.v1 = i417 ^ i388;
		state.L0 = i384 ^ i415;
		state.m2 = i406 ^ i413;
		state.x2 = i414;
		state.x0 = i388 ^ i412 & ~i383;
		state.F0 = i383 ^ i416;
		int i418 = i390 ^ i397 & ~h0 ^ i260;
		state.I = i418;
		state.h = i222 ^ i226 ^ (i418 | i407) ^ h;
		int i419 = state.U0;
		int i420 = ~i418;
		int i421 = i419 & i420;
		int i422 = state.A1;
		state.Z1 = i422 ^ i421;
		int i423 = state.Y1 & i420;
		int y1 = state.y1;
		int s = state.s;
		int i424 = ~(y1 ^ i423) & s;
		state.e2 = ~(i422 ^ (i418 | i422)) & s;
		int i425 = i219 ^ i207 & i217 ^ i213;
		int l1 = state.l1;
		state.Y0 = i423 ^ l1;
		int i426 = i206 & (y1 ^ (i418 | l1) ^ state.n1);
		state.J0 = l1 ^ i421;
		int i427 = i419 ^ i418;
		// x1 is flipped in place by i427 rather than replaced, so its old bits persist wherever
		// i427 is zero.
		state.x1 ^= i427;
		state.h0 = i427 ^ s & i418;
		int i428 = e0 & i420;
		state.U0 = i428;
		// M1's previous value is read on the right before the assignment, so the new M1 depends on
		// the old M1, the new U0 in i428 and the new k in i206.
		state.M1 = i206 & ~(state.M1 ^ i428);
		state.l1 = s & i428;
		state.n1 = c & ((state.w0 = i428 ^ i424) ^ i426);
		int i429 = i224 ^ (i418 | i425) ^ state.f0;
		state.f0 = i429;
		state.i2 = i402 | i429;
		state.n = i403 ^ i429;
		state.P0 = i404 ^ i429;
		state.j2 = i411 ^ i410 & ~i429;
	}
	
	/**
	 * Like the other EditThemeActivity callbacks here, this casts target without checking kind.
	 */
	@Override
	public void onAction () {
		((EditThemeActivity) target).loadBackground();
	}

	@Override
	public void onTransform(boolean x) { }

	/**
	 * Puts the editor into the default display mode through the activity.
	 */
	@Override
	public void onSetDefaultMode() {
		((EditThemeActivity) target).setEditMode(DisplayMode.MODE_DEFAULT);
	}
	
	/**
	 * Sends the billing response code and the result intent's extras to the proxy activity's
	 * receiver D when one is set. It logs a warning unless the outcome was RESULT_OK with billing
	 * code 0, then finishes the proxy activity.
	 */
	@Override
	public void onBillingResult(Object obj) {
		ProxyBillingActivityV2 proxyBillingActivityV2 = ((ProxyBillingActivityV2) target);
		ActivityOutcome result = ((ActivityOutcome) obj);
		Intent data = result.data;
		int responseCode = BillingLogger.getBillingResult(data, "ProxyBillingActivityV2").getResponseCode();
		ResultReceiver receiver = proxyBillingActivityV2.D;
		if (receiver != null) {
			// A null result intent sends null extras instead of failing.
			receiver.send(responseCode, data == null ? null : data.getExtras());
		}
		// Either condition alone triggers the warning. A result code of 0, for example, still
		// warns even when the billing code is 0.
		if (result.resultCode != -1 || responseCode != 0)
			BillingLogger.warn("ProxyBillingActivityV2", "Billing program info dialog finished with resultCode " + result.resultCode + " and billing's responseCode: " + responseCode);
		// Finishes on every path, including after the warning, so the proxy activity never stays
		// open after reporting.
		proxyBillingActivityV2.finish();
	}
	
	@Override
	public void onDismiss() { }
	
	/**
	 * l is a percentage mapped to an alpha byte by integer division, computed in long and then
	 * cast. For example, 50 gives 12750 / 100 = 127, and values outside 0 to 255 are clamped.
	 */
	@Override
	public void onAlphaChanged(View view, long l) {
		AlphaDialog alphaDialog = (AlphaDialog) target;
		alphaDialog.alpha = (int) (255 * l / 100);
		if (alphaDialog.alpha < 0) {
			alphaDialog.alpha = 0;
		} else if (alphaDialog.alpha > 255) {
			alphaDialog.alpha = 255;
		}
		ImageView imageView = alphaDialog.binding.preview;
		int color = alphaDialog.color;
		int alpha = alphaDialog.alpha;
		// Each change builds a new 150 by 150 rectangle in the dialog's colour at the new alpha
		// and replaces the preview image with it.
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		gradientDrawable.setSize(150, 150);
		gradientDrawable.setColor(color);
		gradientDrawable.setAlpha(alpha);
		imageView.setImageDrawable(gradientDrawable);
		// The label converts back with truncating division, so an alpha of 127 shows as 49% rather
		// than the 50% that was chosen.
		alphaDialog.binding.percentText.setText((alphaDialog.alpha * 100 / 255) + "%");
	}
	
	/**
	 * Delegates to the ld3 target's zzf. A null target returns 0, and a RemoteException is logged
	 * and also returns 0.
	 */
	@Override
	public int getAmount() {
		try {
			ld3 item = ((ld3) target);
			if (item != null) {
				return item.zzf();
			}
		} catch (RemoteException e) {
			zzo.zzj("Could not forward getAmount to RewardItem", e);
		}
		return 0;
	}

	/**
	 * Mirrors getAmount: a null target or a RemoteException yields null instead of a type string.
	 */
	@Override
	public String getType() {
		try {
			ld3 item = ((ld3) target);
			if (item != null) {
				return item.zze();
			}
		} catch (RemoteException e) {
			zzo.zzj("Could not forward getType to RewardItem", e);
		}
		return null;
	}

	/**
	 * getClass only dereferences itemView, so a null argument throws NullPointerException and
	 * nothing else happens.
	 */
	@Override
	public void checkRecord(ItemView itemView, int i) {
		itemView.getClass();
	}

	/**
	 * Passes the result straight to the xd0 target's i method.
	 */
	@Override
	public void forward(gn connectionResult) {
		((xd0) target).i(connectionResult);
	}

	@Override
	public void onReady() { }

	/**
	 * Kind 2 needs an AssetManager target and passes this instance into ResourceLoader. Any other
	 * kind wraps the dv4 target in a qf0, which matches what the byte constructor stores except
	 * for kind 20, whose list target would fail the cast.
	 */
	@Override
	public Loader createLoader(MultiLoaderFactory h76) {
		switch (kind) {
			default:
				return new qf0((dv4) target);
			case 2:
				return new ResourceLoader((AssetManager) target, this, (byte) 0);
		}
	}

	@Override
	public void onIndex(int i) { }

	/**
	 * Same activity call as applyLockColor(true), but without repainting the widget views.
	 */
	@Override
	public void enableEditing() {
		((EditThemeActivity) target).updateDateAndResize(true);
	}

	/**
	 * Acts only as a null check on itemMode, like validateMode and verifyMode.
	 */
	@Override
	public void checkMode(ItemMode itemMode, ItemView itemView) {
		itemMode.getClass();
	}

	/**
	 * After updating the date layout, repaints every widget view with the time item's current
	 * colour. invalidate is needed because changing the paint alone does not trigger a redraw.
	 */
	@Override
	public void applyLockColor(boolean z) {
		EditThemeActivity editThemeActivity = ((EditThemeActivity) target);
		editThemeActivity.updateDateAndResize(z);
		for (WidgetView widgetView : editThemeActivity.widgetViews) {
			widgetView.paint.setColor(editThemeActivity.itemLock.getTimeItem().getColor());
			widgetView.invalidate();
		}
	}

	/**
	 * Forwards video completion to the mediation callback s of the g40 target. If s has not been
	 * set yet, the event is dropped.
	 */
	@Override
	public void onComplete(MediaView mediaView) {
		MediationNativeAdCallback callback = ((g40) target).s;
		if (callback != null) {
			callback.onVideoComplete();
		}
	}

	/**
	 * This and the following media events are ignored.
	 */
	@Override
	public void onEnterFullscreen(MediaView mediaView) { }

	@Override
	public void onExitFullscreen(MediaView mediaView) { }

	@Override
	public void onFullscreenBackground(MediaView mediaView) { }

	@Override
	public void onFullscreenForeground(MediaView mediaView) { }

	@Override
	public void onPause(MediaView mediaView) { }

	@Override
	public void onPlay(MediaView mediaView) { }

	@Override
	public void onVolumeChange(MediaView mediaView, float f) { }
	
	@Override
	public void validateMode(ItemMode itemMode, ItemView itemView) {
		itemMode.getClass();
	}

	@Override
	public void onClear() { }

	/**
	 * Forwards the three values to r on the p15 stored in the listener's t field. Both J and its t
	 * must really be p15 instances, or the casts throw.
	 */
	@Override
	public void onProgress(int i, int i2, int i3) {
		jv1 owner = (jv1) target;
		tv1 listener = owner.J;
		if (listener != null) {
			p15 inner = (p15) ((p15) listener).t;
			inner.r(i, i2, i3);
		}
	}
	
	/**
	 * Updates the mode icons first and then refreshes the page obtained from weatherLazy.
	 */
	@Override
	public void refreshSelection() {
		EditThemeActivity editThemeActivity = ((EditThemeActivity) target);
		editThemeActivity.updateModeIcons();
		((ModePickerPage) editThemeActivity.weatherLazy.getValue()).refresh();
	}

	/**
	 * A large time item gets the selection background on the whole time layout. A small one clears
	 * that layout to transparent colour 0 and moves the selection background to the date view.
	 */
	@Override
	public void updateItemBackground() {
		EditThemeActivity editThemeActivity = ((EditThemeActivity) target);
		editThemeActivity.updateDateAndResize(false);
		if (!editThemeActivity.itemLock.getTimeItem().isSmall()) {
			editThemeActivity.binding.layoutTime.setBackgroundResource(R.drawable.bg_select_edit);
			return;
		}
		editThemeActivity.binding.layoutTime.setBackgroundColor(0);
		editThemeActivity.binding.dateView.setBackgroundResource(R.drawable.bg_select_edit);
	}
	
	/**
	 * Builds a new AssetStreamFetcher for the path on every call.
	 */
	@Override
	public AssetFetcher createAssetLoader(AssetManager assetManager, String str) {
		return new AssetStreamFetcher(assetManager, str, (byte) 1);
	}

	@Override
	public void verifyMode(ItemMode itemMode, ItemView itemView) {
		itemMode.getClass();
	}

	/**
	 * A null resource yields null. Otherwise the resource is wrapped in an nf together with the
	 * Resources target.
	 */
	@Override
	public HeldResource transform(HeldResource p81, ConversionOptions f01) {
		Resources resources = (Resources) target;
		if (p81 == null) {
			return null;
		}
		return new nf(resources, p81);
	}

	@Override
	public void onTick(long j) { }

	/**
	 * Premium users get the widget added immediately. Others see a preview dialog whose action
	 * button is wired to a SwitchCallback for this widget.
	 */
	@Override
	public void showWidgetDialog(WidgetItem widgetItem) {
		EditThemeActivity editThemeActivity = (EditThemeActivity) target;
		if (AdPolicy.isPremium(editThemeActivity)) {
			editThemeActivity.addWidget(widgetItem);
			return;
		}
		WidgetDialogController controller = (WidgetDialogController) editThemeActivity.widgetLazy.getValue();
		// The asset path is the type and the name joined with no separator, then .png.
		String path = "file:///android_asset/widget_lock/" + widgetItem.getType() + widgetItem.getName() + ".png";
		SwitchCallback callback = new SwitchCallback(editThemeActivity, widgetItem, (byte) 3);
		// Dereferences controller first, so a null controller fails before its listener is
		// replaced.
		controller.getClass();
		controller.listener = callback;
		WidgetDialog dialog = controller.dialog;
		WidgetDialogBinding dialogBinding = dialog.binding;
		TextView titleText = (TextView) dialogBinding.titleText;
		ImageView previewImage = (ImageView) dialogBinding.previewImage;
		TextView messageText = (TextView) dialogBinding.messageText;
		ViewUtil.hideIf(titleText, false);
		ViewUtil.hideIf(messageText, true);
		ViewUtil.hideIf(previewImage, false);
		((TextView) dialogBinding.actionText).setText(R.string.add_widget);
		((TextView) dialogBinding.titleText).setText(R.string.widget);
		// Glide loads the asset URL into the preview image, scaled with fitCenter.
		com.bumptech.glide.Glide.with(dialog.getContext()).load(path).apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform()).into(previewImage);
		// When the dialog is already showing, only the listener, texts and preview change, and
		// show is not called again.
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void onEmptyEvent() { }

	/**
	 * Walks each lk4 entry of the response. A key found in registry.a passes its whole JSON object
	 * to that jm3; otherwise a key found in registry.b passes a map of every top-level key to its
	 * string value. Entries with a null object or an unknown key are skipped, a key present in
	 * both maps reaches only registry.a, and the same response object is returned.
	 */
	@Override
	public Object applyJsonUpdates(Object obj) {
		fr3 owner = (fr3) target;
		rk4 response = (rk4) obj;
		kz1 registry = owner.d;
		Iterator it = response.b.v.iterator();
		while (it.hasNext()) {
			lk4 entry = (lk4) it.next();
			if (registry.a.containsKey(entry.a) && entry.b != null) {
				((jm3) registry.a.get(entry.a)).b(entry.b);
			} else if (registry.b.containsKey(entry.a) && entry.b != null) {
				JSONObject jSONObject = entry.b;
				im3 handler = (im3) registry.b.get(entry.a);
				HashMap hashMap = new HashMap();
				Iterator keys = jSONObject.keys();
				while (keys.hasNext()) {
					String str = (String) keys.next();
					// optString turns numbers and nested values into text, so the handler receives
					// only strings.
					String optString = jSONObject.optString(str);
					if (optString != null) {
						hashMap.put(str, optString);
					}
				}
				handler.a(hashMap);
			}
		}
		return response;
	}

	/**
	 * Kind 21 logs and calls E on the v field of the q63 target, leaving obj untouched. Every
	 * other kind passes the vp3 target to G on the pt3 argument.
	 */
	@Override
	public void onReleased(Object obj) {
		switch (kind) {
			default:
				((pt3) obj).G((vp3) target);
				break;
			case 21:
				zze.zza("Releasing engine reference.");
				((q63) target).v.E();
		}
	}

	/**
	 * Kind 27 marks the tracker with c = true and reports an internal error with the elapsed time.
	 * Other kinds only log the throwable's message.
	 */
	@Override
	public void onError(Throwable th) {
		switch (kind) {
			default:
				// String.valueOf turns a null message into the text null instead of throwing.
				String message = String.valueOf(th.getMessage());
				zzo.zzf("Failed to get offline signal database: ".concat(message));
				break;
			case 27:
				// Synchronizes on this instance, the same lock used by onDatabaseReady's kind 27
				// branch, so the two tracker updates never interleave on one wrapper.
				synchronized (this) {
					z44 tracker = (z44) target;
					tracker.c = true;
					zzt.zzk().getClass();
					// The duration is the current elapsedRealtime minus tracker.d. A start of 1000
					// with a current value of 1450 reports 450, and the int cast wraps only for
					// gaps above about 24.8 days.
					tracker.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - tracker.d), "Internal Error.", false);
					tracker.e.zzd(new Exception());
				}
		}
	}
	
	/**
	 * Returns a new g63 on every call, built around the aa2 held in the holder's t field with tag
	 * 19.
	 */
	@Override
	public Object createSnapshot() {
		aa2 holder = (aa2) target;
		return new g63((aa2) holder.t, (byte) 19);
	}

	/**
	 * Default kinds treat obj as a SQLiteDatabase and run the em4 target's applyJsonUpdates on it,
	 * logging any exception instead of rethrowing it. Kind 27 treats obj as a String, records
	 * success with an empty message and passes the value on through tracker.i.
	 */
	@Override
	public void onDatabaseReady(Object obj) {
		switch (kind) {
			default:
				try {
					((em4) target).applyJsonUpdates((SQLiteDatabase) obj);
				} catch (Exception e) {
					String message = String.valueOf(e.getMessage());
					zzo.zzf("Error executing function on offline signal database: ".concat(message));
				}
				break;
			case 27:
				// The cast happens before the lock is taken, so a non-String obj throws before the
				// tracker is touched.
				String value = (String) obj;
				synchronized (this) {
					z44 tracker = (z44) target;
					tracker.c = true;
					zzt.zzk().getClass();
					tracker.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - tracker.d), "", true);
					// Hands a q44 that holds this wrapper and the value to tracker.i's execute
					// while the lock is still held.
					tracker.i.execute(new q44(this, value, (byte) 0));
				}
		}
	}
}
