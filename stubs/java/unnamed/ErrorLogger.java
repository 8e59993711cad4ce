package unnamed;

/**
 * Stands in for media3's AudioCapabilitiesReceiver (bundled inside the ads SDK, whose code is not
 * served): it keeps the audio device that output is routed to and is told when the connected
 * devices change (AudioDeviceWatcher mode 1), which it hands on to its listener.
 */
public final class ErrorLogger {
    public Object selectedDevice;
    private final Runnable listener;

    public ErrorLogger(Runnable listener) {
        this.listener = listener;
    }

    public final void onDevicesChanged() {
        listener.run();
    }
}
