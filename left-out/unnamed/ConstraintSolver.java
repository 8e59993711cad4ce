/*
 * Sizes the widgets of a constraint layout in passes. solveChains rebuilds the run list from
 * rootContainer's children, resets and applies the runs, then groups connected runs into RunGroups
 * through collectRunDependencies and collectGroup, starting from container's states.
 * applyDimensionConstraints measures the widgets whose size follows from their own behaviours and
 * the parent's. applyBarrierConstraints later measures unmeasured widgets once their dimension
 * nodes are resolved. Both passes measure through setWidgetFrame, which sends requests through the
 * one shared measureState. computeRunOffset reads the groups to find the largest extent the layout
 * needs along one axis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintSolver {
   /**
    * Layout whose two states seed the grouping in solveChains and never join a group;
    * applyBarrierConstraints walks its children.
    */
   public ConstraintWidgetContainer container;
   public boolean wrapChanged;
   public boolean needsRemeasure;
   /**
    * Layout whose children supply the runs rebuilt by solveChains; runs belonging to this root are
    * reset but never applied.
    */
   public ConstraintWidgetContainer rootContainer;
   /**
    * Runs of the current pass in order: root states first, then per-widget, guideline and barrier
    * runs, then chain runs.
    */
   public ArrayList runs;
   public WidgetMeasurer linearSystem;
   /**
    * One reusable object that carries both the request and the result of every setWidgetFrame
    * call.
    */
   public MeasureState measureState;
   /**
    * RunGroups rebuilt by solveChains and read by computeRunOffset.
    */
   public ArrayList groups;

   /**
    * Depth-first fill that puts every run reachable from node into one RunGroup. A run that
    * already has a resolution is skipped, which stops recursion on cycles and keeps each run in at
    * most one group. The container's own two states never join a group. When group is null, a new
    * group is created and added to groupList, and the first run reached becomes its firstRun. It
    * follows the dependents and targets of the run's start and end nodes, plus those of extraNode
    * for a HorizontalRun at orientation 1.
    */
   public final void collectGroup(DependencyNode node, int orientation, ArrayList groupList, RunGroup group) {
      WidgetConstraintState run = node.run;
      RunGroup resolution = run.resolution;
      DependencyNode endTarget = run.endTarget;
      DependencyNode startTarget = run.startTarget;
      if (resolution == null) {
         ConstraintWidgetContainer container = this.container;
         if (run != container.horizontalState && run != container.verticalState) {
            if (group == null) {
               group = new RunGroup();
               group.firstRun = null;
               group.runs = new ArrayList<>();
               group.firstRun = run;
               groupList.add(group);
            }

            // The run is marked before recursing, so a cycle leading back to it stops at the
            // resolution check.
            run.resolution = group;
            group.runs.add(run);
            ArrayList startDependents = startTarget.dependents;
            int startCount = startDependents.size();
            int index = 0;
            while (index < startCount) {
               LayoutElement element = (LayoutElement) startDependents.get(index);
               index++;
               // Dependents can be other kinds of LayoutElement; only DependencyNodes are followed
               // here.
               if (element instanceof DependencyNode) {
                  this.collectGroup((DependencyNode) element, orientation, groupList, group);
               }
            }

            ArrayList endDependents = endTarget.dependents;
            int endCount = endDependents.size();
            index = 0;
            while (index < endCount) {
               LayoutElement element = (LayoutElement) endDependents.get(index);
               index++;
               if (element instanceof DependencyNode) {
                  this.collectGroup((DependencyNode) element, orientation, groupList, group);
               }
            }

            if (orientation == 1 && run instanceof HorizontalRun) {
               ArrayList extraDependents = ((HorizontalRun) run).extraNode.dependents;
               int extraCount = extraDependents.size();
               index = 0;
               while (index < extraCount) {
                  LayoutElement element = (LayoutElement) extraDependents.get(index);
                  index++;
                  if (element instanceof DependencyNode) {
                     this.collectGroup((DependencyNode) element, orientation, groupList, group);
                  }
               }
            }

            ArrayList startTargets = startTarget.targets;
            int startTargetCount = startTargets.size();
            index = 0;
            while (index < startTargetCount) {
               // Targets are cast straight to DependencyNode, so a target list holding anything
               // else throws ClassCastException.
               DependencyNode target = (DependencyNode) startTargets.get(index);
               index++;
               this.collectGroup(target, orientation, groupList, group);
            }

            ArrayList endTargets = endTarget.targets;
            int endTargetCount = endTargets.size();
            index = 0;
            while (index < endTargetCount) {
               DependencyNode target = (DependencyNode) endTargets.get(index);
               index++;
               this.collectGroup(target, orientation, groupList, group);
            }

            if (orientation == 1 && run instanceof HorizontalRun) {
               ArrayList extraTargets = ((HorizontalRun) run).extraNode.targets;
               int extraTargetCount = extraTargets.size();
               index = 0;
               while (index < extraTargetCount) {
                  DependencyNode target = (DependencyNode) extraTargets.get(index);
                  index++;
                  this.collectGroup(target, orientation, groupList, group);
               }
            }
         }
      }
   }

   /**
    * First sizing pass over parent's children. It settles the match-constraint mode of each axis,
    * then measures each widget whose size can be worked out now, resolves both dimension nodes and
    * sets measured. Axes in mode 1 only get a wrapValue recorded. Widgets it cannot size yet stay
    * unmeasured for applyBarrierConstraints.
    */
   public final void applyDimensionConstraints(ConstraintWidgetContainer parent) {
      ArrayList children = parent.children;
      int size = children.size();
      int index = 0;
      while (index < size) {
         ConstraintWidget widget = (ConstraintWidget) children.get(index);
         index++;
         DimensionBehavior[] behaviors = widget.dimensionBehaviors;
         ConstraintAnchor[] anchors = widget.anchors;
         ConstraintAnchor bottom = widget.bottomAnchor;
         ConstraintAnchor top = widget.topAnchor;
         ConstraintAnchor right = widget.rightAnchor;
         ConstraintAnchor left = widget.leftAnchor;
         DimensionBehavior horizontal = behaviors[0];
         DimensionBehavior vertical = behaviors[1];
         // gone widgets are skipped
         if (widget.visibility == 8) {
            // Marking gone widgets as measured keeps applyBarrierConstraints from measuring them.
            widget.measured = true;
            continue;
         }

         float widthPercent = widget.matchPercentWidth;
         DimensionBehavior matchConstraint = DimensionBehavior.MATCH_CONSTRAINT;
         // A percent below 1 on a match-constraint axis selects mode 2, which later sizes that
         // axis as a fraction of the parent.
         if (widthPercent < 1.0F && horizontal == matchConstraint) {
            widget.horizontalMatchMode = 2;
         }

         float heightPercent = widget.matchPercentHeight;
         if (heightPercent < 1.0F && vertical == matchConstraint) {
            widget.verticalMatchMode = 2;
         }

         float ratio = widget.dimensionRatio;
         DimensionBehavior fixed = DimensionBehavior.FIXED;
         DimensionBehavior wrapContent = DimensionBehavior.WRAP_CONTENT;
         // A positive ratio selects mode 3 on the match-constraint axis when the other axis is
         // wrap or fixed. When both axes are match-constraint, only an axis still in mode 0 takes
         // mode 3.
         if (ratio > 0.0F) {
            if (horizontal == matchConstraint && (vertical == wrapContent || vertical == fixed)) {
               widget.horizontalMatchMode = 3;
            } else if (vertical == matchConstraint && (horizontal == wrapContent || horizontal == fixed)) {
               widget.verticalMatchMode = 3;
            } else if (horizontal == matchConstraint && vertical == matchConstraint) {
               if (widget.horizontalMatchMode == 0) {
                  widget.horizontalMatchMode = 3;
               }

               if (widget.verticalMatchMode == 0) {
                  widget.verticalMatchMode = 3;
               }
            }
         }

         // Mode 1 needs targets on both opposing anchors. Without them the axis is treated as wrap
         // content for the rest of this iteration, both locally and in the state objects set
         // below.
         if (horizontal == matchConstraint && widget.horizontalMatchMode == 1 && (left.target == null || right.target == null)) {
            horizontal = wrapContent;
         }

         if (vertical == matchConstraint && widget.verticalMatchMode == 1 && (top.target == null || bottom.target == null)) {
            vertical = wrapContent;
         }

         WidgetConstraintState horizontalState = widget.horizontalState;
         horizontalState.dimensionBehaviour = horizontal;
         int horizontalMode = widget.horizontalMatchMode;
         horizontalState.matchConstraintMode = horizontalMode;
         WidgetConstraintState verticalState = widget.verticalState;
         verticalState.dimensionBehaviour = vertical;
         int verticalMode = widget.verticalMatchMode;
         verticalState.matchConstraintMode = verticalMode;
         DimensionBehavior matchParent = DimensionBehavior.MATCH_PARENT;
         // Taken when at least one axis is none of match-parent, fixed and wrap. The else branch
         // handles widgets whose axes are all of those kinds, which can be sized at once.
         if (horizontal != matchParent && horizontal != fixed && horizontal != wrapContent
            || vertical != matchParent && vertical != fixed && vertical != wrapContent) {
            if (horizontal == matchConstraint && (vertical == wrapContent || vertical == fixed)) {
               if (horizontalMode == 3) {
                  if (vertical == wrapContent) {
                     // A wrap height is measured as wrap on both axes first, so getHeight below
                     // returns the content height.
                     this.setWidgetFrame(widget, wrapContent, 0, wrapContent, 0);
                  }

                  int height = widget.getHeight();
                  // The width is height times ratio, rounded: height 200 with ratio 1.5 gives
                  // (int) 300.5 = 300.
                  this.setWidgetFrame(widget, fixed, (int) (height * widget.dimensionRatio + 0.5F), fixed, height);
                  widget.horizontalState.dimensionState.resolve(widget.getWidth());
                  widget.verticalState.dimensionState.resolve(widget.getHeight());
                  widget.measured = true;
                  continue;
               }

               if (horizontalMode == 1) {
                  // The wrap measurement only seeds wrapValue; the widget is not marked measured,
                  // so later passes still size it.
                  this.setWidgetFrame(widget, wrapContent, 0, vertical, 0);
                  widget.horizontalState.dimensionState.wrapValue = widget.getWidth();
                  continue;
               }

               if (horizontalMode == 2) {
                  DimensionBehavior parentHorizontal = parent.dimensionBehaviors[0];
                  // Percent sizing needs a parent width that is fixed or match-parent: 0.5 of 1080
                  // gives 540. Otherwise nothing is measured and control falls through to the
                  // vertical checks.
                  if (parentHorizontal == fixed || parentHorizontal == matchParent) {
                     this.setWidgetFrame(widget, fixed, (int) (widthPercent * parent.getWidth() + 0.5F), vertical, widget.getHeight());
                     widget.horizontalState.dimensionState.resolve(widget.getWidth());
                     widget.verticalState.dimensionState.resolve(widget.getHeight());
                     widget.measured = true;
                     continue;
                  }
               } else if (anchors[0].target == null || anchors[1].target == null) {
                  this.setWidgetFrame(widget, wrapContent, 0, vertical, 0);
                  widget.horizontalState.dimensionState.resolve(widget.getWidth());
                  widget.verticalState.dimensionState.resolve(widget.getHeight());
                  widget.measured = true;
                  continue;
               }
            }

            if (vertical == matchConstraint && (horizontal == wrapContent || horizontal == fixed)) {
               if (verticalMode == 3) {
                  if (horizontal == wrapContent) {
                     this.setWidgetFrame(widget, wrapContent, 0, wrapContent, 0);
                  }

                  int width = widget.getWidth();
                  float widthRatio = widget.dimensionRatio;
                  // A ratio side of -1 inverts the ratio: width 300 with ratio 1.5 uses 1/1.5,
                  // giving height (int) 200.5 = 200.
                  if (widget.dimensionRatioSide == -1) {
                     widthRatio = 1.0F / widthRatio;
                  }

                  this.setWidgetFrame(widget, fixed, width, fixed, (int) (width * widthRatio + 0.5F));
                  widget.horizontalState.dimensionState.resolve(widget.getWidth());
                  widget.verticalState.dimensionState.resolve(widget.getHeight());
                  widget.measured = true;
                  continue;
               }

               if (verticalMode == 1) {
                  this.setWidgetFrame(widget, horizontal, 0, wrapContent, 0);
                  widget.verticalState.dimensionState.wrapValue = widget.getHeight();
                  continue;
               }

               if (verticalMode == 2) {
                  DimensionBehavior parentVertical = parent.dimensionBehaviors[1];
                  if (parentVertical == fixed || parentVertical == matchParent) {
                     this.setWidgetFrame(widget, horizontal, widget.getWidth(), fixed, (int) (heightPercent * parent.getHeight() + 0.5F));
                     widget.horizontalState.dimensionState.resolve(widget.getWidth());
                     widget.verticalState.dimensionState.resolve(widget.getHeight());
                     widget.measured = true;
                     continue;
                  }
               } else if (anchors[2].target == null || anchors[3].target == null) {
                  this.setWidgetFrame(widget, horizontal, 0, wrapContent, 0);
                  widget.horizontalState.dimensionState.resolve(widget.getWidth());
                  widget.verticalState.dimensionState.resolve(widget.getHeight());
                  widget.measured = true;
                  continue;
               }
            }

            // With both axes match-constraint, only the case of both axes in percent mode inside a
            // parent fixed on both axes is measured here. Any axis in mode 1 gets wrap values
            // recorded. Every other combination is left unmeasured.
            if (horizontal == matchConstraint && vertical == matchConstraint) {
               if (horizontalMode != 1 && verticalMode != 1) {
                  if (verticalMode == 2 && horizontalMode == 2) {
                     DimensionBehavior[] parentBehaviors = parent.dimensionBehaviors;
                     if (parentBehaviors[0] == fixed && parentBehaviors[1] == fixed) {
                        this.setWidgetFrame(
                           widget, fixed, (int) (widthPercent * parent.getWidth() + 0.5F), fixed, (int) (heightPercent * parent.getHeight() + 0.5F)
                        );
                        widget.horizontalState.dimensionState.resolve(widget.getWidth());
                        widget.verticalState.dimensionState.resolve(widget.getHeight());
                        widget.measured = true;
                     }
                  }
               } else {
                  this.setWidgetFrame(widget, wrapContent, 0, wrapContent, 0);
                  widget.horizontalState.dimensionState.wrapValue = widget.getWidth();
                  widget.verticalState.dimensionState.wrapValue = widget.getHeight();
               }
            }
         } else {
            int width = widget.getWidth();
            if (horizontal == matchParent) {
               // Match-parent becomes a fixed size equal to the parent's extent minus both
               // margins: 1080 − 16 − 16 = 1048.
               width = parent.getWidth() - left.margin - right.margin;
               horizontal = fixed;
            }

            int height = widget.getHeight();
            // Defaults to fixed, so a match-parent height is also passed as fixed; other vertical
            // behaviours pass through unchanged.
            DimensionBehavior verticalFrame = fixed;
            if (vertical == matchParent) {
               height = parent.getHeight() - top.margin - bottom.margin;
            } else {
               verticalFrame = vertical;
            }

            this.setWidgetFrame(widget, horizontal, width, verticalFrame, height);
            widget.horizontalState.dimensionState.resolve(widget.getWidth());
            widget.verticalState.dimensionState.resolve(widget.getHeight());
            widget.measured = true;
         }
      }
   }

   /**
    * Rebuilds runs from rootContainer's children, resets every run, applies every run not owned by
    * the root, then rebuilds groups starting from container's states. computeRunOffset relies on
    * the groups built here.
    */
   public final void solveChains() {
      ConstraintWidgetContainer container = this.container;
      ArrayList groups = this.groups;
      ArrayList runs = this.runs;
      runs.clear();
      ConstraintWidgetContainer root = this.rootContainer;
      root.horizontalState.reset();
      root.verticalState.reset();
      runs.add(root.horizontalState);
      runs.add(root.verticalState);
      ArrayList children = root.children;
      int size = children.size();
      HashSet chainRuns = null;
      int index = 0;
      while (index < size) {
         ConstraintWidget widget = (ConstraintWidget) children.get(index);
         index++;
         // Each pass gives a guideline a fresh GuidelineRun and skips the chain, state and barrier
         // handling below. Its own states are reset but not added to runs.
         if (widget instanceof GuidelineWidget) {
            WidgetConstraintState guidelineRun = new GuidelineRun(widget);
            widget.horizontalState.reset();
            widget.verticalState.reset();
            guidelineRun.orientation = ((GuidelineWidget) widget).orientation;
            runs.add(guidelineRun);
            continue;
         }

         if (widget.isInHorizontalChain()) {
            // A chain run is created once and cached on the widget, so later passes reuse the same
            // object.
            if (widget.horizontalChainRun == null) {
               widget.horizontalChainRun = new ChainRun(widget, 0);
            }

            if (chainRuns == null) {
               chainRuns = new HashSet<>();
            }

            // The set keeps each ChainRun object once, even when several children hold the same
            // one. The widget's own horizontal state is then left out of runs.
            chainRuns.add(widget.horizontalChainRun);
         } else {
            runs.add(widget.horizontalState);
         }

         if (widget.isInVerticalChain()) {
            if (widget.verticalChainRun == null) {
               widget.verticalChainRun = new ChainRun(widget, 1);
            }

            if (chainRuns == null) {
               chainRuns = new HashSet<>();
            }

            chainRuns.add(widget.verticalChainRun);
         } else {
            runs.add(widget.verticalState);
         }

         // A barrier widget adds a BarrierRun on top of its state or chain runs.
         if (widget instanceof BarrierWidget) {
            runs.add(new BarrierRun(widget));
         }
      }

      if (chainRuns != null) {
         // Chain runs come after every other run, in the set's iteration order.
         runs.addAll(chainRuns);
      }

      int runCount = runs.size();
      index = 0;
      while (index < runCount) {
         WidgetConstraintState run = (WidgetConstraintState) runs.get(index);
         index++;
         run.reset();
      }

      runCount = runs.size();
      index = 0;
      while (index < runCount) {
         WidgetConstraintState run = (WidgetConstraintState) runs.get(index);
         index++;
         if (run.widget != root) {
            run.apply();
         }
      }

      groups.clear();
      // Orientation 0 groups start from container's horizontal state and orientation 1 groups from
      // its vertical state.
      this.collectRunDependencies(container.horizontalState, 0, groups);
      this.collectRunDependencies(container.verticalState, 1, groups);
      this.wrapChanged = false;
   }

   /**
    * Returns the largest extent any RunGroup needs along orientation, using parent's start and end
    * nodes for that axis. Each group is represented by its firstRun. A group whose first run
    * belongs to the other axis adds 0. The maximum is kept as a long and cast to int on return.
    */
   public final int computeRunOffset(ConstraintWidgetContainer parent, int orientation) {
      ArrayList groups = this.groups;
      int size = groups.size();
      long maxOffset = 0L;
      for (int index = 0; index < size; index++) {
         WidgetConstraintState run = ((RunGroup) groups.get(index)).firstRun;
         long offset;
         // A ChainRun matches by its orientation field; any other run must be a MeasureState2 for
         // orientation 0 and a HorizontalRun for orientation 1.
         if (run instanceof ChainRun
            ? ((ChainRun) run).orientation != orientation
            : orientation == 0 ? !(run instanceof MeasureState2) : !(run instanceof HorizontalRun)) {
            offset = 0L;
         } else {
            WidgetConstraintState parentState;
            if (orientation == 0) {
               parentState = parent.horizontalState;
            } else {
               parentState = parent.verticalState;
            }

            DependencyNode parentStart = parentState.startTarget;
            DependencyNode parentEnd = parentState.endTarget;
            DependencyNode start = run.startTarget;
            DependencyNode end = run.endTarget;
            // Four cases follow, set by whether the run's start targets the parent's start and
            // whether its end targets the parent's end.
            boolean startLinked = start.targets.contains(parentStart);
            boolean endLinked = end.targets.contains(parentEnd);
            long dimension = run.getWrapDimension();
            if (startLinked) {
               if (endLinked) {
                  long forward = RunGroup.traverseStart(start, 0L);
                  long backward = RunGroup.traverseEnd(end, 0L);
                  long startGap = forward - dimension;
                  int endMargin = end.margin;
                  if (startGap >= -endMargin) {
                     startGap += (long) endMargin;
                  }

                  long backwardGap = -backward - dimension;
                  long startMargin = start.margin;
                  long endGap = backwardGap - startMargin;
                  if (endGap >= startMargin) {
                     endGap -= startMargin;
                  }

                  ConstraintWidget widget = run.widget;
                  float bias;
                  if (orientation == 0) {
                     bias = widget.horizontalBias;
                  } else if (orientation == 1) {
                     bias = widget.verticalBias;
                  } else {
                     bias = -1.0F;
                  }

                  // There is a total only when bias is positive. A zero bias, or the -1 used for
                  // other orientations, gives total 0 and so startPart 0.
                  float total = bias > 0.0F ? (long) (startGap / (1.0F - bias) + endGap / bias) : 0L;
                  long startPart = (long) (total * bias + 0.5F);
                  long sum = startPart + dimension + (long) StringUtils2.scaledDifference(1.0F, bias, total, 0.5F);
                  offset = start.margin + sum - end.margin;
               } else {
                  // Linked only at the start: the larger of the traversal from start and the start
                  // margin plus the run's size. For example, margin 16, size 100 and traversal 90
                  // give 116.
                  offset = Math.max(RunGroup.traverseStart(start, start.margin), start.margin + dimension);
               }
            } else if (endLinked) {
               // Linked only at the end: the same comparison using the negated traversal and
               // margin on the end side.
               offset = Math.max(-RunGroup.traverseEnd(end, end.margin), -end.margin + dimension);
            } else {
               // Linked to neither edge: size plus start margin minus end margin, for example 100
               // + 16 − 0 = 116.
               long startMargin = start.margin;
               offset = run.getWrapDimension() + startMargin - end.margin;
            }
         }

         maxOffset = Math.max(maxOffset, offset);
      }

      return (int) maxOffset;
   }

   /**
    * Starts collectGroup from each element that depends on run's start or end node. It passes a
    * null group, so each element not yet assigned opens a new group. A dependent run is entered
    * through its matching start or end node.
    */
   public final void collectRunDependencies(WidgetConstraintState run, int orientation, ArrayList groupList) {
      DependencyNode startTarget = run.startTarget;
      DependencyNode endTarget = run.endTarget;
      ArrayList startDependents = startTarget.dependents;
      int startCount = startDependents.size();
      int index = 0;
      while (index < startCount) {
         LayoutElement element = (LayoutElement) startDependents.get(index);
         index++;
         if (element instanceof DependencyNode) {
            this.collectGroup((DependencyNode) element, orientation, groupList, null);
            continue;
         }

         if (element instanceof WidgetConstraintState) {
            this.collectGroup(((WidgetConstraintState) element).startTarget, orientation, groupList, null);
         }
      }

      ArrayList endDependents = endTarget.dependents;
      int endCount = endDependents.size();
      index = 0;
      while (index < endCount) {
         LayoutElement element = (LayoutElement) endDependents.get(index);
         index++;
         if (element instanceof DependencyNode) {
            this.collectGroup((DependencyNode) element, orientation, groupList, null);
            continue;
         }

         if (element instanceof WidgetConstraintState) {
            this.collectGroup(((WidgetConstraintState) element).endTarget, orientation, groupList, null);
         }
      }

      // At orientation 1 the run is cast to HorizontalRun, so it must be of that type; solveChains
      // passes container.verticalState here.
      if (orientation == 1) {
         ArrayList extraDependents = ((HorizontalRun) run).extraNode.dependents;
         int extraCount = extraDependents.size();
         index = 0;
         while (index < extraCount) {
            LayoutElement element = (LayoutElement) extraDependents.get(index);
            index++;
            if (element instanceof DependencyNode) {
               this.collectGroup((DependencyNode) element, orientation, groupList, null);
            }
         }
      }
   }

   /**
    * Measures widget through linearSystem with the given behaviour and size for each axis, then
    * copies the measured size and baseline back onto the widget. Because measureState is shared,
    * each call overwrites the previous request and result.
    */
   public final void setWidgetFrame(ConstraintWidget widget, DimensionBehavior horizontal, int width, DimensionBehavior vertical, int height) {
      MeasureState measureState = this.measureState;
      measureState.horizontalBehavior = horizontal;
      measureState.verticalBehavior = vertical;
      measureState.horizontalDimension = width;
      measureState.verticalDimension = height;
      this.linearSystem.measure(widget, measureState);
      widget.setWidth(measureState.measuredWidth);
      widget.setHeight(measureState.measuredHeight);
      widget.hasBaseline = measureState.measuredHasBaseline;
      // hasBaseline ends up true only when the measured baseline distance is positive, replacing
      // the value set on the line above.
      widget.hasBaseline = (widget.baselineDistance = measureState.measuredBaseline) > 0;
   }

   /**
    * Second pass over container's children that are not yet measured. Once a widget's dimension
    * nodes are resolved, it measures the widget with those values and turns a wrapping axis into a
    * measured size. The labelled block frame lets each case skip the cases after it.
    */
   public final void applyBarrierConstraints() {
      ArrayList children = this.container.children;
      int size = children.size();
      int index = 0;
      while (index < size) {
         ConstraintWidget widget = (ConstraintWidget) children.get(index);
         index++;
         if (!widget.measured) {
            DimensionBehavior[] behaviors = widget.dimensionBehaviors;
            DimensionBehavior horizontal = behaviors[0];
            DimensionBehavior vertical = behaviors[1];
            int horizontalMode = widget.horizontalMatchMode;
            int verticalMode = widget.verticalMatchMode;
            DimensionBehavior matchConstraint = DimensionBehavior.MATCH_CONSTRAINT;
            DimensionBehavior wrapContent = DimensionBehavior.WRAP_CONTENT;
            // An axis counts as wrapping when it is wrap content, or match-constraint in mode 1.
            boolean horizontalWrap = horizontal == wrapContent || horizontal == matchConstraint && horizontalMode == 1;
            boolean verticalWrap = vertical == wrapContent || vertical == matchConstraint && verticalMode == 1;
            DependencyNode horizontalNode = widget.horizontalState.dimensionState;
            boolean horizontalResolved = horizontalNode.resolved;
            DependencyNode verticalNode = widget.verticalState.dimensionState;
            boolean verticalResolved = verticalNode.resolved;
            DimensionBehavior fixed = DimensionBehavior.FIXED;
            frame: {
               if (horizontalResolved) {
                  if (verticalResolved) {
                     this.setWidgetFrame(widget, fixed, horizontalNode.value, fixed, verticalNode.value);
                     widget.measured = true;
                     break frame;
                  }

                  if (verticalWrap) {
                     this.setWidgetFrame(widget, fixed, horizontalNode.value, wrapContent, verticalNode.value);
                     WidgetConstraintState verticalState = widget.verticalState;
                     // A match-constraint height only gets its wrap value recorded and stays
                     // unresolved. A wrap-content height is resolved and the widget is marked
                     // measured.
                     if (vertical == matchConstraint) {
                        verticalState.dimensionState.wrapValue = widget.getHeight();
                        break frame;
                     }

                     verticalState.dimensionState.resolve(widget.getHeight());
                     widget.measured = true;
                     break frame;
                  }
               }

               // The mirror case, for a resolved height with a wrapping width. It is reached when
               // the width is unresolved, or when the width is resolved but the height is neither
               // resolved nor wrapping.
               if (verticalResolved && horizontalWrap) {
                  this.setWidgetFrame(widget, wrapContent, horizontalNode.value, fixed, verticalNode.value);
                  WidgetConstraintState horizontalState = widget.horizontalState;
                  if (horizontal == matchConstraint) {
                     horizontalState.dimensionState.wrapValue = widget.getWidth();
                  } else {
                     horizontalState.dimensionState.resolve(widget.getWidth());
                     widget.measured = true;
                  }
               }
            }

            // Only widgets measured in this iteration pass their baseline distance to the vertical
            // wrap dependency, when there is one.
            if (widget.measured) {
               WrappedDependency dependency = widget.verticalState.wrapDependency;
               if (dependency != null) {
                  dependency.resolve(widget.baselineDistance);
               }
            }
         }
      }
   }
}
