/*
 * Describes one transition between two constraint sets: start and end ids, duration, path mode,
 * key frames and easing values. The XML constructor reads styled attributes and loads any layout-
 * or xml-typed start or end into the scene's constraint sets. It marks the transition invalid when
 * no end id was found. The copy constructor takes path and timing values from another transition;
 * the third constructor builds one ending at R.id.view_transition from a given start id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import com.zalvabex.ilock.os.R;

import java.util.ArrayList;

public final class MotionConstraint {
    /**
     * -1 means no anchor view was given.
     */
    public int anchorId = -1;
    public boolean isInvalid = false;
    public int startViewId = -1;
    public int endViewId = -1;
    /**
     * Set to -2 when the path comes from a resource, -1 when it is given as a plain string,
     * otherwise an integer read from the attribute.
     */
    public int fallbackMode = 0;
    public String pathData = null;
    public int pathResourceId = -1;
    /**
     * Each constructor replaces this default with the scene's default duration.
     */
    public int duration = 400;
    public float percent = 0.0f;
    /**
     * Not final because the copy constructor points it at the source transition's list, so both
     * share one list object.
     */
    public ArrayList keyFrames = new ArrayList();
    public CustomAttributeSet attributeSet = null;
    public final ArrayList keyAttributes = new ArrayList();
    public int curveFit = 0;
    public boolean drawPath = false;
    public int pathRotate = -1;
    public int interpolation = 0;
    public int transitionEasing = 0;
    public final MotionScene transitionSet;

    // Reads the transition attributes from the XML element the parser is on.
    public MotionConstraint(MotionScene motionScene, Context context, XmlResourceParser parser) {
        int defaultDuration = motionScene.defaultDuration;
        SparseArray constraintSets = motionScene.constraintSets;
        this.duration = defaultDuration;
        this.interpolation = motionScene.defaultInterpolation;
        this.transitionSet = motionScene;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.TRANSITION);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 2) {
                this.startViewId = array.getResourceId(index, -1);
                // A layout start is parsed into a new LayoutConstraints stored under the same id;
                // an xml start is parsed by the scene, which returns the id to use from then on.
                String resourceTypeName = context.getResources().getResourceTypeName(this.startViewId);
                if ("layout".equals(resourceTypeName)) {
                    LayoutConstraints constraints = new LayoutConstraints();
                    constraints.loadLayout(context, this.startViewId);
                    constraintSets.append(this.startViewId, constraints);
                } else if ("xml".equals(resourceTypeName)) {
                    this.startViewId = motionScene.parseConstraintSet(context, this.startViewId);
                }
            } else if (index == 3) {
                // The fallback is the current end id, still -1 unless set earlier, which later
                // marks the transition invalid.
                this.endViewId = array.getResourceId(index, this.endViewId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.endViewId);
                if ("layout".equals(resourceTypeName)) {
                    LayoutConstraints constraints = new LayoutConstraints();
                    constraints.loadLayout(context, this.endViewId);
                    constraintSets.append(this.endViewId, constraints);
                } else if ("xml".equals(resourceTypeName)) {
                    this.endViewId = motionScene.parseConstraintSet(context, this.endViewId);
                }
            } else if (index == 6) {
                // Type 1 is TypedValue.TYPE_REFERENCE and type 3 is TYPE_STRING, so the path
                // attribute may be a reference, a string or a number.
                int type = array.peekValue(index).type;
                if (type == 1) {
                    this.pathResourceId = array.getResourceId(index, -1);
                    if (this.pathResourceId != -1) {
                        this.fallbackMode = -2;
                    }
                } else if (type == 3) {
                    String string = array.getString(index);
                    this.pathData = string;
                    if (string != null) {
                        // A slash after the first character, as in "a/b" where indexOf gives 1,
                        // means a resource path, so it is resolved to an id; a string without one
                        // is kept as path data with mode -1.
                        if (string.indexOf("/") > 0) {
                            this.pathResourceId = array.getResourceId(index, -1);
                            this.fallbackMode = -2;
                        } else {
                            this.fallbackMode = -1;
                        }
                    }
                } else {
                    // Any other value type is read as an integer mode, keeping the current mode as
                    // the default.
                    this.fallbackMode = array.getInteger(index, this.fallbackMode);
                }
            } else if (index == 4) {
                this.duration = array.getInt(index, this.duration);
                // Durations below 8 are clamped up, so 0 or a negative value becomes 8.
                if (this.duration < 8) {
                    this.duration = 8;
                }
            } else if (index == 8) {
                this.percent = array.getFloat(index, this.percent);
            } else if (index == 1) {
                this.curveFit = array.getInteger(index, this.curveFit);
            } else if (index == 0) {
                this.anchorId = array.getResourceId(index, this.anchorId);
            } else if (index == 9) {
                this.drawPath = array.getBoolean(index, this.drawPath);
            } else if (index == 7) {
                this.pathRotate = array.getInteger(index, -1);
            } else if (index == 5) {
                this.interpolation = array.getInteger(index, 0);
            } else if (index == 10) {
                this.transitionEasing = array.getInteger(index, 0);
            }
        }
        // A transition without an end constraint set cannot run, so it is flagged instead of
        // rejected.
        if (this.endViewId == -1) {
            this.isInvalid = true;
        }
        // Recycling returns the array to the framework pool, so it must come after the last read.
        array.recycle();
    }

    public MotionConstraint(MotionScene motionScene, MotionConstraint motionConstraint) {
        this.transitionSet = motionScene;
        this.duration = motionScene.defaultDuration;
        // With a null source only the scene's duration is taken and every other field keeps its
        // default.
        if (motionConstraint != null) {
            this.pathRotate = motionConstraint.pathRotate;
            this.fallbackMode = motionConstraint.fallbackMode;
            this.pathData = motionConstraint.pathData;
            this.pathResourceId = motionConstraint.pathResourceId;
            this.duration = motionConstraint.duration;
            this.keyFrames = motionConstraint.keyFrames;
            this.percent = motionConstraint.percent;
            this.interpolation = motionConstraint.interpolation;
        }
    }

    public MotionConstraint(MotionScene motionScene, int i) {
        this.anchorId = -1;
        MotionScene scene = motionScene;
        this.transitionSet = scene;
        // The end is always this fixed view id; only the start varies with the argument.
        this.endViewId = R.id.view_transition;
        this.startViewId = i;
        this.duration = scene.defaultDuration;
        this.interpolation = scene.defaultInterpolation;
    }
}
