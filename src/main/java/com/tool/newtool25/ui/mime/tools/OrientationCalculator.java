/*
 * Combines the accelerometer and the magnetometer into one orientation source. start registers for
 * both, and each event stores its reading; once both sensors have reported, every further event
 * recomputes the orientation through the static calculate and calls onChanged. The output array is
 * the caller's own and is written in place, so the owner reads it in onChanged. stop unregisters
 * both sensors.
 */
package com.tool.newtool25.ui.mime.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * From the accelerometer and the magnetic field, fills the given array with azimuth, pitch and
 * roll in degrees while started.
 */
public class OrientationCalculator implements SensorEventListener {
    private final SensorManager sensorManager;
    /**
     * The caller's array, not a copy; calculate writes into its first three slots, so it needs a
     * length of at least 3.
     */
    private final float[] values;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Both must be true before calculating, so no orientation is computed from a sensor that has
     * not reported yet.
     */
    private boolean hasGravity, hasGeomagnetic;

    public OrientationCalculator(Context context, float[] values) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.values = values;
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Keeps the latest reading of each sensor so the pair can be combined whenever either
            // one changes.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        if (hasGravity && hasGeomagnetic && calculate(gravity, geomagnetic, values)) {
            // onChanged runs only after a successful calculation; a failed one leaves the previous
            // values in place.
            onChanged();
        }
    }

    /** Called after each new orientation has been written into the array. */
    protected void onChanged() {
    }

    /** Azimuth, pitch and roll in degrees into out; false when the readings give no orientation. */
    public static boolean calculate(float[] gravity, float[] geomagnetic, float[] out) {
        float[] r = new float[9];
        // Builds the rotation matrix from gravity and the magnetic field; the inclination matrix
        // is not needed, so null is passed.
        if (!SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            return false;
        }
        float[] orientation = new float[3];
        // getOrientation gives radians in the order azimuth, pitch, roll; they are turned into
        // degrees, so azimuth spans -180..180.
        SensorManager.getOrientation(r, orientation);
        for (int i = 0; i < 3; i++) {
            out[i] = (float) Math.toDegrees(orientation[i]);
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
