/*
 * Checks GraphCanvas by its fields and by one drawing into an offscreen image. Each graph comes
 * from plotted, with x values equal to the sample indices, empty labels and true as the third
 * argument of plot.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraphCanvasTest {

    private static GraphCanvas plotted(double[] y) {
        double[] x = new double[y.length];
        for (int i = 0; i < x.length; i++) {
            x[i] = i;
        }
        GraphCanvas graph = new GraphCanvas();
        graph.setSize(296, 296);
        graph.setLabels("", "", "", "");
        graph.plot(x, y, true);
        return graph;
    }

    @Test
    public void referencePointIsDrawnOnTheCurveWhenEnabled() throws Exception {
        double[] y = new double[181];
        for (int i = 0; i < y.length; i++) {
            y[i] = Math.sin(Math.toRadians(i));
        }
        GraphCanvas graph = plotted(y);
        graph.setRefPoint(90);
        graph.plotRefPoint(true);
        BufferedImage image = new BufferedImage(296, 296, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> graph.drawGraph(image.getGraphics()));
        // xx[90] and yy[90] are used as the pixel of the 90th sample, the sine's peak, and that
        // pixel must be pure red.
        Color marker = new Color(image.getRGB(graph.xx[90], graph.yy[90]));
        assertEquals(Color.red, marker);
    }

    @Test
    public void flatNegativeDataGetsARangeAboveIt() {
        for (double value : new double[] {-1.0, -3.0}) {
            double[] y = new double[11];
            java.util.Arrays.fill(y, value);
            GraphCanvas graph = plotted(y);
            graph.ignition();
            assertEquals(value, graph.ymin, 0.0);
            assertEquals(1.0, graph.ymax, 0.0);
            // 296 - 40 = 256: both flat values put the first sample 40 pixels above the bottom
            // edge, since ymin equals the data value.
            assertEquals(296 - 40, graph.yy[0]);
        }
    }
}
