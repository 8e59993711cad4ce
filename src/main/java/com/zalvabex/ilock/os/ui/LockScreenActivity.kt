/*
 * Lock-screen activity. `onCreate` binds the layout, applies padding to the root, top bar and both
 * icons, registers a result launcher, runs `initView`, attaches a click listener to the icon bound
 * from imBack, and loads the banner. The lifecycle overrides pass pause, resume and destroy on to
 * the banner's ad view, and `onDestroy` also unregisters the launcher.
 */
package com.zalvabex.ilock.os.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import clicklisteners.ImageClickListener
import com.zalvabex.ilock.os.BaseActivity
import com.zalvabex.ilock.os.R
import com.zalvabex.ilock.os.admob.admob.BannerManager
import com.zalvabex.ilock.os.custom.MyText
import resultcallbacks.ResultCallback
import screenbinding.LockScreenBinding
import viewsetup.ScreenOptions

class LockScreenActivity : BaseActivity() {

    lateinit var binding: LockScreenBinding
    /**
     * Registered in `onCreate`, which the activity result API requires to happen before the
     * activity is started.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated detached. The cast to ConstraintLayout at the binding relies on the layout's
        // root being one.
        val view = layoutInflater.inflate(R.layout.activity_lock_screen, null, false)
        // Every child view is required; a missing one fails with its resource name
        binding = run bind@{
            var id = R.id.banner
            val banner = ViewBindings.findChildViewById<BannerManager>(view, id)
            if (banner != null) {
                id = R.id.frame
                val frame = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (frame != null) {
                    id = R.id.imBack
                    val icon1 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (icon1 != null) {
                        id = R.id.imLock
                        val icon2 = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (icon2 != null) {
                            id = R.id.lTop
                            val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                            if (topLayout != null) {
                                id = R.id.tvLock
                                // The lock text view is only checked for presence and is not kept
                                // in the binding.
                                if (ViewBindings.findChildViewById<MyText>(view, id) != null) {
                                    return@bind LockScreenBinding(
                                        view as ConstraintLayout, banner, frame, icon1, icon2, topLayout, 1
                                    )
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        setContentView(binding.root)

        setPadding(binding.root, binding.topLayout, binding.icon2, binding.icon1)

        resultLauncher = registerForActivityResult(
            StartActivityForResult(),
            ResultCallback(14)
        )

        initView(ScreenOptions())

        binding.icon1.setOnClickListener(ImageClickListener(16, this))

        binding.banner.load(this, "", "")
    }

    override fun onDestroy() {
        // The safe call skips the ad view when it was never created. The ad is destroyed and the
        // launcher unregistered before `super.onDestroy`.
        binding.banner.adView?.destroy()
        resultLauncher?.unregister()
        super.onDestroy()
    }

    override fun onPause() {
        // The ad is paused before `super.onPause` and resumed after `super.onResume`, so it is
        // active only while the activity is.
        binding.banner.adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.banner.adView?.resume()
    }
}
