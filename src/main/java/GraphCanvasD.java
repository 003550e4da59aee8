/*
 * Plots an array of samples on an AWT canvas, either as a Cartesian line graph or as a polar
 * pattern. Drawing goes into an offscreen image, which paint then copies to the screen. Callers
 * load data with plot and choose the view with setPolar, setType, setPhiAngle, setAntennas and the
 * range setters; these only store fields, which the next repaint reads. In the Cartesian path,
 * drawGraph runs the axis, zero-line, title, point and reference-point steps, and plotPoints calls
 * ignition to work out the ranges, labels and pixel coordinates the other steps share. The polar
 * path, drawGraph2, draws a fixed 296-pixel grid, an antenna or orientation marker, and the
 * pattern scaled by the stored ymax.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;

public class GraphCanvasD extends Canvas {

// Members

    protected static final Color bgcolor = Color.lightGray;
    /**
     * Created on the first paint at the canvas size of that moment and reused after that, so a
     * later resize does not change the buffer's size.
     */
    protected Image im;               // the image being worked on
    /**
     * Every drawing method writes here; the methods cast it to Graphics2D to switch antialiasing,
     * so the context must be a Graphics2D.
     */
    protected Graphics buf;           // and its graphics context

// Layout parameters
    protected final int LeftMargin = 40;
    /**
     * Pixel insets of the Cartesian plot area: x runs from LeftMargin to width minus RightMargin,
     * and y from TopSep to height minus BottomSep.
     */
    protected final int TopSep = 40;
    protected final int BottomSep = 40;
    protected final int RightMargin = 40;
    /**
     * Baseline y pixel of the Cartesian axis, refreshed by drawAxis on every Cartesian draw.
     */
    protected int VPos = 0;

// Graph Labels
    protected String XLabel, YLabel;
    protected String TITLE;
    /**
     * ignition overwrites X1, X2, X3, Y1, Y2 and Y3 on every Cartesian draw, and drawTitle draws
     * X1, X2, Y1 and Y2.
     */
    protected String X1, X2, X3, Y1, Y2, Y3;
// Data
    protected int NumPoints;
    /**
     * x and y are copies of the caller's samples; both polar loops read y[0] through y[360], so
     * the polar view needs at least 361 samples.
     */
    protected double[] x;
    protected double[] y;
    protected double phi_angle;
    protected double ymin, ymax, xmin, xmax;
    /**
     * Pixel coordinates, one per sample, that ignition fills and plotPoints passes to
     * drawPolyline.
     */
    protected int[] xx, yy;
    /**
     * flag is the power of ten that Y2 was multiplied by, or 0 when Y2 is unscaled; type picks the
     * quantity label; NAntenna picks how many circles the array figure shows.
     */
    protected int flag, type, NAntenna;
    /**
     * These choose the antenna figure in the theta-plane polar view; something is drawn only when
     * exactly one of PutOne and PutMore is true.
     */
    protected boolean IsParabolic, PutOne, PutMore;

    protected double xRef;
    protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point;
    /**
     * While a range flag is true, ignition keeps the stored bound instead of deriving it from the
     * data.
     */
    protected boolean IsYRangeMinSet, IsYRangeMaxSet, IsXRangeMinSet, IsXRangeMaxSet, IsPolar, is_theta_plane;

