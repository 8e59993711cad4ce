package unnamed;

import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

import kotlinx.coroutines.CoroutineScope;

/**
 * R8-merged class; kind tells the roles apart:
 * 0 the control-center holder the service keeps (the control center and the start trigger panel);
 * 10 the listener of the control-center pages (PageResult) for the tiles and panels;
 * 5 the billing product-details builder, built into the Play Billing stand-in's params;
 * 1 the views of LiquidLayoutEdit; 2 a Play services API descriptor; 3 the animation
 * duration-scale listener slot of the bundled dynamic-animation handler.
 */
public final class ProductDetailsParams implements PageResult {
    public final byte kind;
    // kind 0 and 10
    public Object controlCenter;
    // kind 0: the start trigger (FloatingTextPanel), reloaded on data_status 500
    public Object panel;
    // kind 10
    public ProductParams params;
    // kind 5
    public Object productDetails;
    public String offerToken;
    // kind 1
    public Object root;
    public Object container;
    public Object glass;
    // kind 2
    public String name;
    public Object clientBuilder;
    public Object clientKey;
    // kind 3
    public Object value;

    /**
     * Kind 0 builds the control center and its start trigger. The trigger gets a kind-15 holder
     * wrapping this object, not the control center itself.
     */
    public ProductDetailsParams(ServiceAccessibility service, CoroutineScope scope, WindowManager windowManager, StatusBarView statusBar, ProductParams productParams) {
        this.kind = 0;
        this.controlCenter = new ControlCenter(service, scope, windowManager, statusBar, productParams);
        // The start trigger reaches the control center through this holder.
        this.panel = new FloatingTextPanel(service, windowManager, new MultiRoleHolder((Object) this, (byte) 15));
    }

    /**
     * Kind 10 is the page listener of an existing control center. params must be set, since
     * service() reads it.
     */
    public ProductDetailsParams(ControlCenter controlCenter, ProductParams productParams, byte kind) {
        this.kind = kind;
        this.controlCenter = controlCenter;
        this.params = productParams;
    }

    /**
     * Leaves every field null. build() needs productDetails set first, and it must be a
     * ProductDetails.
     */
    public ProductDetailsParams(byte kind, boolean unused) {
        this.kind = kind;
    }

    public ProductDetailsParams(View root, RelativeLayout container, RelativeLayout glass) {
        this.kind = 1;
        this.root = root;
        this.container = container;
        this.glass = glass;
    }

