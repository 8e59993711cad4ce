/*
 * One class serves three callback kinds. Each method casts owner to the type its kind expects, so
 * calling a method meant for another kind fails with ClassCastException. No state beyond the owner
 * is kept, so each call works on the owner's current views or service.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.screen.ScreenRecordService;

/**
 * Callbacks that report back to their owner; kind tells the owner. Kind 9: the lock screen's
 * passcode confirmation (owner LockScreenController, read by the passcode views). Kind 10: the
 * lock screen's swipe (owner LockScreenController): onSwipeUp unlocks, asking for the passcode
 * first when one is set, and onReset lets the screen fall back. Kind 14: the recording preview
 * (owner ScreenRecordService): onResult opens the saved file. The owner is read as controller and
 * as service as well.
 */
public final class EndResultListener {
    public final byte kind;
    public final Object owner;
    public final Object controller;
    public final Object service;

    public EndResultListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.controller = owner;
        this.service = owner;
    }

    /** Kind 14: the preview of the last recording or screenshot was tapped. */
    public final void onResult(Object result) {
        ScreenRecordService recordService = (ScreenRecordService) this.owner;
        Uri uri = (Uri) result;
        // A null Uri, as when nothing was saved, does nothing.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type comes from the content resolver so that a matching viewer is chosen; it
        // may be null, and matching then relies on the Uri alone.
        intent.setDataAndType(uri, recordService.getContentResolver().getType(uri));
        // NEW_TASK is required when starting from a service; the read grant lets the viewer open
        // the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            recordService.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(recordService, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
        }
    }

    /** Kind 10: a swipe up on the lock screen. */
    public final void onSwipeUp() {
        LockScreenController lock = (LockScreenController) this.owner;
        ((ConstraintLayout) lock.views.root).animate().translationY(0.0f).setDuration(300L).start();
        String passcode = lock.statusLock.getPasscode();
        // A non-empty passcode opens the passcode view; with none set, onItemSelected(null) goes
        // on directly.
        if (passcode != null && passcode.length() > 0) {
            lock.showPasswordView(null);
        } else {
            lock.onItemSelected(null);
        }
    }

    /** Kind 10: a drag that did not unlock; the screen and its background slide back. */
    public final void onReset() {
        LockScreenController lock = (LockScreenController) this.owner;
        LockScreenBinding views = lock.views;
        ((ConstraintLayout) views.root).animate().translationY(0.0f).setDuration(300L).start();
        views.vObj.animate().translationY(0.0f).setDuration(300L).start();
        // The dimming layer fades out while moving half the screen height below its place.
        views.vAlpha.animate().alpha(0.0f).translationY(lock.screenHeight / 2.0f).setDuration(300L).start();
    }
}
