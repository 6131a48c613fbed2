package utils;

import android.view.animation.Interpolator;

/**
 * Interpolator whose value rises from 0 and oscillates around 1, with the swings shrinking over
 * time.
 */
public class DampedOscillationInterpolator
        implements Interpolator
{
    double damping = 1.0D;
    double frequency = 10.0D;

    public DampedOscillationInterpolator(double paramDouble1, double paramDouble2)
    {
        this.damping = paramDouble1;
        this.frequency = paramDouble2;
    }

    public float getInterpolation(float paramFloat)
    {
        double d1 = 2.718281828459045D;
        // At t = 0 the value is -1 * 1 + 1 = 0; larger damping slows the decay of the swings.
        double d4 = -paramFloat;
        double d5 = this.damping;
        // -e^(-t / damping) * cos(frequency * t) + 1
        double d7 = Math.pow(d1, d4 / d5) * -1.0D;
        double d8 = this.frequency;
        double d9 = paramFloat;
        return (float)(d7 * Math.cos(d8 * d9) + 1.0D);
    }
}
