package unnamed;

/**
 * A reference to the object a callback acts on; kind tells what it is. Kind 5: the ControlCenter
 * whose pages a drag moves items across (DragState). Kind 13: the control-center start trigger
 * (FloatingTextPanel); running it, when a pull on the trigger is released, shows the control
 * center. Kind 14: a RewardedAdLoader; running it, once consent is settled, asks for the ad (a
 * load already under way is left alone). The billing screen keeps its activity here too, read as
 * activity, and the input-content callback reads its content info as info: the same reference.
 */
public final class ActivityRef implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object activity;
    public final Object info;

    /**
     * All three fields hold the same object; the names only tell who reads it.
     */
    public ActivityRef(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.activity = target;
        this.info = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13:
                ((FloatingTextPanel) this.target).fadeIn();
                return;
            // Every kind but 13 is cast to RewardedAdLoader, so run is for kinds 13 and 14 only.
            default:
                ((RewardedAdLoader) this.target).loadAd();
        }
    }
}
