/*
 * Turns rotation-vector sensor events into a 3x3 orientation matrix adjusted for the display's
 * rotation. Each non-zero event builds the matrix, remaps it, transposes it and publishes it under
 * lock, then wakes threads waiting on the listener's lock object. copyRotationMatrix lets other
 * threads read the latest matrix, and stop unregisters the listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public final class RotationSensorListener extends SensorListenerBase {
    public float[] orientationMatrix;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final SensorManager sensorManager;
    public final Display display;
    public OrientationListener listener;
    public final Object lock;
    public TaskHandler handler;

    public RotationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        // Scratch buffers reused by every event; only orientationMatrix is read from other
        // threads, and it is guarded by lock.
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    @Override
    public final void handleSensorEvent(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // All-zero vectors are skipped, so orientationMatrix is allocated only after the first
        // real reading.
        if (values[0] != 0.0f || values[1] != 0.0f || values[2] != 0.0f) {
            synchronized (this.lock) {
                if (this.orientationMatrix == null) {
                    this.orientationMatrix = new float[9];
                }
            }
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);
            int rotation = this.display.getRotation();
            // Display rotations 1, 2 and 3 are Surface's 90, 180 and 270 degrees, and each remaps
            // with the SensorManager axis constants. Any other value, including 0, copies the
            // matrix unchanged.
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        float[] source = this.rotationMatrix;
                        System.arraycopy(source, 0, this.remappedMatrix, 0, source.length);
                    } else {
                        SensorManager.remapCoordinateSystem(this.rotationMatrix, 130, 1, this.remappedMatrix);
                    }
                } else {
                    SensorManager.remapCoordinateSystem(this.rotationMatrix, 129, 130, this.remappedMatrix);
                }
            } else {
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.remappedMatrix);
            }
            // transpose the remapped matrix in place
            float[] remapped = this.remappedMatrix;
            float f = remapped[1];
            remapped[1] = remapped[3];
            remapped[3] = f;
            float f2 = remapped[2];
            remapped[2] = remapped[6];
            remapped[6] = f2;
            float f3 = remapped[5];
            remapped[5] = remapped[7];
            remapped[7] = f3;
            // The matrix is built in remappedMatrix and copied out under lock, so readers never
            // see a half-updated matrix.
            synchronized (this.lock) {
                System.arraycopy(remapped, 0, this.orientationMatrix, 0, remapped.length);
            }
            OrientationListener listener = this.listener;
            if (listener != null) {
                Object obj = listener.lockObject;
                synchronized (obj) {
                    obj.notifyAll();
                }
            }
        }
    }

    public final void stop() {
        // stop does nothing once handler is null, so repeated calls are harmless.
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        // Posts a BackgroundTask of type 7 before the handler is dropped.
        this.handler.post(new BackgroundTask((byte) 7));
        this.handler = null;
    }

    /**
     * Returns false until the first non-zero event has arrived. out needs at least 9 elements.
     */
    public final boolean copyRotationMatrix(float[] out) {
        synchronized (this.lock) {
            float[] current = this.orientationMatrix;
            if (current == null) {
                return false;
            }
            System.arraycopy(current, 0, out, 0, current.length);
            return true;
        }
    }
}
