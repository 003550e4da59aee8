import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NewGuide_StateTest {

    private static NewGuide_State scanned(int N, double d, boolean dish) {
        NewGuide_State state = new NewGuide_State();
        state.N_elements = N;
        state.taper_parameter = d;
        state.IsParabolic = dish;
        state.ignition();
        state.scanField();
        return state;
    }

    @Test
    public void dipoleArrayPeaksAtNSquaredAndMultipliesBySinSquared() {
        NewGuide_State state = scanned(4, 0.5, false);
        assertEquals(16.0, state.Fa_theta[90], 1e-9);
        assertEquals(16.0, state.ethetaM2[90], 1e-9);
        // d = 0.5: Fa = (sin(2 pi cos t) / sin(pi/2 cos t))^2, and Fe = sin^2 t.
        double t = Math.toRadians(60);
        double fa = Math.pow(Math.sin(2 * Math.PI * Math.cos(t)) / Math.sin(0.5 * Math.PI * Math.cos(t)), 2);
        assertEquals(fa, state.Fa_theta[60], 1e-9);
        assertEquals(Math.pow(Math.sin(t), 2) * fa, state.ethetaM2[60], 1e-9);
        assertEquals(Math.sqrt(state.ethetaM2[60]), state.ethetaM[60], 1e-12);
    }

    @Test
    public void dishArrayPeaksAtNSquaredTimesTheDishPatternAndFillsItsEnds() {
        NewGuide_State state = scanned(3, 1.0, true);
        assertEquals(9.0, state.Fa_theta[90], 1e-9);
        assertEquals(9.0 * state.FeP_theta[90], state.ethetaM2[90], 1e-6);
        assertEquals(state.Fa_theta[1], state.Fa_theta[0], 0.0);
        assertEquals(state.Fa_theta[179], state.Fa_theta[180], 0.0);
        assertEquals(state.Fa_theta[1], state.Fa_theta[360], 0.0);
        for (double value : state.ethetaM2) {
            assertTrue(!Double.isNaN(value));
        }
    }

    @Test
    public void dishPatternIsTheApertureIntegralOfJ0() {
        NewGuide_State state = new NewGuide_State();
        // At broadside J0(0) = 1, so the sum of the 0..Nsections radii over xmax is (Nsections+1)/2.
        assertEquals(Math.pow((state.Nsections + 1) / 2.0, 2), state.FeP_theta[90], 1e-6);
        // Along the axis the aperture of radius 1 wavelength gives (2 J1(2 pi) / (2 pi))^2.
        double closedForm = Math.pow(2 * -0.2123946 / (2 * Math.PI), 2);
        assertEquals(closedForm, state.FeP_theta[0] / state.FeP_theta[90], 0.05 * closedForm);
        // The first null falls where 2 pi cos t = 3.8317, the first zero of J1: t = 52.4 degrees.
        double nearNull = Math.min(state.FeP_theta[52], state.FeP_theta[53]) / state.FeP_theta[90];
        assertTrue(nearNull < 1e-4);
        assertTrue(state.FeP_theta[45] / state.FeP_theta[90] > 5e-3);
        assertTrue(state.FeP_theta[59] / state.FeP_theta[90] > 5e-3);
    }
}
