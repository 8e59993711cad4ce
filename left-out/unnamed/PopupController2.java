/*
 * Contract to show, dismiss and query a popup, and to return a PopupListView.
 */
package unnamed;

public interface PopupController2 {

    void dismiss();

    PopupListView getAnchor();

    boolean isShowing();

    void show();
}
