package unnamed;

/**
 * dynamicanimation: a damped spring toward finalPosition; updateValues advances a value and its
 * velocity by a time step, in milliseconds.
 */
public final class SpringForce {
    public double finalPosition;
    public double naturalFrequency = Math.sqrt(1500.0);
    public double dampingRatio = 0.5;
    public double velocityThreshold = 0.75;
    public double valueThreshold = 0.00075;
    private final MassState state = new MassState();

    /**
     * Unlike dynamicanimation, which throws when the final position was never set, this stub
     * springs toward 0 then.
     */
    public MassState updateValues(double value, double velocity, long deltaMillis) {
        double t = deltaMillis / 1000.0;
        double x0 = value - finalPosition;
        double w = naturalFrequency;
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1.0) {
            double root = Math.sqrt(z * z - 1.0);
            double gammaPlus = -z * w + w * root;
            double gammaMinus = -z * w - w * root;
            double b = x0 - (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            double a = (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            x = b * Math.exp(gammaMinus * t) + a * Math.exp(gammaPlus * t);
            v = b * gammaMinus * Math.exp(gammaMinus * t) + a * gammaPlus * Math.exp(gammaPlus * t);
        } else if (z == 1.0) {
            double b = velocity + w * x0;
            x = (x0 + b * t) * Math.exp(-w * t);
            v = (b - w * (x0 + b * t)) * Math.exp(-w * t);
        } else {
            double wd = w * Math.sqrt(1.0 - z * z);
            double sin = (z * w * x0 + velocity) / wd;
            double decay = Math.exp(-z * w * t);
            x = decay * (x0 * Math.cos(wd * t) + sin * Math.sin(wd * t));
            v = -z * w * x + decay * (-wd * x0 * Math.sin(wd * t) + wd * sin * Math.cos(wd * t));
        }
        state.value = (float) (x + finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