    public ProductDetailsParams(String name, Object clientBuilder, Object clientKey) {
        this.kind = 2;
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public ProductDetailsParams(Object value) {
        this.kind = 3;
        this.value = value;
    }

    /** Kind 5: the params of one product for a purchase flow of the billing client. */
    public final BillingFlowParams.ProductDetailsParams build() {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
        builder.setProductDetails((ProductDetails) this.productDetails);
        // A subscription purchase needs the token of its chosen offer. A null token leaves it
        // unset, as for a one-time product.
        if (this.offerToken != null) {
            builder.setOfferToken(this.offerToken);
        }
        return builder.build();
    }

    /**
     * Only valid for kind 10; in every other kind params is null.
     */
    private ServiceAccessibility service() {
        return (ServiceAccessibility) this.params.service;
    }

    @Override
    public final void onItemClick(ItemMode itemMode, BaseItemView view) {
        // In edit mode a tap only shows the selection; tiles run outside it.
        if (GradientPaths.editMode) {
            return;
        }
        // Type 2 style 0 is the rotation-lock tile. Here only the flag and the tile's look change.
        if (itemMode.getType() == 2 && itemMode.getStyle() == 0) {
            // The orientation lock is applied when the control center closes (ControlCenter.dismiss).
            GradientPaths.rotationLocked = !GradientPaths.rotationLocked;
            if (view instanceof SpinnerView) {
                ((SpinnerView) view).switchLock();
            }
            return;
        }
        // Every other tile outside edit mode is handed to the service.
        service().applyMode(itemMode, true);
    }

    /**
     * A long press removes the tile from the control center.
     */
    @Override
    public final void onItemLongClick(ItemMode itemMode, BaseItemView view) {
        ((ControlCenter) this.controlCenter).removeItem(itemMode, true);
    }

    @Override
    public final void notifySelected(ItemMode itemMode, BaseItemView view) {
        // A long press on a slider opens its large panel.
        if (panelOpen()) {
            return;
        }
        // Type 1 is any volume slider and type 2 style 3 the brightness slider. Other tiles open
        // nothing on a long press.
        if (itemMode.getType() == 1) {
            openVolumePanel();
        } else if (itemMode.getType() == 2 && itemMode.getStyle() == 3) {
            ControlCenter controlCenter = (ControlCenter) this.controlCenter;
            BrightnessPanel brightnessPanel = new BrightnessPanel(controlCenter.service);
            // The panel reports back to this same listener.
            brightnessPanel.setCallback(this);
            controlCenter.brightnessPanel = brightnessPanel;
            controlCenter.switchPanel(true, brightnessPanel, null);
        }
    }

    @Override
    public final void startDrag(ItemMode itemMode, BaseItemView view) {
        ControlCenter controlCenter = (ControlCenter) this.controlCenter;
        // Dragging a tile enters edit mode first, unless it is already on. currentMode records the
        // dragged tile.
        if (!GradientPaths.editMode) {
            controlCenter.setEditMode(1);
        }
        controlCenter.currentMode = itemMode;
        // The ItemMode travels as the drag's local state, readable from each DragEvent. Flags 0
        // keep the drag inside this window.
        view.startDragAndDrop(null, new View.DragShadowBuilder(view), itemMode, 0);
    }

    @Override
    public final void onItemClick() {
        if (panelOpen()) {
            return;
        }
        ControlCenter controlCenter = (ControlCenter) this.controlCenter;
        LeftPanel leftPanel = new LeftPanel(controlCenter.service, this);
        controlCenter.leftPanelHandler = leftPanel;
        controlCenter.switchPanel(true, leftPanel, null);
    }

    @Override
    public final void onMusicAction(int action) {
        // Play controls pass an action and no position; seeking passes a position and no action.
        ServiceAccessibility.sendMusicBroadcast(service(), action, null, 2);
    }

    @Override
    public final void seekTo(long position) {
        ServiceAccessibility.sendMusicBroadcast(service(), null, position, 1);
    }

    /**
     * false stops the pages from being swiped by the user; true allows it again.
     */
    @Override
    public final void setUpdatesEnabled(boolean enabled) {
        ((ViewPager2) ((ControlCenter) this.controlCenter).binding.viewPager).setUserInputEnabled(enabled);
    }

    @Override
    public final void onProgressChanged(int value, int type, int style) {
        ControlCenter controlCenter = (ControlCenter) this.controlCenter;
        // Type 1: value is the stream's volume index.
        if (type == 1) {
            // Same style-to-stream table as ViewVolume.updateVolume.
            int stream;
            // Style 3 gives the ring stream. Style 0 or any unlisted style gives music.
            switch (style) {
                case 1: stream = AudioManager.STREAM_VOICE_CALL; break;
                case 2: stream = AudioManager.STREAM_SYSTEM; break;
                case 3: stream = AudioManager.STREAM_RING; break;
                case 4: stream = AudioManager.STREAM_ALARM; break;
                case 5: stream = AudioManager.STREAM_NOTIFICATION; break;
                case 6: stream = AudioManager.STREAM_DTMF; break;
                case 7: stream = AudioManager.STREAM_ACCESSIBILITY; break;
                default: stream = AudioManager.STREAM_MUSIC; break;
            }
            try {
                // Flags 0 change the volume without showing the system volume UI.
                controlCenter.audioManager.setStreamVolume(stream, value, 0);
            } catch (SecurityException e) {
                // Ringer streams can't be changed while Do Not Disturb blocks them.
            }
        } else if (type == 2 && style == 3) {
            // value is a percent of the full brightness.
            if (Settings.System.canWrite(controlCenter.service)) {
                // Without write-settings permission the change is dropped silently. Manual mode is
                // set first, since automatic brightness would otherwise keep overriding the
                // written level.
                Settings.System.putInt(controlCenter.service.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                // Percent to the 0..255 scale with integer division: 50 gives 12750 / 100 = 127,
                // and 100 gives 255.
                Settings.System.putInt(controlCenter.service.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value * 255 / 100);
            }
        }
    }

    @Override
    public final void onRegionSelected(BaseItemView view, int code) {
        // The chosen region code is applied as a new type-9 item through the service, then the
        // tile redraws.
        service().applyMode(new ItemMode(9, 1, 1, 0, 0, code, null, null, "", 0L, false), true);
        view.invalidate();
    }

    @Override
    public final void onRelease() {
        if (panelOpen()) {
            return;
        }
        ControlCenter controlCenter = (ControlCenter) this.controlCenter;
        RightPanel rightPanel = new RightPanel(controlCenter.service, this);
        controlCenter.rightPanelHandler = rightPanel;
        controlCenter.statusRefresher = rightPanel.statusView;
        controlCenter.switchPanel(true, rightPanel, null);
    }

    @Override
    public final void onSwipe() {
        ControlCenter.switchPanelWithDefaults((ControlCenter) this.controlCenter, false, null, 6);
    }

    @Override
    public final void apply() {
        ControlCenter controlCenter = (ControlCenter) this.controlCenter;
        // In edit mode, done leaves edit mode; otherwise the control center fades out.
        if (GradientPaths.editMode) {
            controlCenter.setEditMode(0);
        } else {
            controlCenter.fadeOut();
        }
    }

    /** A panel is open over the pages already; tiles inside it open no other. */
    private boolean panelOpen() {
        return ((RelativeLayout) ((ControlCenter) this.controlCenter).binding.contentLayout).getChildCount() > 0;
    }

    private void openVolumePanel() {
        ControlCenter controlCenter = (ControlCenter) this.controlCenter;
        VolumePanel volumePanel = new VolumePanel(controlCenter.service, this);
        controlCenter.volumePanel = volumePanel;
        controlCenter.switchPanel(true, volumePanel, null);
    }
}
