/*
 * Launches the real window for each test, drives it with synthetic events and checks that the
 * state's results reach the graphs, the sketch and the output. start takes the displayable
 * NewGuide among all frames, so frames disposed by close in earlier tests are skipped. arrayFactor
 * gives the reference pattern a fresh state yields for a spacing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the window that main() builds, driven through the panels' real controls: each event
 * goes to every listener of the control in the order they were added, as AWT delivers it.
 */
public class NewGuideTest {

    private NewGuide app;

    @Before
    public void start() throws Exception {
        NewGuide.main(new String[0]);
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof NewGuide && frame.isDisplayable()) {
                app = (NewGuide) frame;
            }
        }
    }

    @After
    public void close() {
        app.dispose();
    }

    private static void fire(Component source, AWTEvent evt) throws Exception {
        // invokeAndWait dispatches on the event thread and returns after every listener has run,
        // so the next assertion sees the updated state.
        EventQueue.invokeAndWait(() -> source.dispatchEvent(evt));
    }

    private static void click(Checkbox box) throws Exception {
        // setState changes the box without notifying listeners, so the item event is sent by hand,
        // as a user's click would send it.
        box.setState(true);
        fire(box, new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
    }

    private void update(String spacing) throws Exception {
        app.input.text2.setText(spacing);
        fire(app.input.bupdate, new ActionEvent(app.input.bupdate, ActionEvent.ACTION_PERFORMED, "Update"));
    }

    /** The array factor of the default array with elements d wavelengths apart. */
    private static double[] arrayFactor(double d) {
        NewGuide_State state = new NewGuide_State();
        state.taper_parameter = d;
        // The spacing is set first, then ignition and scanField run in that order, the same
        // sequence the window's state goes through at start.
        state.ignition();
        state.scanField();
        return state.Fa_theta;
    }

    private static void paint(Component part) throws Exception {
        // Painting into an offscreen image of the part's size checks that paint completes without
        // throwing.
        EventQueue.invokeAndWait(() -> part.paint(
                new BufferedImage(part.getWidth(), part.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics()));
    }

    @Test
    public void startShowsTheStateInEveryPart() throws Exception {
        NewGuide_State state = app.state;
        assertArrayEquals(state.ethetaM2, app.graphF.y, 0.0);
        // plotPolar sets each polar graph's ymax to the largest value it plots: 1.0 for the
        // element pattern and 4.0 for the default array factor.
        assertEquals(MaestroA.getMax(state.ethetaM2), app.graphF.ymax, 0.0);
        assertArrayEquals(state.FeD_theta, app.graphFe.y, 0.0);
        assertEquals(1.0, app.graphFe.ymax, 1e-9);
        assertArrayEquals(state.Fa_theta, app.graphFa.y, 0.0);
        assertEquals(4.0, app.graphFa.ymax, 1e-9);
        assertArrayEquals(state.ethetaM, app.graphE.y, 0.0);
        assertArrayEquals(state.DVector, app.graphD.y, 0.0);
        assertSame(state, app.output.state);
        assertTrue(app.input.isShowing() && app.control.isShowing() && app.sketch.isShowing());
        assertFalse(app.instructions.isVisible());
        for (Component part : new Component[] {app.input, app.sketch, app.output, app.graphD,
                                                app.graphF, app.graphFe, app.graphFa, app.graphE}) {
            paint(part);
        }
    }

    @Test
    public void numberOfElementsReachesTheSketchAndTheArrayFactor() throws Exception {
        click(app.input.cN3);
        assertEquals(3, app.state.N_elements);
        // The sketch keeps its element count in a field that the test reads by reflection.
        java.lang.reflect.Field elements = NewGuideCanvas.class.getDeclaredField("N_elements");
        elements.setAccessible(true);
        assertEquals(3, elements.getInt(app.sketch));
        assertEquals(3, app.graphFa.NAntenna);
        // With 3 elements the array factor at 90 degrees is 3 squared, 9, which is also its
        // maximum.
        assertEquals(9.0, app.graphFa.y[90], 1e-9);
        assertEquals(9.0, app.graphFa.ymax, 1e-9);
    }

    @Test
    public void outputShowsFieldAndPowerAtTheScanAngleRelativeToBroadside() throws Exception {
        click(app.input.cN1);
        // With one element the field at the scan angle is sqrt(0.5) and the power is its square,
        // 0.5.
        assertEquals(Math.sqrt(0.5), app.output.state.ethetaS, 1e-9);
        assertEquals(0.5, app.output.state.ethetaS2, 1e-9);
        click(app.input.cN2);
        click(app.input.cAnt2);
        // For 2 dishes the field falls to about 0.0594, and 0.0594 squared is about 0.0035.
        assertEquals(0.0594, app.output.state.ethetaS, 1e-4);
        assertEquals(0.0035, app.output.state.ethetaS2, 1e-4);
        paint(app.output);
    }

    @Test
    public void dishElementReachesTheElementGraph() throws Exception {
        click(app.input.cAnt2);
        assertTrue(app.graphFe.IsParabolic);
        assertArrayEquals(app.state.FeP_theta, app.graphFe.y, 0.0);
        assertArrayEquals(app.state.ethetaM2, app.graphF.y, 0.0);
        paint(app.graphFe);
    }

    @Test
    public void spacingSliderShowsThePatternOfTheNewSpacing() throws Exception {
        // setValue alone fires no event, so the adjustment event is dispatched by hand; the input
        // panel's own listener sets the spacing before the window refreshes.
        app.input.slider3.setValue(250);
        fire(app.input.slider3, new AdjustmentEvent(app.input.slider3,
                AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 250));
        assertEquals(0.5, app.state.taper_parameter, 1e-12);
        assertEquals("0.5", app.input.text2.getText());
        assertArrayEquals(arrayFactor(0.5), app.graphFa.y, 1e-12);
        assertArrayEquals(app.state.ethetaM2, app.graphF.y, 0.0);
        assertEquals(4.0, app.graphF.ymax, 1e-9);
    }

    @Test
    public void updateAppliesTheTypedSpacingAndClampsItToTheSliderRange() throws Exception {
        assertTrue(app.input.bupdate.isShowing() && app.input.bupdate.getHeight() > 0);
        // The button must be laid out with a height and end above row 218 of the input panel.
        assertTrue(app.input.bupdate.getY() + app.input.bupdate.getHeight() < 218);
        update("0.5");
        assertEquals(0.5, app.state.taper_parameter, 1e-12);
        // Slider value v stands for spacing 0.25 + v / 1000: 0.5 gives 250, the clamped 1.0 gives
        // 750 and the clamped 0.25 gives 0.
        assertEquals(250, app.input.slider3.getValue());
        assertArrayEquals(arrayFactor(0.5), app.graphFa.y, 1e-12);
        update("3");
        assertEquals(1.0, app.state.taper_parameter, 0.0);
        assertEquals("1.0", app.input.text2.getText());
        assertEquals(750, app.input.slider3.getValue());
        update("0.1");
        assertEquals(0.25, app.state.taper_parameter, 0.0);
        assertEquals(0, app.input.slider3.getValue());
        assertArrayEquals(arrayFactor(0.25), app.graphFa.y, 1e-12);
    }

    @Test
    public void instructionsButtonShowsThemAndCloseHidesThem() throws Exception {
        // The about button shows the Instructions overlay, and its CLOSE button hides it again.
        fire(app.control.about, new ActionEvent(app.control.about, ActionEvent.ACTION_PERFORMED, "Instructions"));
        assertTrue(app.instructions.isShowing());
        paint(app.instructions);
        fire(app.instructions.bupdate, new ActionEvent(app.instructions.bupdate, ActionEvent.ACTION_PERFORMED, "CLOSE"));
        assertFalse(app.instructions.isVisible());
    }
}
