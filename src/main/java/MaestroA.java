import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric helpers shared by the state and the graphs.
 */
public class MaestroA {

    /**
     * Rounds to the given number of decimal places. NaN and infinities come back unchanged.
     */
    public static double rounder(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Bessel function of the first kind, order 0: J0(x) = (1/pi) * integral over 0..pi of
     * cos(x sin t) dt. The integrand is smooth and periodic in t, so the plain sum over 64 steps
     * is exact to double precision for |x| up to about 80.
     */
    public static double J0(double x) {
        int steps = 64;
        double sum = 0.0;
        for (int k = 0; k < steps; k++) {
            sum += Math.cos(x * Math.sin(Math.PI * k / steps));
        }
        return sum / steps;
    }

    public static double getMin(double[] data) {
        double min = data[0];
        for (double value : data) {
            min = Math.min(min, value);
        }
        return min;
    }

    public static double getMax(double[] data) {
        double max = data[0];
        for (double value : data) {
            max = Math.max(max, value);
        }
        return max;
    }

    /**
     * Clamps each value of data into [min, max], in place.
     */
    public static void confiner(double[] data, double max, double min) {
        for (int i = 0; i < data.length; i++) {
            data[i] = Math.max(min, Math.min(max, data[i]));
        }
    }

    /**
     * Linear map that sends v1 to p1 and v2 to p2.
     */
    public static double mapper(double v, double p1, double p2, double v1, double v2) {
        return p1 + (v - v1) * (p2 - p1) / (v2 - v1);
    }
}
