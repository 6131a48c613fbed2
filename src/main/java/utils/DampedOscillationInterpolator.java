/*
 * Animation interpolator with a damped, spring-like overshoot. The output is 1 minus
 * e^(-t/damping) times cos(frequency*t), so it starts at 0 and settles towards 1.
 */
package utils;

import android.view.animation.Interpolator;

public class DampedOscillationInterpolator
        implements Interpolator
{
    /**
     * The only constructor always replaces these defaults.
     */
    double damping = 1.0D;
    double frequency = 10.0D;

    public DampedOscillationInterpolator(double damping, double frequency)
    {
        this.damping = damping;
        this.frequency = frequency;
    }

    public float getInterpolation(float input)
    {
        double euler = 2.718281828459045D;
        double negativeTime = -input;
        double dampingValue = this.damping;
        // -e^(-t / damping) * cos(frequency * t) + 1
        double envelope = Math.pow(euler, negativeTime / dampingValue) * -1.0D;
        double frequencyValue = this.frequency;
        double time = input;
        // Example with damping 1 and frequency 10 at t=1: e^-1 is about 0.368 and cos(10) about
        // -0.839, giving about 1.31, which overshoots past 1.
        return (float)(envelope * Math.cos(frequencyValue * time) + 1.0D);
    }
}
