/*
 * Checks GraphCanvasD through its fields and by drawing into an offscreen image. plotted gives
 * each test a 296 x 296 graph whose x values are the sample indices 0, 1, 2 and so on. labelled
 * also runs ignition on a curve whose largest value is the given peak.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraphCanvasDTest {

    private static GraphCanvasD plotted(double[] y) {
        double[] x = new double[y.length];
        for (int i = 0; i < x.length; i++) {
            x[i] = i;
        }
        GraphCanvasD graph = new GraphCanvasD();
        graph.setSize(296, 296);
        graph.plot(x, y);
        return graph;
    }

    private static GraphCanvasD labelled(double peak) {
        double[] y = new double[361];
        for (int i = 0; i < 361; i++) {
            // peak * sin² of the index in degrees reaches peak at 90 and 270, so peak is exactly
            // the largest of the 361 values.
            y[i] = peak * Math.pow(Math.sin(Math.toRadians(i)), 2);
        }
        GraphCanvasD graph = plotted(y);
        graph.ignition();
        return graph;
    }

    @Test
    public void maximumLabelIsScaledBelowOneThousandthAndInfiniteFromE230() {
        GraphCanvasD graph = labelled(2.5e-5);
        assertEquals("2.5", graph.Y2);
        assertEquals(5, graph.flag);
        graph = labelled(0.123456789);
        assertEquals("0.12346", graph.Y2);
        assertEquals(0, graph.flag);
        assertEquals("\u221e", labelled(1e300).Y2);
    }

    @Test
    public void phiPlanePatternIsAConnectedCurve() throws Exception {
        double[] y = new double[361];
        java.util.Arrays.fill(y, 1.0);
        GraphCanvasD graph = plotted(y);
        graph.setPolar(true);
        graph.setYRangeMax(1.0);
        graph.is_theta_plane = false;
        BufferedImage image = new BufferedImage(296, 296, BufferedImage.TYPE_INT_RGB);
        // invokeAndWait runs the drawing on the event thread and returns only when it ends, so the
        // pixels are complete when read below.
        EventQueue.invokeAndWait(() -> graph.drawGraph2(image.getGraphics()));
        // The circle of radius 0.39 * 296 is sampled halfway between the data angles.
        int onCurve = 0;
        for (int i = 0; i < 360; i++) {
            double phi = Math.toRadians(i + 0.5);
            Color c = new Color(image.getRGB((int) Math.round(296 * (0.5 + 0.39 * Math.cos(phi))),
                    (int) Math.round(296 * (0.5 + 0.39 * Math.sin(phi))) + 1));
            // A sampled pixel counts as on the curve when its blue exceeds its red by more than
            // 30; over 240 of the 360 must pass.
            if (c.getBlue() > c.getRed() + 30) {
                onCurve++;
            }
        }
        assertTrue(onCurve > 240);
    }
}
