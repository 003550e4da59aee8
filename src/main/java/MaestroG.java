import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * AWT drawing helpers shared by the canvases. Text goes at baseline (x, y) in a Serif font of
 * size points, which also carries the Greek letters; subscripts and superscripts are smaller and
 * lowered or raised.
 */
public class MaestroG {

    /**
     * Draws s at (x, y) and returns the x where it ends.
     */
    private static int piece(String s, Graphics g, int size, int x, int y) {
        g.setFont(new Font("Serif", Font.PLAIN, size));
        g.drawString(s, x, y);
        return x + g.getFontMetrics().stringWidth(s);
    }

    /**
     * Draws a, sub1 as a subscript, b, sub2 as a subscript, then sup as a superscript.
     */
    public static void subscripterSymbolSup(String a, String sub1, String b, String sub2, String sup,
                                            Graphics g, int size, int x, int y) {
        int small = size * 3 / 4;
        x = piece(a, g, size, x, y);
        x = piece(sub1, g, small, x, y + size / 3);
        x = piece(b, g, size, x, y);
        x = piece(sub2, g, small, x, y + size / 3);
        piece(sup, g, small, x, y - size / 2);
    }

    public static void subscripter(String base, String sub, String rest, Graphics g, int size, int x, int y) {
        subscripterSymbolSup(base, sub, rest, "", "", g, size, x, y);
    }

    /**
     * Draws base, sup as a superscript, then rest.
     */
    public static void superscripter(String base, String sup, String rest, Graphics g, int size, int x, int y) {
        x = piece(base, g, size, x, y);
        x = piece(sup, g, size * 3 / 4, x, y - size / 2);
        piece(rest, g, size, x, y);
    }

    /**
     * An arrowhead with its tip at (x, y), 8 px long and 8 px wide: 5 points up, 6 down, 7 right.
     */
    public static void drawArrow(int x, int y, int direction, Graphics g) {
        int dx = (direction == 7) ? 1 : 0;
        int dy = (direction == 5) ? -1 : (direction == 6) ? 1 : 0;
        g.fillPolygon(new int[] {x, x - 8 * dx - 4 * dy, x - 8 * dx + 4 * dy},
                      new int[] {y, y - 8 * dy - 4 * dx, y - 8 * dy + 4 * dx}, 3);
    }

    public static void fillCircle(int x, int y, int radius, Graphics g) {
        g.fillOval(x - radius, y - radius, 2 * radius, 2 * radius);
    }

    public static void drawCircle(int x, int y, int radius, Graphics g) {
        g.drawOval(x - radius, y - radius, 2 * radius, 2 * radius);
    }

    public static void drawArcThick(Graphics g, double x, double y, double w, double h,
                                    double start, double extent, int thick, Color c) {
        NewGuideCanvas.drawArcThick(g, x, y, w, h, start, extent, thick, c);
    }
}
