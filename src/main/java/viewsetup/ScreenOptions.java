package viewsetup;

/**
 * How BaseActivity.initView sets up a screen's system bars. The defaults suit the app's dark
 * screens: light (white) status- and navigation-bar icons.
 */
public final class ScreenOptions {
    /** Dark status-bar icons, for a light screen. */
    public boolean lightStatusBar;
    /** Dark navigation-bar icons, for a light screen. */
    public boolean lightNavigationBar;
}