// Fonts
    protected static final Font font1 = new Font("Serif", Font.PLAIN, 12);
    protected static final Font font2 = new Font("SansSerif", Font.PLAIN, 11);

    /**
     * Starts with 361 samples where x runs 0..360 and y is all zero, so a plot shown before any
     * data draws a flat line at the bottom of a 0..1 range.
     */
    public GraphCanvasD() {
        setBackground(bgcolor);
        XLabel = "x-axis";
        YLabel = "y-axis";
        TITLE = "Unknown Title";
        Y1 = " ";
        Y2 = " ";
        Y3 = " ";
        X1 = " ";
        X2 = " ";
        X3 = " ";
        NAntenna = 2;
        IsParabolic = false;
        PutOne = false;
        PutMore = false;
        NumPoints = 361;    //default
        x = new double[NumPoints];
        y = new double[NumPoints];
        xx = new int[NumPoints];
        yy = new int[NumPoints];
        for (int i = 0; i < NumPoints; i++) {
            x[i] = i;
            y[i] = 0.0;
        }
        IsYRangeMinSet = false;
        IsYRangeMaxSet = false;
        IsXRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsPolar = false;
        is_theta_plane = true;
        xRef = 0.0;
        phi_angle = 45.0;
        type = 1;
        Should_Plot_Zero_Line = false;
        Should_Plot_Ref_Point = false;
    }

    @Override
    public void paint(Graphics g) {
        // Only the first call builds the buffer and draws into it. Every call then draws again, so
        // the first paint draws twice, and the second pass shows the labels and ranges that the
        // first pass computed.
        if (im == null) {
            // then we haven't been called before?
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            if (!IsPolar) {
                drawGraph(buf);		//2D Graph
            } else {
                drawGraph2(buf);
            }	//Polar Graph
        }

        // The data may have changed during the time we were waiting so
        // this might be unnecessary, but it is easy to do so for now...
        if (!IsPolar) {
            drawGraph(buf);		//2D Graph
        } else {
            drawGraph2(buf);    //Polar Graph
        }

        // The image is already fully rendered, so no image observer is passed.
        g.drawImage(im, 0, 0, null);
    }

    /**
     * Draws the polar view on a fixed 296 by 296 square whatever the canvas size, in layers:
     * background, quantity label, grid, angle labels, antenna or orientation marker, the pattern,
     * and, in the theta plane, the antenna again on top. It never calls ignition, so ymax is
     * whatever setYRange, setYRangeMax or the last Cartesian draw left behind.
     */
    public void drawGraph2(Graphics g)
    {
        g.clearRect(0, 0, getSize().width, getSize().height);
        int rwidth, rheight;
        double phi;
        double theta, theta1;
        
        // All polar geometry is a fraction of rwidth, with the centre at 0.5 × 296 = 148 px;
        // rheight only sizes the background rectangle.
        rwidth=296;
        rheight=296;

        // The cast truncates toward zero, so a phi_angle of 45.7 gives 45 degrees.
        phi = (int) phi_angle;
        g.setColor(Color.lightGray);
        g.fill3DRect(0, 0, rwidth - 1, rheight - 1, true);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        g.setColor(Color.blue);

        // Types 1 to 3 put their label at the top right and types 4 to 8 at the top left; any
        // other value draws no label.
        if (type == 1) {
            MaestroG.subscripter("F", "", "(\u03b8)", g, 14, getSize().width - 50, 20);
        }

        if (type == 2) {
            MaestroG.subscripter("F", "e", "(\u03b8)", g, 14, getSize().width - 50, 20);
        }
        if (type == 3) {
            MaestroG.subscripter("F", "a", "(\u03b8)", g, 14, getSize().width - 50, 20);
        }
        if (type == 4) {
            MaestroG.subscripter("| E", "y", " |", g, 14, 20, 20);
        }
        if (type == 5) {
            MaestroG.subscripter("| E", "z", " |", g, 14, 20, 20);
        }
        if (type == 6) {
            MaestroG.subscripter("| H", "\u03c6", " |", g, 14, 20, 20);
        }
        if (type == 7) {
            MaestroG.subscripter("| H", "x", " |", g, 14, 20, 20);
        }
        if (type == 8) {
            MaestroG.subscripter("| H", "y", " |", g, 14, 20, 20);
        }

        // polar grid: concentric circles and radial lines
        g.setColor(Color.white);
        // Four rings centred near 148 px with diameters of 0.2, 0.4, 0.6 and 0.8 of rwidth (59,
        // 118, 177 and 236 px); the outer ring's radius is about 118 px.
        g.drawOval((int) (rwidth * 0.4), (int) (rwidth * 0.4), (int) (rwidth * 0.2), (int) (rwidth * 0.2));
        g.drawOval((int) (rwidth * 0.3), (int) (rwidth * 0.3), (int) (rwidth * 0.4), (int) (rwidth * 0.4));
        g.drawOval((int) (rwidth * 0.2), (int) (rwidth * 0.2), (int) (rwidth * 0.6), (int) (rwidth * 0.6));
        g.drawOval((int) (rwidth * 0.1), (int) (rwidth * 0.1), (int) (rwidth * 0.8), (int) (rwidth * 0.8));
        // Horizontal and vertical diameters of the outer ring.
        g.drawLine((int) (rwidth * 0.1), (int) (rwidth * 0.5), (int) (rwidth * 0.9), (int) (rwidth * 0.5));
        g.drawLine((int) (rwidth * 0.5), (int) (rwidth * 0.1), (int) (rwidth * 0.5), (int) (rwidth * 0.9));

        // 0.8464 = 0.5 + 0.4·cos 30° and 0.7 = 0.5 + 0.4·sin 30°, so these four chords end on the
        // outer ring at ±30° and ±60°; together with the axes they split the disc into 30°
        // sectors.
        g.drawLine((int) (rwidth * 0.8464), (int) (rwidth * 0.7), (int) (rwidth * 0.1536), (int) (rwidth * 0.3));
        g.drawLine((int) (rwidth * 0.1536), (int) (rwidth * 0.7), (int) (rwidth * 0.8464), (int) (rwidth * 0.3));
        g.drawLine((int) (rwidth * 0.7), (int) (rwidth * 0.8464), (int) (rwidth * 0.3), (int) (rwidth * 0.1536));
        g.drawLine((int) (rwidth * 0.3), (int) (rwidth * 0.8464), (int) (rwidth * 0.7), (int) (rwidth * 0.1536));

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);

        g.setColor(Color.black);

        // Theta-plane labels put 0° at the top and grow clockwise to ±180° at the bottom;
        // phi-plane labels put 0° at the bottom, 90° at the right and 180° at the top. The red
        // Greek letter at the lower left names the plane.
        if (is_theta_plane) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);

            g.setColor(Color.red);
            g.setFont(new Font("Serif", Font.PLAIN, 18));
            g.drawString("\u03b8", 20, getSize().height - 25);  // character theta

            g.setColor(Color.black);
            g.setFont(new Font("SansSerif", Font.PLAIN, 11));
            g.drawString("0\u00ba", (int) (0.4874 * rwidth - 2), (int) (0.08 * rwidth));
            g.drawString("30\u00ba", (int) (0.71 * rwidth), (int) (0.11896 * rwidth));
            g.drawString("-30\u00ba", (int) (0.28 * rwidth - 8), (int) (0.11896 * rwidth));
            g.drawString("60\u00ba", (int) (0.86372 * rwidth), (int) (0.2932 * rwidth));
            g.drawString("-60\u00ba", (int) (0.06 * rwidth), (int) (0.2932 * rwidth));
            g.drawString("90\u00ba", (int) (0.92 * rwidth), (int) (0.521 * rwidth));
            g.drawString("-90\u00ba", (int) (0.0147 * rwidth), (int) (0.5225 * rwidth));
            g.drawString("120\u00ba", (int) (0.87238 * rwidth), (int) (0.74 * rwidth));
            g.drawString("-120\u00ba", (int) (0.044 * rwidth), (int) (0.74 * rwidth));
            g.drawString("150\u00ba", (int) (0.689 * rwidth), (int) (0.90702 * rwidth));
            g.drawString("-150\u00ba", (int) (0.2415 * rwidth), (int) (0.90702 * rwidth));
            g.drawString("180\u00ba", (int) (0.4706 * rwidth + 2), (int) (0.962 * rwidth));

        } else {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(Color.red);
            g.setFont(new Font("Serif", Font.PLAIN, 18));
            g.drawString("\u03c6", 20, getSize().height - 25); // character phi

            g.setFont(new Font("SansSerif", Font.PLAIN, 11));  //for degree sign
            g.setColor(Color.black);
            g.drawString("180\u00ba", (int) (0.479 * rwidth), (int) (0.08 * rwidth));
            g.drawString("150\u00ba", (int) (0.689 * rwidth), (int) (0.13628 * rwidth));
            g.drawString("210\u00ba", (int) (0.2415 * rwidth), (int) (0.11896 * rwidth));
            g.drawString("120\u00ba", (int) (0.86372 * rwidth), (int) (0.29 * rwidth));
            g.drawString("240\u00ba", (int) (0.06 * rwidth), (int) (0.2932 * rwidth));
            g.drawString("90\u00ba", (int) (3 + 0.91 * rwidth), (int) (0.521 * rwidth));
            g.drawString("270\u00ba", (int) (0.005 * rwidth), (int) (0.5225 * rwidth));
            g.drawString("60\u00ba", (int) (0.87238 * rwidth), (int) (0.74 * rwidth));
            g.drawString("300\u00ba", (5 + (int) (0.06 * rwidth)), (int) (0.74 * rwidth));
            g.drawString("30\u00ba", (int) (0.689 * rwidth), (int) (0.90702 * rwidth));
            g.drawString("330\u00ba", (int) (0.2415 * rwidth), (int) (0.90702 * rwidth));
            g.drawString("0\u00ba", (int) (0.494 * rwidth), (int) (0.962 * rwidth));
        }

        // The antenna is drawn here, under the pattern, and drawn again after the pattern so that
        // it ends up on top.
        if (is_theta_plane) {

            double geom;
            geom = 0.0;

            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);

            g.setColor(Color.gray);
            // endpoint is (int) 59.2 = 59 px.
            int endpoint = (int) (0.2 * rwidth);
            int xCenter = (int) (0.5 * rwidth - geom);
            int yCenter = (int) (0.5 * rwidth);

            // PutOne alone gives a dish (when IsParabolic is true) or a vertical dipole; PutMore
            // alone gives NAntenna circles; both true or both false draw nothing.
            if (PutOne || PutMore) { // pointing dish or arrays

                if (PutOne && !PutMore)
                {
                    if (IsParabolic) { //draw parabolic dish        
                        // With endpoint 59, the values passed are 129 and 89 for position, 59.0
                        // and 118 for size, 110 and 140 for the angles, and 3 for thickness.
                        MaestroG.drawArcThick(g, xCenter - endpoint / 3, yCenter - endpoint,
                                2 * endpoint * 5.0 / 10.0, 2 * endpoint, 110.0, 140.0, 3, Color.gray);
                    } else {  // draw dipole
                        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);
                        g.setColor(Color.white);
                        // Each arm is three adjacent one-pixel lines (white centre, coloured left,
                        // black right) with a black cap. The upper arm runs from y 88 to 144 and
                        // the lower arm from 152 to 207, leaving an 8-px gap at the centre.
                        g.drawLine((int) (0.5 * rwidth - geom), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom), (int) (0.5 * rwidth) - 4);

                        g.setColor(Color.yellow);
                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom - 1), (int) (0.5 * rwidth) - 4);

                        g.setColor(Color.black);
                        g.drawLine((int) (0.5 * rwidth - geom + 1), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom + 1), (int) (0.5 * rwidth) - 4);

                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom + 1), (int) (0.3 * rwidth));

                        g.setColor(Color.white);
                        g.drawLine((int) (0.5 * rwidth - geom), (int) (0.5 * rwidth) + 4, (int) (0.5 * rwidth - geom), (int) (0.7 * rwidth));

                        g.setColor(Color.red);
                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.5 * rwidth) + 4, (int) (0.5 * rwidth - geom - 1), (int) (0.7 * rwidth));

                        g.setColor(Color.black);
                        g.drawLine((int) (0.5 * rwidth - geom + 1), (int) (0.5 * rwidth) + 4, (int) (0.5 * rwidth - geom + 1), (int) (0.7 * rwidth));

                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.7 * rwidth), (int) (0.5 * rwidth - geom + 1), (int) (0.7 * rwidth));
                    }   // end of draw dipole
                } else if (PutMore && !PutOne) {

                    // Circles of radius 7 sit 24 px apart on the vertical line through the centre.
                    // Odd counts put one circle at the centre and even counts start at ±12, so the
                    // column stays centred; for example, 4 gives offsets −36, −12, +12 and +36.
                    // NAntenna outside 1..6 draws none.
                    if (NAntenna == 1) // 1 dipole
                    {
                        g.setColor(Color.red);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 7, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 7, g);
                    } else if (NAntenna == 2) // 2 dipoles
                    {
                        g.setColor(Color.red);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 7, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 7, g);
                    } else if (NAntenna == 3) // 3 dipoles
                    {
                        g.setColor(Color.red);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 7, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 7, g);
                    } else if (NAntenna == 4) // 4 dipoles
                    {
                        g.setColor(Color.red);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 7, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 7, g);
                    } else if (NAntenna == 5) // 5 dipoles
                    {
                        g.setColor(Color.red);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 48, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 48, 7, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 48, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 48, 7, g);
                    } else if (NAntenna == 6) // 6 dipoles
                    {
                        g.setColor(Color.red);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 60, 7, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 60, 7, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 60, 7, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 60, 7, g);
                    }
                } // end else       
            }
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);

        } else {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(Color.yellow);
            // After the shift the yellow line is drawn through the centre at phi degrees, with
            // screen y flipped by the 1 − sin term. With phi_angle 45, phi becomes −45 and the
            // line runs from (231, 231) to (64, 64), about 118 px each side of the centre.
            phi -= 90.0;
            g.drawLine((int) (rwidth / 2.0 * (1 + 0.8 * Math.cos(phi * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.8 * Math.sin(phi * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.8 * Math.cos(phi * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 + 0.8 * Math.sin(phi * Math.PI / 180.0))));

            //-------------------- Draw Satellites as a line constellation -------------------

            g.setColor(Color.red);
            // Red and green dots about 7 px wide (0.025 × 296 = 7.4) on the horizontal centre
            // line, near x = 0.34 and 0.66 of rwidth.
            g.fillOval((int) (0.34 * rwidth - 0.00625 * rwidth), (int) (0.5 * rwidth - 0.00625 * rwidth), (int) (0.025 * rwidth), (int) (0.025 * rwidth));

            g.setColor(Color.green);
            g.fillOval((int) (0.66 * rwidth - 0.00625 * rwidth), (int) (0.5 * rwidth - 0.00625 * rwidth), (int) (0.025 * rwidth), (int) (0.025 * rwidth));

            g.setColor(Color.yellow);
            // Radii here multiply rwidth/2. s1 is a thin bar from 93 to 126 px out, between angles
            // phi − 91 and phi − 88.5. Because phi was already lowered by 90, it sits at phi_angle
            // − 180, at right angles to the yellow line; phi_angle 45 puts it to the lower left.
            Polygon s1 = new Polygon();

            s1.addPoint((int) (rwidth / 2.0 * (1 + 0.63 * Math.cos((phi - 91.0) * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.63 * Math.sin((phi - 91.0) * Math.PI / 180.0))));
            s1.addPoint((int) (rwidth / 2.0 * (1 + 0.63 * Math.cos((phi - 88.5) * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.63 * Math.sin((phi - 88.5) * Math.PI / 180.0))));
            s1.addPoint((int) (rwidth / 2.0 * (1 + 0.85 * Math.cos((phi - 88.5) * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.85 * Math.sin((phi - 88.5) * Math.PI / 180.0))));
            s1.addPoint((int) (rwidth / 2.0 * (1 + 0.85 * Math.cos((phi - 91.0) * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.85 * Math.sin((phi - 91.0) * Math.PI / 180.0))));
            g.fillPolygon(s1);

            // A triangle with its apex 78 px out at angle phi − 90 and its base 96 px out spanning
            // phi − 94 to phi − 86, so it points back toward the centre along the same direction
            // as s1.
            Polygon s = new Polygon();
            s.addPoint((int) (rwidth / 2.0 * (1 + 0.53 * Math.cos((phi - 90.0) * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.53 * Math.sin((phi - 90.0) * Math.PI / 180.0))));
            s.addPoint((int) (rwidth / 2.0 * (1 + 0.65 * Math.cos((phi - 94.0) * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.65 * Math.sin((phi - 94.0) * Math.PI / 180.0))));
            s.addPoint((int) (rwidth / 2.0 * (1 + 0.65 * Math.cos((phi - 86.0) * Math.PI / 180.0))),
                    (int) (rwidth / 2.0 * (1 - 0.65 * Math.sin((phi - 86.0) * Math.PI / 180.0))));
            g.fillPolygon(s);

            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);

        }

        double offset;
        offset = 0.39;  // pattern radius as a fraction of the plot width
        g.setColor(Color.blue);

        if (is_theta_plane) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);

            // Joins sample i to sample i+1 for i = 0..359, so y[360] is read. Subtracting 90° puts
            // sample 0 straight up at the 0° label, and with screen y downward the samples advance
            // clockwise, reaching 90 at the right. The radius is 0.39·y/ymax·rwidth, so a sample
            // equal to ymax reaches about 115 px, just inside the 118 px outer ring; a negative
            // sample lands on the opposite side of the centre.
            for (int i = 0; i < 360; i++)
            {
                theta = 2.0 * Math.PI * i / 360.0 - Math.PI / 2.0;
                theta1 = 2.0 * Math.PI * (i + 1) / 360.0 - Math.PI / 2.0;
                g.setColor(Color.blue);
                g.drawLine((int) (rwidth * (0.5 + offset * y[i] / ymax * Math.cos(theta))),
                        (int) (rwidth * (0.5 + offset * y[i] / ymax * Math.sin(theta))),
                        (int) (rwidth * (0.5 + offset * y[i + 1] / ymax * Math.cos(theta1))),
                        (int) (rwidth * (0.5 + offset * y[i + 1] / ymax * Math.sin(theta1))));
            }
            //-------------------- Draw a stick dipole at the centre of disc -------------------
            double geom;
            // Drawing the antenna again after the pattern keeps it on top of the blue trace; this
            // pass uses red for both dipole arms and yellow circles of radius 8 instead of 7.
            geom = 0.0;
            g.setColor(Color.gray);
            int endpoint = (int) (0.2 * rwidth);
            int xCenter = (int) (0.5 * rwidth - geom);
            int yCenter = (int) (0.5 * rwidth);

            if (PutOne || PutMore) { // pointing dish or arrays

                if (PutOne && !PutMore)
                {
                    if (IsParabolic) { //draw parabolic dish        
                        MaestroG.drawArcThick(g, xCenter - endpoint / 3, yCenter - endpoint,
                                2 * endpoint * 5.0 / 10.0, 2 * endpoint, 110.0, 140.0, 3, Color.gray);
                    } else {  // draw dipole
                        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);
                        g.setColor(Color.white);
                        g.drawLine((int) (0.5 * rwidth - geom), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom), (int) (0.5 * rwidth) - 4);

                        g.setColor(Color.red);
                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom - 1), (int) (0.5 * rwidth) - 4);

                        g.setColor(Color.black);
                        g.drawLine((int) (0.5 * rwidth - geom + 1), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom + 1), (int) (0.5 * rwidth) - 4);

                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.3 * rwidth), (int) (0.5 * rwidth - geom + 1), (int) (0.3 * rwidth));

                        g.setColor(Color.white);
                        g.drawLine((int) (0.5 * rwidth - geom), (int) (0.5 * rwidth) + 4, (int) (0.5 * rwidth - geom), (int) (0.7 * rwidth));

                        g.setColor(Color.red);
                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.5 * rwidth) + 4, (int) (0.5 * rwidth - geom - 1), (int) (0.7 * rwidth));

                        g.setColor(Color.black);
                        g.drawLine((int) (0.5 * rwidth - geom + 1), (int) (0.5 * rwidth) + 4, (int) (0.5 * rwidth - geom + 1), (int) (0.7 * rwidth));

                        g.drawLine((int) (0.5 * rwidth - geom - 1), (int) (0.7 * rwidth), (int) (0.5 * rwidth - geom + 1), (int) (0.7 * rwidth));
                    }   // end of draw dipole
                } else if (PutMore && !PutOne) {
                    if (NAntenna == 1) // 1 dipole
                    {
                        g.setColor(Color.yellow);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 8, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 8, g);
                    } else if (NAntenna == 2) // 2 dipoles
                    {
                        g.setColor(Color.yellow);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 8, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 8, g);
                    } else if (NAntenna == 3) // 3 dipoles
                    {
                        g.setColor(Color.yellow);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 8, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 8, g);
                    } else if (NAntenna == 4) // 4 dipoles
                    {
                        g.setColor(Color.yellow);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 8, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 8, g);
                    } else if (NAntenna == 5) // 5 dipoles
                    {
                        g.setColor(Color.yellow);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 48, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 48, 8, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 0, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 24, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 24, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 48, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 48, 8, g);
                    } else if (NAntenna == 6) // 6 dipoles
                    {
                        g.setColor(Color.yellow);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 60, 8, g);
                        MaestroG.fillCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 60, 8, g);
                        g.setColor(Color.black);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 12, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 12, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 36, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 36, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) - 60, 8, g);
                        MaestroG.drawCircle((int) (0.5 * rwidth), (int) (0.5 * rwidth) + 60, 8, g);
                    }
                } // end else       
            }

        } else {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            // There is no angular offset here, so sample 0 lies to the right of the centre and
            // sample 90 straight below it (screen y grows downward). The +1 shifts the whole trace
            // one pixel down, and y[360] is again read as the end of the last segment.
            for (int i = 0; i < 360; i++)
            {
                phi = 2.0 * Math.PI * i / 360.0;
                g.setColor(Color.blue);

                g.drawLine((int) (rwidth * (0.5 + offset * y[i] / ymax * Math.cos(phi))),
                        (int) (rwidth * (0.5 + offset * y[i] / ymax * Math.sin(phi))) + 1,
                        (int) (rwidth * (0.5 + offset * y[i + 1] / ymax * Math.cos(phi + 2.0 * Math.PI / 360.0))),
                        (int) (rwidth * (0.5 + offset * y[i + 1] / ymax * Math.sin(phi + 2.0 * Math.PI / 360.0))) + 1);
            }
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);

        }
    } // end of void drawGraph2(Graphics g)

    /**
     * Clears the buffer, then draws the axis, the optional zero line, the title and labels, the
     * data through plotPoints (which runs ignition), and the optional reference point.
     * plotZeroLine and drawTitle run before ignition, so they use the ranges and labels from the
     * previous ignition call.
     */
    public void drawGraph(Graphics g)    // This Draws the 2D graph
    {
        g.clearRect(0, 0, getSize().width, getSize().height);
        drawAxis(g);
        if (Should_Plot_Zero_Line == true) {
            plotZeroLine(g);
        }
        drawTitle(g);
        plotPoints(g);
        if (Should_Plot_Ref_Point == true) {
            plotRefPoint(g);
        }

    }

    /**
     * Derives the plot ranges, pixel coordinates and axis labels that the other Cartesian steps
     * read. Each bound not fixed by a setter comes from the data: y from MaestroA.getMin and
     * getMax, and x from the first and last samples. When either bound of an axis was set, that
     * axis's data array is passed to MaestroA.confiner with the bounds.
     */
    protected void ignition() {
        // Get the height and width from the canvas

        int height = getSize().height;
        int width = getSize().width;

        if (IsYRangeMinSet == false) {
            ymin = MaestroA.getMin(y);
        }
        if (IsYRangeMaxSet == false) {
            ymax = MaestroA.getMax(y);
        }
        if (IsXRangeMaxSet == false) {
            xmax = x[x.length - 1];
        }
        if (IsXRangeMinSet == false) {
            xmin = x[0];
        }
        if (IsYRangeMinSet || IsYRangeMaxSet) {
            MaestroA.confiner(y, ymax, ymin);
        }
        if (IsXRangeMinSet || IsXRangeMaxSet) {
            MaestroA.confiner(x, xmax, xmin);
        }
        // A flat data set would give a zero-height range, so ymax is pushed above it. For example
        // ymin = ymax = 3 gives ymax = 7, 0 gives 1, and -3 gives 1.
        if (ymin == ymax) {
            ymax = ymin + Math.abs(ymin) + 1.0;
        }
        // The mapper calls pair the right pixel edge with xmax and LeftMargin with xmin, and pair
        // TopSep with ymax and the bottom edge with ymin.
        for (int i = 0; i < xx.length; i++) {

            xx[i] = (int) MaestroA.mapper(x[i], width - RightMargin, LeftMargin, xmax, xmin);
            // The y samples are rotated by half. With 361 samples, slots 0..180 take y[180..360]
            // and slots 181..360 take y[1..180], so the trace starts at the middle sample and y[0]
            // is not drawn.
            if (i <= 180) {
                yy[i] = (int) MaestroA.mapper(y[i + 180], TopSep, height - BottomSep, ymax, ymin);
            } else if (i > 180) {
                yy[i] = (int) MaestroA.mapper(y[i - 180], TopSep, height - BottomSep, ymax, ymin);
            }

        }
        // The x labels are fixed at −180 and 180 whatever the data holds; drawTitle draws the
        // middle "0" separately.
        X1 = "-180";
        X2 = "180";
        X3 = "|";
        Y1 = "" + MaestroA.rounder(ymin, 3);
        // Small maxima are scaled into a readable mantissa and flag keeps the exponent. For
        // example, ymax = 2.5e-4 falls in the 1e-4 band, gives Y2 from 2.5 with flag 4, and
        // drawTitle shows "2.5 10" with a "-4" superscript. Values from 1e-3 upward stay unscaled;
        // values below 1e-20, including zero and negatives, print as plain doubles; values of
        // 1e230 or more show an infinity sign.
        if (ymax < 1.0000e230) {
            if (ymax >= 1.0e-3) {
                Y2 = "" + MaestroA.rounder(ymax, 5);
                flag = 0;
            } else if ((ymax >= 1.0e-4) && (ymax < 1.0e-3)) {
                Y2 = "" + MaestroA.rounder(1.0e4 * ymax, 5);
                flag = 4;
            } else if ((ymax >= 1.0e-5) && (ymax < 1.0e-4)) {
                Y2 = "" + MaestroA.rounder(1.0e5 * ymax, 4);
                flag = 5;
            } else if ((ymax >= 1.0e-6) && (ymax < 1.0e-5)) {
                Y2 = "" + MaestroA.rounder(1.0e6 * ymax, 4);
                flag = 6;
            } else if ((ymax >= 1.0e-7) && (ymax < 1.0e-6)) {
                Y2 = "" + MaestroA.rounder(1.0e7 * ymax, 4);
                flag = 7;
            } else if ((ymax >= 1.0e-8) && (ymax < 1.0e-7)) {
                Y2 = "" + MaestroA.rounder(1.0e8 * ymax, 4);
                flag = 8;
            } else if ((ymax >= 1.0e-9) && (ymax < 1.0e-8)) {
                Y2 = "" + MaestroA.rounder(1.0e9 * ymax, 4);
                flag = 9;
            } else if ((ymax >= 1.0e-10) && (ymax < 1.0e-9)) {
                Y2 = "" + MaestroA.rounder(1.0e10 * ymax, 4);
                flag = 10;
            } else if ((ymax >= 1.0e-11) && (ymax < 1.0e-10)) {
                Y2 = "" + MaestroA.rounder(1.0e11 * ymax, 4);
                flag = 11;
            } else if ((ymax >= 1.0e-12) && (ymax < 1.0e-11)) {
                Y2 = "" + MaestroA.rounder(1.0e12 * ymax, 4);
                flag = 12;
            } else if ((ymax >= 1.0e-13) && (ymax < 1.0e-12)) {
                Y2 = "" + MaestroA.rounder(1.0e13 * ymax, 4);
                flag = 13;
            } else if ((ymax >= 1.0e-14) && (ymax < 1.0e-13)) {
                Y2 = "" + MaestroA.rounder(1.0e14 * ymax, 4);
                flag = 14;
            } else if ((ymax >= 1.0e-15) && (ymax < 1.0e-14)) {
                Y2 = "" + MaestroA.rounder(1.0e15 * ymax, 4);
                flag = 15;
            } else if ((ymax >= 1.0e-16) && (ymax < 1.0e-15)) {
                Y2 = "" + MaestroA.rounder(1.0e16 * ymax, 4);
                flag = 16;
            } else if ((ymax >= 1.0e-17) && (ymax < 1.0e-16)) {
                Y2 = "" + MaestroA.rounder(1.0e17 * ymax, 4);
                flag = 17;
            } else if ((ymax >= 1.0e-18) && (ymax < 1.0e-17)) {
                Y2 = "" + MaestroA.rounder(1.0e18 * ymax, 4);
                flag = 18;
            } else if ((ymax >= 1.0e-19) && (ymax < 1.0e-18)) {
                Y2 = "" + MaestroA.rounder(1.0e19 * ymax, 4);
                flag = 19;
            } else if ((ymax >= 1.0e-20) && (ymax < 1.0e-19)) {
                Y2 = "" + MaestroA.rounder(1.0e20 * ymax, 4);
                flag = 20;
            } else if (ymax < 1.0e-20) {
                Y2 = "" + ymax;
                flag = 0;
            }

        } else {
            Y2 = "\u221e";
            flag = 0;
        }
        Y3 = "_";

    }

    protected void plotZeroLine(Graphics g) {
        // Returns when both bounds have the same sign and neither is zero, since 0 is then off the
        // scale. For example, 2..5 gives 10 > 0 and returns, while −1..4 gives −4 and draws.
        if ((ymin * ymax) > 0) {
            return;
        }
        int yyy;
        FontMetrics fm = g.getFontMetrics();
        g.setFont(font1);
        // A red line at the pixel row of value 0, with a "0" right-aligned against the left margin
        // and lowered a third of a line height to centre it on the line.
        yyy = (int) MaestroA.mapper(0.0, TopSep, getSize().height - BottomSep, ymax, ymin);
        g.setColor(Color.red);
        g.drawLine(LeftMargin, yyy, getSize().width - RightMargin, yyy);
        g.drawString("0", LeftMargin - fm.stringWidth("0"), yyy + fm.getHeight() / 3);
    }

    /**
     * Only stores the switch; drawGraph reads it on the next repaint.
     */
    public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line) {
        this.Should_Plot_Zero_Line = Should_Plot_Zero_Line;
    }

    protected void plotRefPoint(Graphics g) {
        int myX = 0;
        int myY = 0;
        // Finds the sample under xRef by linear position between the first and last x, truncated
        // toward zero. With 361 samples over 0..360, xRef 90.9 gives i = 90; xRef −10 gives −10,
        // which the next check raises to 0, and anything past the end is lowered to NumPoints − 1.
        int i = (int) ((NumPoints - 1) * (xRef - x[0]) / (x[x.length - 1] - x[0]));
        if (i < 0) {
            i = 0;
        }
        if (i >= NumPoints) {
            i = NumPoints - 1;
        }

        myX = (int) MaestroA.mapper(xRef, getSize().width - RightMargin, LeftMargin, xmax, xmin);
        // Positive samples are mapped to their height; zero or negative ones are pinned to the
        // baseline.
        if (y[i] > 0) {
            myY = (int) MaestroA.mapper(y[i], TopSep, getSize().height - BottomSep, ymax, ymin);
        } else {
            myY = getSize().height - BottomSep;
        }
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.white);
        // A white stem from the point to 5 px below the axis, topped by a red dot of size 6.
        g.drawLine(myX, myY, myX, getSize().height - BottomSep + 5);
        g.setColor(Color.red);
        MaestroG.fillCircle(myX, myY, 6, g);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point) {
        this.Should_Plot_Ref_Point = Should_Plot_Ref_Point;
    }

    /**
     * Runs ignition first so that xx and yy match the current data, then draws all NumPoints pixel
     * points as one white polyline without antialiasing.
     */
    protected void plotPoints(Graphics g) {
        ignition();
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setColor(Color.white);
        g.drawPolyline(xx, yy, xx.length);
    }

    protected void drawTitle(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        FontMetrics fm = g.getFontMetrics();
        g.setFont(font1);
        g.setColor(Color.white);
        // The x label is centred and then moved 60 px right, one and a half lines plus 5 px below
        // the axis; the y label sits at x 10 at mid-height, and the title starts at 70% of the
        // width.
        g.drawString(XLabel, (getSize().width - fm.stringWidth(XLabel)) / 2 + 60,
                getSize().height - BottomSep + 3 * fm.getHeight() / 2 + 5);
        g.drawString(YLabel, 10, getSize().height / 2);
        g.setColor(Color.white);
        g.drawString(TITLE, getSize().width * 70 / 100, 17);
        // Type 1 puts its label at the top right; types 2 to 8 put theirs at x 53; other values
        // draw none.
        if (type == 1) {
            MaestroG.subscripter("| E", "\u03b8", " |", g, 14, getSize().width - 50, 16);
        }
        if (type == 2) {
            MaestroG.subscripter("| E", "R", " |", g, 14, 53, 16);
        }
        if (type == 3) {
            MaestroG.subscripter("| E", "x", " |", g, 14, 53, 16);
        }
        if (type == 4) {
            MaestroG.subscripter("| E", "y", " |", g, 14, 53, 16);
        }
        if (type == 5) {
            MaestroG.subscripter("| E", "z", " |", g, 14, 53, 16);
        }

        if (type == 6) {
            MaestroG.subscripter("| H", "\u03c6", " |", g, 14, 53, 16);
        }
        if (type == 7) {
            MaestroG.subscripter("| H", "x", " |", g, 14, 53, 16);
        }
        if (type == 8) {
            MaestroG.subscripter("| H", "y", " |", g, 14, 53, 16);
        }

        g.setFont(font1);
        g.setColor(Color.yellow);
        // X1 and X2 go under the ends of the axis, 6-px ticks mark the left, middle and right of
        // the x axis and the bottom and top of the y range, and "0" goes under the middle tick.
        g.drawString(X1, LeftMargin - 11, getSize().height - BottomSep + 3 * fm.getHeight() / 2);
        g.drawString(X2, getSize().width - RightMargin - fm.stringWidth(X2) + 10, getSize().height - BottomSep + 3 * fm.getHeight() / 2);
        g.drawLine(LeftMargin, getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep + 6);
        g.drawLine(LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep, LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep + 6);
        g.drawLine(getSize().width - RightMargin, getSize().height - BottomSep, getSize().width - RightMargin, getSize().height - BottomSep + 6);
        g.drawLine(LeftMargin - 6, getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep);
        g.drawLine(LeftMargin, TopSep, LeftMargin - 6, TopSep);

        g.drawString("0", (getSize().width - RightMargin + LeftMargin - 1) / 2 - 1, getSize().height - BottomSep + 3 * fm.getHeight() / 2);

        g.drawString(Y1, 10, getSize().height - BottomSep + 5);

        // A Y2 wider than 30 px starts at x 5. A narrower one is right-aligned to LeftMargin minus
        // 7, but starts no further left than LeftMargin/10 − 7 = −3. A scaled value (flag not 0)
        // is drawn as "Y2 10" with a "−flag" superscript.
        if (fm.stringWidth(Y2) > 30) {
            if (flag == 0) {
                g.drawString(Y2, 5, 36);
            } else {
                MaestroG.superscripter(Y2 + " 10", "-" + flag, "", g, 12, 5, 36);
            }
        } else {
            if (flag == 0) {    //If not too many digits in Y2 just drawString it
                g.drawString(Y2, Math.max(LeftMargin / 10, LeftMargin - fm.stringWidth(Y2)) - 7, 36);

            } else {

                MaestroG.superscripter(Y2 + " 10", "-" + flag, "", g, 12, 45, 36);
            }
        }
    }

    protected void drawAxis(Graphics g) {
        // The vertical axis runs from one pixel above TopSep down to the baseline; the baseline
        // runs 10 px past the right margin and ends in an arrow.
        VPos = getSize().height - BottomSep;
        g.setColor(Color.yellow);
        g.drawLine(LeftMargin, TopSep - 1, LeftMargin, getSize().height - BottomSep);
        g.drawLine(LeftMargin, VPos, getSize().width - RightMargin + 10, VPos);
        MaestroG.drawArrow(getSize().width - RightMargin + 10, VPos, 7, g);
    }

    /**
     * The label setters only store text, under the canvas's lock; the new text shows on the next
     * repaint.
     */
    public final synchronized void setXLabel(String XLabel) {
        this.XLabel = XLabel;
    }

    public final synchronized void setYLabel(String YLabel) {
        this.YLabel = YLabel;
    }

    public final synchronized void setTitle(String TITLE) {
        this.TITLE = TITLE;
    }

    public final synchronized void setLabels(String TITLE, String YLabel, String XLabel) {
        this.TITLE = TITLE;
        this.YLabel = YLabel;
        this.XLabel = XLabel;
    }

    /**
     * Reallocates all four arrays only when the length changes, so x, y, xx and yy always stay the
     * same length. Copying by index means ydata needs at least xdata.length entries; repaint then
     * reaches paint through update.
     */
    public void plot(double[] xdata, double[] ydata) {
        if (NumPoints != xdata.length) {
            NumPoints = xdata.length;
            x = new double[NumPoints];
            y = new double[NumPoints];
            xx = new int[NumPoints];
            yy = new int[NumPoints];
        }
        for (int i = 0; i < NumPoints; i++) {
            x[i] = xdata[i];
            y[i] = ydata[i];
        }
        repaint();
    }

    /**
     * Takes effect on the next paint; the buffer built on the first paint is reused either way.
     */
    public void setPolar(boolean IsPolar) {
        this.IsPolar = IsPolar;
    }

    public void setPhiAngle(double phi_angle) {
        this.phi_angle = phi_angle;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the antenna choices that only the theta-plane polar view reads.
     */
    public void setAntennas(int NAntenna, boolean IsParabolic, boolean PutOne, boolean PutMore) {
        this.NAntenna = NAntenna;
        this.IsParabolic = IsParabolic;
        this.PutOne = PutOne;
        this.PutMore = PutMore;
    }

    /**
     * Takes the maximum first. Fixing both bounds makes ignition skip getMin and getMax, and this
     * ymax is the one drawGraph2 scales the pattern by.
     */
    public void setYRange(double ymax, double ymin) {
        IsYRangeMaxSet = true;
        IsYRangeMinSet = true;
        this.ymax = ymax;
        this.ymin = ymin;

    }

    public void setYRangeMin(double ymin) {
        IsYRangeMinSet = true;
        this.ymin = ymin;

    }

    public void setYRangeMax(double ymax) {
        IsYRangeMaxSet = true;
        this.ymax = ymax;

    }

    /**
     * Clears every range flag, but ymin and ymax keep their old values until the next ignition
     * call replaces them from the data.
     */
    public void setAuto() {
        IsYRangeMaxSet = false;
        IsYRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsXRangeMinSet = false;
    }

    /**
     * The marker appears only while plotRefPoint(true) is in effect, and it is placed on the
     * sample found by the index formula in plotRefPoint.
     */
    public synchronized void setRefPoint(double xRef) {
        this.xRef = xRef;
    }

    /**
     * Every repaint request arrives here and goes straight to paint, which redraws the whole
     * buffer and copies it to the screen.
     */
    @Override
    public void update(Graphics g) {
        paint(g);
    }

}
