package com.zalvabex.ilock.os.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.gesture.Gesture;
import android.gesture.GestureStore;
import android.gesture.Prediction;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.view.ViewShowFragment;
import com.zalvabex.ilock.os.item.ItemStatusLock;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseLockView;
import unnamed.ContextUtil;
import unnamed.LockNumberView;
import unnamed.PasscodeCallback;
import unnamed.ScreenBinding;
import unnamed.ScreenDialog;
import unnamed.TypedHolder;
import unnamed.UiActionTask;

/**
 * Sets a new unlock secret. The style chooser (ScreenDialog) picks the number pad, the gesture or
 * the pattern (DispatchFunction kind 1 puts the input view in place); the secret is entered, then
 * entered again. A mismatch says so and starts over; a match stores status_lock and tells the
 * service (data_status 13).
 */
public final class ActivityCreatePass extends AppCompatActivity implements PasscodeCallback {
    public static final int STABLE = 0;
    public ScreenBinding binding;
    public int step;
    public int titleRes;
    public BaseLockView controller;
    public final Lazy screenDialogLazy = LazyKt.lazy(new UiActionTask(this, (byte) 0));
    /** The first entry of the new secret; null while it is asked for the first time. */
    public String firstSecret;
    public Gesture firstGesture;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_create_pass, null, false);
        ViewShowFragment panel = root.findViewById(R.id.v_show);
        LinearLayout content = root.findViewById(R.id.ll_content);
        TextView titleView = root.findViewById(R.id.tv_title);
        this.binding = new ScreenBinding(root, panel, content, titleView);
        this.setContentView(root);
        root.findViewById(R.id.im_back).setOnClickListener(view -> this.finish());
        titleView.setOnClickListener(view -> this.toggleLength());
        ((ScreenDialog) this.screenDialogLazy.getValue()).show(panel);
    }

    /**
     * The title of the number pad switches between 4 and 6 digits; the entry starts over.
     */
    public final void toggleLength() {
        if (this.step != 1) {
            return;
        }
        LockNumberView numberView = (LockNumberView) this.controller;
        numberView.toggle();
        ((TextView) this.binding.titleView).setText(numberView.pressed ? R.string.f_6 : R.string.f_4);
        this.restart();
    }

    /** Forgets the first entry and asks for the new secret again. */
    public final void restart() {
        this.firstSecret = null;
        this.firstGesture = null;
        this.controller.clearInput();
        this.controller.setStatusText(this.enterRes());
    }

    /** The prompt for the first entry of the chosen style. */
    public final int enterRes() {
        int step = this.step;
        return step != 1 ? step != 2 ? R.string.enter_new_pattern : R.string.enter_new_gesture : R.string.enter_new_passcode;
    }

    /**
     * Receives each entry: the passcode or pattern as text, or the drawn gesture.
     */
    @Override
    public final void onPasscodeEntered(String str, Gesture gesture) {
        if (gesture == null && str == null) {
            return;
        }
        // A gesture is kept as the JSON of its strokes (the cached drawing path is left out).
        String secret = gesture != null ? new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                return field.getDeclaredClass() == Path.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create().toJson(gesture.getStrokes()) : str;
        if (this.firstSecret == null) {
            this.firstSecret = secret;
            this.firstGesture = gesture;
            this.controller.clearInput();
            this.controller.setStatusText(this.titleRes);
            return;
        }

        boolean same;
        if (gesture != null && this.firstGesture != null) {
            // Two drawings are never equal point by point: the second must be recognized as the
            // first with the score the lock screen asks for.
            GestureStore store = new GestureStore();
            store.addGesture("pass", this.firstGesture);
            double score = 0;
            for (Prediction prediction : store.recognize(gesture)) {
                score += prediction.score;
            }
            same = score >= 2.5;
        } else {
            same = secret.equals(this.firstSecret);
        }

        if (!same) {
            Toast.makeText(this, R.string.pass_not_match, Toast.LENGTH_SHORT).show();
            this.controller.onWrongInput();
            this.firstSecret = null;
            this.firstGesture = null;
            this.controller.setStatusText(this.enterRes());
            return;
        }

        ItemStatusLock current = new TypedHolder(this, (byte) 13).loadStatusLock();
        boolean isFour = this.step == 1 && ((LockNumberView) this.controller).pressed;
        ItemStatusLock statusLock = new ItemStatusLock(current.isEnable(), this.firstSecret, this.step, isFour);
        SharedPreferences.Editor editor = this.getSharedPreferences("app_setting", Context.MODE_PRIVATE).edit();
        editor.putString("status_lock", TypedHolder.toJson(statusLock));
        editor.apply();
        ContextUtil.notifyThemeChanged(this, 13);
        this.setResult(RESULT_OK);
        this.finish();
    }
}
