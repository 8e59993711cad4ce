package unnamed;

/** appcompat: a window panel: its feature id and its menu. */
public final class PanelState {
    public final int featureId;
    public MenuModel menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
