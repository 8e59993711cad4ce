// Stand-in for io.ak1.OnBubbleClickListener (the BubbleTabBar library; no registry serves it): told the id of the
// tab tapped.
package io.ak1;

public interface OnBubbleClickListener {
    void onBubbleClick(int id);
}
