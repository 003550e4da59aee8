import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws text with inline style markers: *italicize*...*end-italicize*, *subscript*...*end-subscript*
 * and *superscript*...*end-superscript*. The markers set the style of the text between them and
 * are not drawn.
 */
public class STR {

    /**
     * Draws s at (x, y) in g's current font. g's font is the same afterwards.
     */
    public static void displayString(String s, Graphics g, int x, int y) {
        Font font = g.getFont();
        int style = font.getStyle(), dy = 0;
        float size = font.getSize2D();
        // Splitting on '*' leaves the text at even indices and the marker names at odd ones.
        String[] parts = s.split("\\*");
        for (int i = 0; i < parts.length; i++) {
            if (i % 2 == 1) {
                switch (parts[i]) {
                    case "italicize": style = font.getStyle() | Font.ITALIC; break;
                    case "end-italicize": style = font.getStyle(); break;
                    case "subscript": dy = font.getSize() / 3; break;
                    case "superscript": dy = -font.getSize() / 2; break;
                    default: dy = 0;  // end-subscript, end-superscript
                }
                continue;
            }
            g.setFont(font.deriveFont(style, (dy == 0) ? size : size * 0.75f));
            g.drawString(parts[i], x, y + dy);
            x += g.getFontMetrics().stringWidth(parts[i]);
        }
        g.setFont(font);
    }
}
