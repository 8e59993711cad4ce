/*
 * Groups ConstraintWidget instances for one orientation so they can be solved together. measure
 * loads the parent container and every member into a LinearSystem, solves it and returns the
 * container's width or height; merge and mergeGroups fold this group's widgets into another group
 * and record that group in anchorId; toString lists members by debug name.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class WidgetGroup {
    public static int nextId = 0;
    public ArrayList widgets;
    public ArrayList results;
    public int anchorId;
    public int id;
    public byte orientation;

    /**
     * Merges only when this group points at another group (anchorId is not -1) and has widgets,
     * into every listed group whose id matches. An empty group removes itself from the list; size
     * is read before merging, so the check uses the original count.
     */
    public final void mergeGroups(ArrayList arrayList) {
        int size = widgets.size();
        if (anchorId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                WidgetGroup widgetGroup = (WidgetGroup) arrayList.get(i);
                if (anchorId == widgetGroup.id) {
                    merge(orientation, widgetGroup);
                }
            }
        }
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    /**
     * i selects the axis: 0 is horizontal, any other value vertical. An empty group returns 0
     * without touching the solver, and the first widget's parent serves as the container for the
     * whole group.
     */
    public final int measure(LinearSystem linearSystem, int i) {
        ArrayList arrayList = this.widgets;
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) ((ConstraintWidget) arrayList.get(0)).parent;
        linearSystem.reset();
        constraintWidgetContainer.addToSolver(linearSystem, false);
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ((ConstraintWidget) arrayList.get(i2)).addToSolver(linearSystem, false);
        }
        // Chain constraints are applied only on the axis being measured, and only when the
        // container has chains on that axis.
        if (i == 0 && constraintWidgetContainer.horizontalChainCount > 0) {
            ChainOptimizer.applyChainConstraints(constraintWidgetContainer, linearSystem, arrayList, 0);
        } else if (i == 1 && constraintWidgetContainer.verticalChainCount > 0) {
            ChainOptimizer.applyChainConstraints(constraintWidgetContainer, linearSystem, arrayList, 1);
        }
        // A solver failure is printed to standard error with its stack frames, and measuring
        // continues with whatever values the variables hold.
        try {
            linearSystem.minimize();
        } catch (Exception e) {
            System.err.println(e.toString() + "\n" + Arrays.toString(e.getStackTrace()).replace("[", "").replace(",", "").replace("]", ""));
        }
        // results is rebuilt on each call with one entry per widget, in member order.
        this.results = new ArrayList();
        for (int index = 0; index < arrayList.size(); index++) {
            ConstraintWidget widget = (ConstraintWidget) arrayList.get(index);
            ListenerActionF result = new ListenerActionF((byte) 18);
            new WeakReference<>(widget);
            LinearSystem.getObjectValue(widget.left);
            LinearSystem.getObjectValue(widget.top);
            LinearSystem.getObjectValue(widget.right);
            LinearSystem.getObjectValue(widget.bottom);
            LinearSystem.getObjectValue(widget.baseline);
            this.results.add(result);
        }
        // The size is right minus left, or bottom minus top, e.g. left 10 and right 250 give 240;
        // the solver is reset before returning.
        if (i == 0) {
            int start = LinearSystem.getObjectValue(constraintWidgetContainer.left);
            int n = LinearSystem.getObjectValue(constraintWidgetContainer.right);
            linearSystem.reset();
            return n - start;
        }
        int start = LinearSystem.getObjectValue(constraintWidgetContainer.top);
        int n2 = LinearSystem.getObjectValue(constraintWidgetContainer.bottom);
        linearSystem.reset();
        return n2 - start;
    }

    /**
     * Copies each member into the target group without duplicates and sets its horizontal (i == 0)
     * or vertical group id to the target's id. This group keeps its own list and points anchorId
     * at the target.
     */
    public final void merge(int i, WidgetGroup widgetGroup) {
        int i2 = widgetGroup.id;
        for (Object item : widgets) {
            ConstraintWidget constraintWidget = (ConstraintWidget) item;
            if (!widgetGroup.widgets.contains(constraintWidget)) {
                widgetGroup.widgets.add(constraintWidget);
            }
            if (i == 0) {
                constraintWidget.horizontalGroupId = i2;
            } else {
                constraintWidget.verticalGroupId = i2;
            }
        }
        anchorId = i2;
    }

    @Override
    public final String toString() {
        // Orientation 0, 1 and 2 print as Horizontal, Vertical and Both; any other value prints as
        // Unknown.
        StringBuilder builder = new StringBuilder(orientation == 0 ? "Horizontal" : orientation == 1 ? "Vertical" : orientation == 2 ? "Both" : "Unknown").append(" [");
        String text = StringUtils2.append(this.id, "] <", builder);

        for (Object item : widgets) {
            ConstraintWidget constraintWidget = (ConstraintWidget) item;
            text = new StringBuilder(text + " ").append(constraintWidget.debugName).toString();
        }
        return text + " >";
    }
}
