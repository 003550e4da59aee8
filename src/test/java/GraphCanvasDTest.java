import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GraphCanvasDTest {

    private static GraphCanvasD labelled(double peak) {
        double[] x = new double[361], y = new double[361];
        for (int i = 0; i < 361; i++) {
            x[i] = i;
            y[i] = peak * Math.pow(Math.sin(Math.toRadians(i)), 2);
        }
        GraphCanvasD graph = new GraphCanvasD();
        graph.setSize(296, 296);
        graph.plot(x, y);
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
}
