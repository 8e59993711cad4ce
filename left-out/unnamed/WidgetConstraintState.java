/*
 * Constraint state for one axis of a layout widget. It owns a start node, an end node and a
 * dimension node, and wires them to other runs' nodes so values can be resolved along a dependency
 * graph. applyConstraints builds the links for the horizontal axis from the widget's size
 * behaviour, its two horizontal anchors and its parent. resolveDimension later computes size and
 * position once both anchor targets hold values. Each link is recorded on both sides, in a node's
 * targets and in the other node's dependents.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WidgetConstraintState implements Dependent {
    public ResolutionGroup resolution;
    /**
     * applyConstraints copies this from the widget's first behaviour entry, and resolveDimension
     * and other runs read it.
     */
    public SizeBehaviour dimensionBehaviour;
    public final ResolutionNode endTarget;
    /**
     * Created in the field initializer with this run as owner, before the constructor builds the
     * start and end nodes.
     */
    public final DimensionNode dimensionState = new DimensionNode(this);
    public final ResolutionNode startTarget;
    /**
     * Picks how resolveDimension sizes a MATCH_CONSTRAINT dimension. 0 takes the whole gap, 1
     * takes the clamped wrap value capped at the gap, 2 takes a percentage of the parent, and 3
     * takes a ratio of the other axis.
     */
    public int matchConstraintMode;
    public int resolvedOffset = 0;
    public boolean resolvedLength = false;
    /**
     * Starts at 1. applyConstraints sets it to 4 when both horizontal anchors are connected
     * outside a chain.
     */
    public int resolvedState = 1;
    public LayoutWidget widget;

    public WidgetConstraintState(LayoutWidget widget)
    {
        startTarget = new ResolutionNode(this);
        endTarget = new ResolutionNode(this);
        this.widget = widget;
    }

    /**
     * Records a fixed-offset link in both directions: node lists target and stores margin, and
     * target lists node as a dependent. The margin replaces any earlier one on node.
     */
    public static void link(ResolutionNode node, ResolutionNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /**
     * Maps the target anchor's type index to a node of its owner's runs. 1 is horizontal start, 2
     * vertical start, 3 horizontal end, 4 vertical end and 5 vertical baseline. Any other type, or
     * an anchor with no target, gives null.
     */
    public static ResolutionNode getTarget(WidgetAnchor anchor) {
        WidgetAnchor target = anchor.target;
        if (target != null) {
            LayoutWidget owner = target.owner;
            int w = StringUtils2.toIndex(target.type);
            if (w == 1) {
                return owner.horizontalRun.startTarget;
            }
            if (w == 2) {
                return owner.verticalRun.startTarget;
            }
            if (w == 3) {
                return owner.horizontalRun.endTarget;
            }
            if (w == 4) {
                return owner.verticalRun.endTarget;
            }
            if (w != 5) {
                return null;
            }
            return owner.verticalRun.baseline;
        }
        return null;
    }

    /**
     * Unlike getTarget, the run is chosen by orientation: 0 is horizontal, anything else vertical.
     * Types 1 and 2 map to start, 3 and 4 to end, and the rest to null.
     */
    public static ResolutionNode getTargetForSide(WidgetAnchor anchor, int orientation) {
        WidgetAnchor target = anchor.target;
        if (target != null) {
            LayoutWidget owner = target.owner;
            WidgetConstraintState run;
            if (orientation == 0) {
                run = owner.horizontalRun;
            } else {
                run = owner.verticalRun;
            }
            int w = StringUtils2.toIndex(target.type);
            if (w != 1 && w != 2) {
                if (w == 3 || w == 4) {
                    return run.endTarget;
                }
                return null;
            }
            return run.startTarget;
        }
        return null;
    }

    /**
     * The offset is factor times the dimension's value instead of a constant, so node depends on
     * both target and dimension. Factor 1 places node one dimension after target, and -1 one
     * dimension before. Callers pass this run's own dimensionState.
     */
    public final void connectWithCenter(ResolutionNode node, ResolutionNode target, int factor, DimensionNode dimension) {
        node.targets.add(target);
        node.targets.add(dimensionState);
        node.marginFactor = factor;
        node.marginDimension = dimension;
        target.dependents.add(node);
        dimension.dependents.add(node);
    }

    public void applyConstraints() {
        LayoutWidget widget = this.widget;
        // A widget already measured has its width fixed before any behaviour is checked.
        boolean measured = widget.measured;
        DimensionNode dimensionState = this.dimensionState;
        if (measured) {
            dimensionState.resolve(widget.getWidth());
        }
        boolean isDependent = dimensionState.resolved;
        ArrayList higherDimension = dimensionState.dependents;
        ArrayList lowerDimension = dimensionState.targets;
        SizeBehaviour matchParent = SizeBehaviour.MATCH_PARENT;
        SizeBehaviour matchConstraint = SizeBehaviour.MATCH_CONSTRAINT;
        SizeBehaviour fixed = SizeBehaviour.FIXED;
        ResolutionNode endTarget = this.endTarget;
        ResolutionNode startTarget = this.startTarget;
        // The width is unresolved, so it is derived from the horizontal behaviour.
        // MATCH_CONSTRAINT is left for the later pass.
        if (!isDependent) {
            LayoutWidget widget2 = this.widget;
            SizeBehaviour behaviour = widget2.behaviours[0];
            dimensionBehaviour = behaviour;
            if (behaviour != matchConstraint) {
                if (behaviour == matchParent) {
                    LayoutWidget parent = widget2.parent;
                    if (parent != null) {
                        SizeBehaviour parentBehaviour = parent.behaviours[0];
                        if (parentBehaviour == fixed || parentBehaviour == matchParent) {
                            // Example: a parent 400 wide with margins 16 and 24 gives a width of
                            // 360. Both ends are tied to the parent's ends, and nothing more is
                            // needed.
                            int distance = parent.getWidth() - this.widget.leftAnchor.getMargin() - this.widget.rightAnchor.getMargin();
                            link(startTarget, parent.horizontalRun.startTarget, this.widget.leftAnchor.getMargin());
                            link(endTarget, parent.horizontalRun.endTarget, -this.widget.rightAnchor.getMargin());
                            dimensionState.resolve(distance);
                            return;
                        }
                    }
                }
                // A FIXED width resolves to the widget's current width, then falls through to
                // anchor linking.
                if (behaviour == fixed) {
                    dimensionState.resolve(widget2.getWidth());
                }
            }
        } else if (dimensionBehaviour == matchParent) {
            LayoutWidget widget2 = this.widget;
            LayoutWidget parent = widget2.parent;
            if (parent != null) {
                SizeBehaviour parentBehaviour = parent.behaviours[0];
                if (parentBehaviour == fixed || parentBehaviour == matchParent) {
                    link(startTarget, parent.horizontalRun.startTarget, widget2.leftAnchor.getMargin());
                    link(endTarget, parent.horizontalRun.endTarget, -this.widget.rightAnchor.getMargin());
                    return;
                }
            }
        }

        // With a known width and a measured widget, one anchor plus the width is enough to place
        // both ends.
        if (dimensionState.resolved) {
            LayoutWidget widget2 = this.widget;
            if (widget2.measured) {
                WidgetAnchor[] anchors = widget2.anchors;
                WidgetAnchor startAnchor = anchors[0];
                if (startAnchor.target != null) {
                    if (anchors[1].target != null) {
                        boolean inChain = widget2.isInChain();
                        LayoutWidget widget3 = this.widget;
                        // In a chain only the margins are stored, and no links are made.
                        if (inChain) {
                            startTarget.margin = widget3.anchors[0].getMargin();
                            endTarget.margin = -this.widget.anchors[1].getMargin();
                            return;
                        }
                        ResolutionNode target = getTarget(widget3.anchors[0]);
                        if (target != null) {
                            link(startTarget, target, this.widget.anchors[0].getMargin());
                        }
                        ResolutionNode target1 = getTarget(this.widget.anchors[1]);
                        if (target1 != null) {
                            link(endTarget, target1, -this.widget.anchors[1].getMargin());
                        }
                        // Both sides are linked and the width is fixed as well, so both nodes are
                        // flagged delegateToRun rather than placed by a link alone.
                        startTarget.delegateToRun = true;
                        endTarget.delegateToRun = true;
                        return;
                    }
                    ResolutionNode target = getTarget(startAnchor);
                    if (target != null) {
                        link(startTarget, target, this.widget.anchors[0].getMargin());
                        // End is linked to start with the resolved width as its offset, so a width
                        // of 100 gives the end node an offset of 100 from start.
                        link(endTarget, startTarget, dimensionState.value);
                        return;
                    }
                    return;
                }
                WidgetAnchor endAnchor = anchors[1];
                if (endAnchor.target != null) {
                    ResolutionNode target = getTarget(endAnchor);
                    if (target != null) {
                        link(endTarget, target, -this.widget.anchors[1].getMargin());
                        // Mirror case: start sits the width before end, hence the negated value.
                        link(startTarget, endTarget, -dimensionState.value);
                        return;
                    }
                    return;
                }
                // With neither horizontal anchor connected, the widget is placed from the parent's
                // start by its left offset. This is skipped for a WidgetHelper, a widget with no
                // parent, or a widget whose anchor at index 7 has a target.
                if (!(widget2 instanceof WidgetHelper) && widget2.parent != null && widget2.getAnchor(7).target == null) {
                    LayoutWidget widget3 = this.widget;
                    link(startTarget, widget3.parent.horizontalRun.startTarget, widget3.getLeftOffset());
                    link(endTarget, startTarget, dimensionState.value);
                    return;
                }
                return;
            }
        }

        // For a MATCH_CONSTRAINT width, dimension dependencies are wired by widthMatchMode. Mode 2
        // uses the parent's vertical-run dimension, mode 3 this widget's vertical run, and other
        // modes add nothing.
        if (dimensionBehaviour == matchConstraint) {
            LayoutWidget widget2 = this.widget;
            int widthMatchMode = widget2.widthMatchMode;
            if (widthMatchMode != 2) {
                if (widthMatchMode == 3) {
                    // When both axes are in mode 3, this run becomes the delegate of the start,
                    // end and dimension nodes of both runs.
                    if (widget2.heightMatchMode == 3) {
                        startTarget.delegate = this;
                        endTarget.delegate = this;
                        WidgetConstraintState verticalRun = widget2.verticalRun;
                        verticalRun.startTarget.delegate = this;
                        verticalRun.endTarget.delegate = this;
                        dimensionState.delegate = this;
                        // In a cross chain the width also waits on the vertical dimension and on
                        // both vertical ends.
                        if (widget2.isInCrossChain()) {
                            lowerDimension.add(this.widget.verticalRun.dimensionState);
                            this.widget.verticalRun.dimensionState.dependents.add(dimensionState);
                            WidgetConstraintState verticalRun2 = this.widget.verticalRun;
                            verticalRun2.dimensionState.delegate = this;
                            lowerDimension.add(verticalRun2.startTarget);
                            lowerDimension.add(this.widget.verticalRun.endTarget);
                            this.widget.verticalRun.startTarget.dependents.add(dimensionState);
                            this.widget.verticalRun.endTarget.dependents.add(dimensionState);
                        } else {
                            boolean inChain = this.widget.isInChain();
                            LayoutWidget widget3 = this.widget;
                            if (inChain) {
                                widget3.verticalRun.dimensionState.targets.add(dimensionState);
                                higherDimension.add(this.widget.verticalRun.dimensionState);
                            } else {
                                widget3.verticalRun.dimensionState.targets.add(dimensionState);
                            }
                        }
                    } else {
                        // Only the width is ratio-bound here. It waits on the vertical dimension
                        // and ends, and start and end wait on the width.
                        ResolutionNode verticalDimension = widget2.verticalRun.dimensionState;
                        lowerDimension.add(verticalDimension);
                        verticalDimension.dependents.add(dimensionState);
                        this.widget.verticalRun.startTarget.dependents.add(dimensionState);
                        this.widget.verticalRun.endTarget.dependents.add(dimensionState);
                        dimensionState.delegateToRun = true;
                        higherDimension.add(startTarget);
                        higherDimension.add(endTarget);
                        startTarget.targets.add(dimensionState);
                        endTarget.targets.add(dimensionState);
                    }
                }
            } else {
                LayoutWidget parent = widget2.parent;
                if (parent != null) {
                    ResolutionNode parentDimension = parent.verticalRun.dimensionState;
                    lowerDimension.add(parentDimension);
                    parentDimension.dependents.add(dimensionState);
                    dimensionState.delegateToRun = true;
                    higherDimension.add(startTarget);
                    higherDimension.add(endTarget);
                }
            }
        }

        // Final pass for a width not resolved above. connectWithCenter lets the far end follow the
        // dimension once it resolves.
        LayoutWidget widget2 = this.widget;
        WidgetAnchor[] anchors = widget2.anchors;
        WidgetAnchor startAnchor = anchors[0];
        if (startAnchor.target != null) {
            if (anchors[1].target != null) {
                boolean inChain = widget2.isInChain();
                LayoutWidget widget3 = this.widget;
                if (inChain) {
                    startTarget.margin = widget3.anchors[0].getMargin();
                    endTarget.margin = -this.widget.anchors[1].getMargin();
                    return;
                }
                ResolutionNode target = getTarget(widget3.anchors[0]);
                ResolutionNode target1 = getTarget(this.widget.anchors[1]);
                if (target != null) {
                    // With both sides connected outside a chain, this run registers itself as a
                    // dependent of each target node instead of linking its own nodes.
                    target.addDependent(this);
                }
                if (target1 != null) {
                    target1.addDependent(this);
                }
                this.resolvedState = 4;
                return;
            }
            ResolutionNode target = getTarget(startAnchor);
            if (target != null) {
                link(startTarget, target, this.widget.anchors[0].getMargin());
                // End follows start by one dimension (factor 1).
                connectWithCenter(endTarget, startTarget, 1, dimensionState);
                return;
            }
        } else {
            WidgetAnchor endAnchor = anchors[1];
            if (endAnchor.target != null) {
                ResolutionNode target = getTarget(endAnchor);
                if (target != null) {
                    link(endTarget, target, -this.widget.anchors[1].getMargin());
                    // Start sits one dimension before end (factor -1).
                    connectWithCenter(startTarget, endTarget, -1, dimensionState);
                    return;
                }
            } else if (!(widget2 instanceof WidgetHelper)) {
                LayoutWidget parent = widget2.parent;
                if (parent != null) {
                    link(startTarget, parent.horizontalRun.startTarget, widget2.getLeftOffset());
                    connectWithCenter(endTarget, startTarget, 1, dimensionState);
                }
            }
        }
    }

    /**
     * Casts the widget to GuideWidget, so any other widget throws ClassCastException. Orientation
     * 1 writes the start value to xPosition, and any other value writes it to yPosition.
     */
    public void applyToWidget() {
        if (((GuideWidget) this.widget).orientation == 1) {
            this.widget.xPosition = this.startTarget.value;
        } else {
            this.widget.yPosition = this.startTarget.value;
        }

    }

    /**
     * Clears only the start node, leaving the end and dimension nodes as they are.
     */
    public void reset() {
        this.startTarget.clear();
    }

    /**
     * Raises size to the minimum, then lowers it to the maximum if the maximum is positive, so a
     * maximum of 0 means no upper bound. With min 50 and max 200, 30 becomes 50, 250 becomes 200
     * and 120 stays 120.
     */
    public final int getClampedSize(int size, int orientation) {
        LayoutWidget widget = this.widget;
        if (orientation == 0) {
            int max = widget.maxWidth;
            int clamped = Math.max(widget.minWidth, size);
            if (max > 0) {
                clamped = Math.min(max, clamped);
            }

            if (clamped != size) {
                return clamped;
            }
        } else {
            int max = widget.maxHeight;
            int clamped = Math.max(widget.minHeight, size);
            if (max > 0) {
                clamped = Math.min(max, clamped);
            }

            if (clamped != size) {
                return clamped;
            }
        }

        return size;
    }

    /**
     * Returns 0 until the dimension node is resolved.
     */
    public long getResolvedValue() {
        ResolutionNode node = this.dimensionState;
        if (node.resolved) {
            return (long) node.value;
        } else {
            return 0L;
        }
    }

    /**
     * The base run always reports unresolved, and subclasses can override this.
     */
    public boolean isResolved() {
        return false;
    }

    /**
     * Both anchors must be connected, since getTarget returns null otherwise and reading resolved
     * then throws NullPointerException. g is the start target plus its margin, g2 the end target
     * minus its margin, and i2 the gap between them. Targets at 0 and 300 with margins 10 and 20
     * give g 10, g2 280 and a gap of 270.
     */
    public final void resolveDimension(WidgetAnchor startAnchor, WidgetAnchor endAnchor, int orientation) {
        ResolutionNode target = getTarget(startAnchor);
        ResolutionNode target2 = getTarget(endAnchor);
        if (target.resolved && target2.resolved) {
            int startValue = target.value;
            int g = startAnchor.getMargin() + startValue;
            int g2 = target2.value - endAnchor.getMargin();
            int i2 = g2 - g;
            DimensionNode dimensionState = this.dimensionState;
            // Only an unresolved MATCH_CONSTRAINT dimension is computed here. Any other behaviour
            // must already be resolved before the placement step runs.
            if (!dimensionState.resolved) {
                SizeBehaviour behaviour = this.dimensionBehaviour;
                SizeBehaviour matchConstraint = SizeBehaviour.MATCH_CONSTRAINT;
                if (behaviour == matchConstraint) {
                    int mode = this.matchConstraintMode;
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode != 2) {
                                if (mode == 3) {
                                    LayoutWidget widget = this.widget;
                                    WidgetConstraintState horizontalRun = widget.horizontalRun;
                                    WidgetConstraintState verticalRun;
                                    // Skipped when both axes are in mode 3, a case
                                    // applyConstraints wires through delegates.
                                    if (horizontalRun.dimensionBehaviour != matchConstraint || horizontalRun.matchConstraintMode != 3
                                            || (verticalRun = widget.verticalRun).dimensionBehaviour != matchConstraint
                                            || verticalRun.matchConstraintMode != 3) {
                                        ResolutionNode otherDimension = (orientation == 0 ? widget.verticalRun : horizontalRun).dimensionState;
                                        if (otherDimension.resolved) {
                                            float ratio = widget.ratio;
                                            float otherSize = otherDimension.value;
                                            // Vertical size is the other size divided by the
                                            // ratio, horizontal size is the ratio times the other
                                            // size, and both round half up. A ratio of 1.5 with a
                                            // width of 300 gives a height of 200.
                                            dimensionState.resolve(orientation == 1 ? (int) (otherSize / ratio + 0.5F) : (int) (ratio * otherSize + 0.5F));
                                        }
                                    }
                                }
                            } else {
                                LayoutWidget widget = this.widget;
                                LayoutWidget parent = widget.parent;
                                if (parent != null) {
                                    ResolutionNode parentDimension = (orientation == 0 ? parent.horizontalRun : parent.verticalRun).dimensionState;
                                    if (parentDimension.resolved) {
                                        float percent = orientation == 0 ? widget.widthPercent : widget.heightPercent;
                                        // A parent 400 wide at percent 0.25 gives 100.5, which
                                        // truncates to 100 and is then clamped.
                                        dimensionState.resolve(getClampedSize((int) (parentDimension.value * percent + 0.5F), orientation));
                                    }
                                }
                            }
                        } else {
                            // The wrap value is clamped and then capped at the gap.
                            dimensionState.resolve(Math.min(getClampedSize(dimensionState.wrapValue, orientation), i2));
                        }
                    } else {
                        // Mode 0 fills the whole gap, clamped to the minimum and maximum.
                        dimensionState.resolve(getClampedSize(i2, orientation));
                    }
                }
            }

            if (dimensionState.resolved) {
                int size = dimensionState.value;
                ResolutionNode endTarget = this.endTarget;
                ResolutionNode startTarget = this.startTarget;
                // When the size equals the gap, both ends sit exactly on their margins.
                if (size == i2) {
                    startTarget.resolve(g);
                    endTarget.resolve(g2);
                    return;
                }
                LayoutWidget widget = this.widget;
                float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                // Both anchors point at the same node, so the raw target value is used and the
                // widget is centred with bias 0.5.
                if (target == target2) {
                    g = target.value;
                    g2 = target2.value;
                    bias = 0.5F;
                }
                // The leftover space times the bias is added to start. With g 10, g2 280, size 170
                // and bias 0.5 this gives 60.5, which truncates to 60, and end lands at 230.
                startTarget.resolve((int) ((g2 - g - size) * bias + (g + 0.5F)));
                endTarget.resolve(startTarget.value + dimensionState.value);
            }
        }
    }
}
