/*
 * Draws a fixed diagram of a linear antenna array on an AWT canvas: a vertical z axis, a
 * horizontal x axis, an angle arc marked θ, a red E_θ field vector ending at a green field-point
 * marker, and one to six yellow elements stacked along the z axis with their spacings labelled d.
 * Physical parameters arrive through synchronized setters, but the drawing itself depends only on
 * the canvas size and N_elements. paint builds an offscreen image on first use, then drawCanvas
 * clears it and hands off to draw3D, and the result is copied to the screen. The mouse handlers
 * are registered but empty.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Arc2D;

/**
 * Registers itself as its own mouse listener in the constructor, so all five MouseListener methods
 * must stay present even though each is empty.
 */
public class NewGuideCanvas extends Canvas implements MouseListener {

  // colors
  private final static Color bgcolor2 = new Color(255,255,250);
  /**
   * The constructor sets the white background, and each drawCanvas call replaces it with the
   * slightly warm off-white bgcolor2.
   */
  private final static Color bgcolor = Color.white;
  // margins for the axes and all that

  private final static int LeftMargin = 20;
  private final static int RightMargin = 10;
  /**
   * Only the top margin feeds the drawing: the vertical axis starts at TopMargin+10, which is 20
   * px from the top edge.
   */
  private final static int TopMargin = 10;
  private final static int BottomMargin = 10;

  // fonts

  private final static Font labfont = new Font("SansSerif", Font.PLAIN, 10);
  private final static Font symbfont = new Font("Serif", Font.PLAIN, 12);
  private final static Font symbfont2 = new Font("Serif", Font.PLAIN, 14);
  private final static Font labfont2 = new Font("Serif", Font.BOLD, 16);
  private final static Font labfont4 = new Font("Serif", Font.PLAIN, 12);
  private final static Font labfont3 = new Font("SansSerif", Font.PLAIN, 12);
  
  // axis coordinates and antenna parameters
  private int[] x,y;
  /**
   * Selects which element layout draw3D uses; values 1 to 6 are handled, and any other value draws
   * the axes and field vector with no elements.
   */
  private int N_elements;
  private double frequency, epsilon_r, epsilon_r0, mu_r, phase_velocity, phase_velocity0,
    DipoleLength_lambda, wavelength, radius_lambda;
  /**
   * SI values of vacuum permittivity in F/m, vacuum permeability in H/m and the speed of light in
   * m/s.
   */
  private final static double epsilon0 = 8.8541878176e-12;
  private final static double mu0 = 1.25663706144e-6;
  private final static double light_velocity = 3e8;

  /**
   * Offscreen image and its Graphics; both stay null until the first paint and are then reused on
   * every repaint.
   */
  private Image im;
  private Graphics buf;

  private String stmp;
  private double temp;
  /**
   * While IsFocusOn is false, draw3D draws the whole diagram; when it is true, the canvas is only
   * cleared.
   */
  private boolean IsFocusOn=false, IsTopoOn=false;
  public boolean Is3D;

  /**
   * Sets defaults of two elements, free-space material values, 1 GHz, and a half-wavelength dipole
   * with radius 1e-5 wavelengths.
   */
  public NewGuideCanvas () {
    super();
    N_elements=2;
    setBackground(bgcolor);
    x = new int[5];
    y = new int[5];

    addMouseListener(this);

    epsilon_r=1;
    epsilon_r0=1;
    mu_r=1;
    frequency=1e9;
    DipoleLength_lambda=0.5;
    radius_lambda=1.0e-5;
    Is3D=true;
    // With the defaults this gives 3e8 / 1e9 / sqrt(1) = 0.3 m; the setters below do not recompute
    // it.
    wavelength=light_velocity/frequency/Math.sqrt(epsilon_r);
  } // NewGuideCanvas


  /**
   * Clears the whole target at the current component size before draw3D paints over it, so nothing
   * from the previous frame survives in the reused buffer.
   */
  public void drawCanvas (Graphics g) {
    // Set background color,clear, and set foreground color to black
    setBackground(bgcolor2);
    g.clearRect(0,0,this.getSize().width,this.getSize().height);
    g.setColor(Color.black);
    draw3D(g);
  } // drawCanvas

  /**
   * Draws a gray line and, for mode 1, a black copy one pixel lower, or for mode 2, a black copy
   * one pixel to the right, so the line looks embossed; any other mode leaves only the gray line.
   */
  private void drawWire(int x1, int y1, int x2, int y2, int mode, Graphics g){
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    g.setColor(Color.gray);
    g.drawLine(x1, y1, x2, y2);
    if (mode==1){
      g.setColor(Color.black);
      g.drawLine(x1, y1+1, x2, y2+1);
    }
    else if (mode==2){
      g.setColor(Color.black);
      g.drawLine(x1+1, y1, x2+1, y2);
    }
  }

  /**
   * (x, y) is the centre; the gray top and left edges with black bottom and right edges make the
   * rectangle look raised. With an odd width such as 5, width/2 is 2, so the edges run from x-2 to
   * x+2.
   */
  private void draw3DRect(int x, int y, int width, int height, Color c, Graphics g){
    g.setColor(c);
    g.fillRect(x-width/2, y-height/2, width, height);
    g.setColor(Color.gray);
    g.drawLine(x-width/2, y-height/2, x+width/2, y-height/2);
    g.drawLine(x-width/2, y-height/2, x-width/2, y+height/2);
    g.setColor(Color.black);
    g.drawLine(x-width/2, y+height/2, x+width/2, y+height/2);
    g.drawLine(x+width/2, y-height/2, x+width/2, y+height/2);
  } // draw3DRect

  /**
   * Fills a rectangle centred on (x, y) with no edge shading; integer halving shifts odd sizes by
   * up to one pixel.
   */
  private void drawRect(int x, int y, int width, int height, Color c, Graphics g){
    g.setColor(c);
    g.fillRect(x-width/2, y-height/2, width, height);
  } // drawRect



  /**
   * Fills a disc of the given radius centred on (x, y), then outlines it in gray.
   */
  private void drawCircle(int x, int y, int radius, Color c, Graphics g){
    g.setColor(c);
    g.fillOval(x-radius, y-radius, 2*radius, 2*radius);
    g.setColor(Color.gray);
    g.drawOval(x-radius, y-radius, 2*radius, 2*radius);
    g.setColor(Color.black);
    // Adds a black arc from 30° sweeping 120° clockwise to -90°, drawn one pixel outside the
    // outline, which shades the lower-right rim.
    g.drawArc(x-radius-1, y-radius-1, 2*radius+2, 2*radius+2, 30, -120);
  } // drawCircle

  /**
   * Lays everything out from the current canvas size, so the arrays x and y must be refilled here
   * before any coordinates are used.
   */
  private void draw3D (Graphics g) {
    // Draw x and z axes
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                         RenderingHints.VALUE_ANTIALIAS_ON);


    g.setColor(Color.black);
    // For a 400×300 canvas this gives x[0]=200 (vertical axis), x[1]=193 (origin label column),
    // x[2]=350, y[0]=280 (axis bottom) and y[1]=150 (horizontal axis row and array centre).
    x[0]=this.getSize().width/2;
    x[1]=x[0]-7;
    x[2]=this.getSize().width-50;
    y[0]=this.getSize().height-20;
    y[1]=this.getSize().height/2;
    // The buffer has already been cleared by drawCanvas; this second clear, one pixel short on
    // each side, happens before any drawing, so it cannot erase shapes drawn below.
    g.clearRect(0,0,this.getSize().width-1,this.getSize().height-1);

    g.setFont(symbfont2);

    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
    if (!IsFocusOn) {
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      // xCenter equals x[0], so the elements, the arc and the field vector all share the vertical
      // axis as their origin column.
      int xCenter = getSize().width/2;
      int yCenter = y[1];
      int Radius = 15;
      int beginAngle = 90;
      int Angle = -120;
      int diameter=2*Radius;

    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.cyan);
    // Starts at 90°, which is up along z, and sweeps 120° clockwise to 30° below the x axis. That
    // matches the field vector below, whose slope is atan(45/75) ≈ 31° below horizontal.
    g.fillArc(xCenter-Radius, yCenter-Radius, diameter, diameter, beginAngle,Angle);

    g.setColor(Color.black);
    g.drawArc(xCenter-Radius, yCenter-Radius, diameter, diameter, beginAngle,Angle);
    g.setColor(Color.blue);
    g.setFont(new Font("Serif",Font.ITALIC,15));
    // The θ label sits 30 px right of and 14 px below the origin, inside the swept arc.
    g.drawString("\u03B8", x[0]+30, y[1]+14);

    g.setFont(labfont3);
    g.setColor(Color.black);

    g.setColor(Color.black);
    
    // x and z axes
    g.setColor(Color.gray);
    // The vertical z axis runs from 20 px below the top down to y[0], which is 20 px above the
    // bottom edge.
    g.drawLine(x[0], TopMargin+10, x[0], y[0]);
    MaestroG.drawArrow(x[0], TopMargin+10, 5, g);
    // Adds a 15 px gray segment below the origin, drawn over the longer z-axis line.
    g.drawLine(x[0], y[1], x[0], y[1]+15);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
    
    MaestroG.subscripter("0", "", "", g, 14, x[1]-10, yCenter+5);
    MaestroG.subscripter("x", "", "", g, 14, x[2]+10, y[1]-9);

    
    MaestroG.subscripter("0", "", "", g, 14, x[1]-10, yCenter+5);
    MaestroG.subscripter("x", "", "", g, 14, x[2]+10, y[1]-9);
    MaestroG.subscripter("z", "", "", g, 14, x[0]-20, 20);
    MaestroG.subscripter("z", "", "", g, 14, x[0]-20, 20);

    // The x axis starts two pixels right of x[1] and ends 10 px past x[2], which is where the
    // arrow is placed.
    g.drawLine(x[1]+2, y[1], x[2]+10, y[1]);
    MaestroG.drawArrow(x[2]+10, y[1], 7, g);

    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.red);
    // This block Draws the E-field vector
    int xtip=x[0]+75;
    int ytip=y[1]+45;
    // The E vector runs from the origin (x[0], y[1]) to the tip, 75 px right and 45 px down.
    g.drawLine(x[0], y[1], xtip,ytip);
    g.setColor(Color.red);
    // The arrowhead hangs 12 px left and 20 px below the tip, with two short barbs back from that
    // point; the E_θ label is placed there too.
    g.drawLine(xtip,ytip, xtip-12,ytip+20);
    g.drawLine(xtip-12,ytip+20, xtip-10,ytip+10);
    g.drawLine(xtip-12,ytip+20, xtip-4,ytip+13);
    MaestroG.subscripter("E", "\u03B8", "", g, 14, xtip, ytip+20);
    
    // This block marks the field point
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.green);
    // The circle at the vector tip, radius 6, marks the field point.
    MaestroG.fillCircle(xtip, ytip, 6, g);
    g.setColor(Color.black);
    MaestroG.drawCircle(xtip, ytip, 6, g);

    // The spacing dimension line runs 50 px left of the elements; yshift places each arrow 10 px
    // inside its end of a gap.
    int xleft=50;
    int yshift=10;
    int xCenterN = xCenter - xleft;
    // Elements are 32 px apart and symmetric about yCenter: odd counts put one element at yCenter
    // (offsets 0, ±32, ±64), and even counts use offsets of ±16, ±48 and ±80.
    if(N_elements==1){
     //next draws the antenna element
     g.setColor(Color.yellow);
     MaestroG.fillCircle(xCenter, yCenter, 8, g);
     g.setColor(Color.black);
     MaestroG.drawCircle(xCenter, yCenter, 8, g);
    } else if (N_elements==2) {
      // next draws the antenna element
      g.setColor(Color.yellow);
      // Two elements at ±16 px form one 32 px gap.
      MaestroG.fillCircle(xCenter, yCenter-16, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+16, 8, g);

      g.setColor(Color.black);
      MaestroG.drawCircle(xCenter, yCenter-16, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+16, 8, g);
      
      // next draws distances
      g.setColor(Color.gray);
      // Each layout draws one vertical line spanning the outermost elements, then a 10 px tick
      // across it at every element centre.
      g.drawLine(xCenterN, yCenter-16, xCenterN, yCenter+16);
      MaestroG.drawArrow(xCenterN, yCenter-16+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+16-yshift, 6, g);
      g.drawLine(xCenterN-5, yCenter-16, xCenterN+5, yCenter-16);
      g.drawLine(xCenterN-5, yCenter+16, xCenterN+5, yCenter+16);
      g.setColor(Color.black);
      
      // spacing labels
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      // The d label is 15 px left of the dimension line, and its baseline sits 5 px below the
      // midpoint of the gap it names.
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5);
      
    }
    else if (N_elements==3) {
      // next draws the antenna element
      g.setColor(Color.yellow);
      // Three elements at 0 and ±32 px make two gaps, centred at ±16, which is where their labels
      // go.
      MaestroG.fillCircle(xCenter, yCenter, 8, g);
      MaestroG.fillCircle(xCenter, yCenter-32, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+32, 8, g);
      
      g.setColor(Color.black);
      MaestroG.drawCircle(xCenter, yCenter, 8, g);
      MaestroG.drawCircle(xCenter, yCenter-32, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+32, 8, g);
      
      // next draws distances
      g.setColor(Color.gray);
      // The line spans ±32 px, and each gap gets a pair of arrows pointing into it from both ends.
      g.drawLine(xCenter-xleft, yCenter-32, xCenter-xleft,
                 yCenter+32);

      MaestroG.drawArrow(xCenterN, yCenter+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter-yshift, 6, g);

      MaestroG.drawArrow(xCenterN, yCenter-32+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+32-yshift, 6, g);

      g.drawLine(xCenterN-5, yCenter, xCenterN+5, yCenter);
      g.drawLine(xCenterN-5, yCenter-32, xCenterN+5, yCenter-32);
      g.drawLine(xCenterN-5, yCenter+32, xCenterN+5, yCenter+32);
      g.setColor(Color.black);

      // spacing labels
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      // The labels sit at the gap midpoints, ±16 px.
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5+16);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5-16);
    }
    else if (N_elements==4) {
      // next draws the antenna element
      g.setColor(Color.yellow);
      // Four elements at ±16 and ±48 px give three gaps, centred at 0 and ±32.
      MaestroG.fillCircle(xCenter, yCenter-16, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+16, 8, g);
      MaestroG.fillCircle(xCenter, yCenter-48, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+48, 8, g);
      
      g.setColor(Color.black);
      MaestroG.drawCircle(xCenter, yCenter-16, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+16, 8, g);
      MaestroG.drawCircle(xCenter, yCenter-48, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+48, 8, g);
      
      // next draws distances
      g.setColor(Color.gray);
      g.drawLine(xCenter-xleft, yCenter-48, xCenter-xleft,
                 yCenter+48);
      MaestroG.drawArrow(xCenterN, yCenter-16+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+16-yshift, 6, g);

      MaestroG.drawArrow(xCenterN, yCenter-16-yshift, 6, g);
      MaestroG.drawArrow(xCenterN, yCenter+16+yshift, 5, g);

      MaestroG.drawArrow(xCenterN, yCenter-48+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+48-yshift, 6, g);

      g.drawLine(xCenterN-5, yCenter-16, xCenterN+5, yCenter-16);
      g.drawLine(xCenterN-5, yCenter+16, xCenterN+5, yCenter+16);
      g.drawLine(xCenterN-5, yCenter-48, xCenterN+5, yCenter-48);
      g.drawLine(xCenterN-5, yCenter+48, xCenterN+5, yCenter+48);
      g.setColor(Color.black);

      // spacing labels
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5-32);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5+32);
    }
    else if (N_elements==5) {
      // next draws the antenna element
      g.setColor(Color.yellow);
      // Five elements at 0, ±32 and ±64 px give four gaps, centred at ±16 and ±48.
      MaestroG.fillCircle(xCenter, yCenter, 8, g);
      MaestroG.fillCircle(xCenter, yCenter-32, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+32, 8, g);
      MaestroG.fillCircle(xCenter, yCenter-64, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+64, 8, g);
      
      g.setColor(Color.black);
      MaestroG.drawCircle(xCenter, yCenter, 8, g);
      MaestroG.drawCircle(xCenter, yCenter-32, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+32, 8, g);
      MaestroG.drawCircle(xCenter, yCenter-64, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+64, 8, g);

      // next draws distances
      g.setColor(Color.gray);
      g.drawLine(xCenter-xleft, yCenter-64, xCenter-xleft,
                 yCenter+64);

      MaestroG.drawArrow(xCenterN, yCenter+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter-yshift, 6, g);
      MaestroG.drawArrow(xCenterN, yCenter-32+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+32-yshift, 6, g);
      
      MaestroG.drawArrow(xCenterN, yCenter-32-yshift, 6, g);
      MaestroG.drawArrow(xCenterN, yCenter+32+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter-64+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+64-yshift, 6, g);

      g.drawLine(xCenterN-5, yCenter, xCenterN+5, yCenter);
      g.drawLine(xCenterN-5, yCenter-32, xCenterN+5, yCenter-32);
      g.drawLine(xCenterN-5, yCenter+32, xCenterN+5, yCenter+32);
      g.drawLine(xCenterN-5, yCenter-64, xCenterN+5, yCenter-64);
      g.drawLine(xCenterN-5, yCenter+64, xCenterN+5, yCenter+64);
      g.setColor(Color.black);

      // spacing labels
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5+16);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5-16);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5+48);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5-48);
    }
    else if (N_elements==6) {
      // next draws the antenna element
      g.setColor(Color.yellow);
      // Six elements at ±16, ±48 and ±80 px span 160 px, so on a canvas shorter than about 180 px
      // the outer ones fall near or past the edges.
      MaestroG.fillCircle(xCenter, yCenter-16, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+16, 8, g);
      MaestroG.fillCircle(xCenter, yCenter-48, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+48, 8, g);

      MaestroG.fillCircle(xCenter, yCenter-80, 8, g);
      MaestroG.fillCircle(xCenter, yCenter+80, 8, g);

      g.setColor(Color.black);
      MaestroG.drawCircle(xCenter, yCenter-16, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+16, 8, g);
      MaestroG.drawCircle(xCenter, yCenter-48, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+48, 8, g);
      MaestroG.drawCircle(xCenter, yCenter-80, 8, g);
      MaestroG.drawCircle(xCenter, yCenter+80, 8, g);
      
      // next draws distances
      g.setColor(Color.gray);
      // The dimension line spans the full ±80 px, and its five gaps are centred at 0, ±32 and ±64.
      g.drawLine(xCenter-xleft, yCenter-80, xCenter-xleft, yCenter+80);
      MaestroG.drawArrow(xCenterN, yCenter-16+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+16-yshift, 6, g);
      
      MaestroG.drawArrow(xCenterN, yCenter-16-yshift, 6, g);
      MaestroG.drawArrow(xCenterN, yCenter+16+yshift, 5, g);
      
      MaestroG.drawArrow(xCenterN, yCenter-48+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+48-yshift, 6, g);

      MaestroG.drawArrow(xCenterN, yCenter-48-yshift, 6, g);
      MaestroG.drawArrow(xCenterN, yCenter+48+yshift, 5, g);

      MaestroG.drawArrow(xCenterN, yCenter-80+yshift, 5, g);
      MaestroG.drawArrow(xCenterN, yCenter+80-yshift, 6, g);

      g.drawLine(xCenterN-5, yCenter-16, xCenterN+5, yCenter-16);
      g.drawLine(xCenterN-5, yCenter+16, xCenterN+5, yCenter+16);
      g.drawLine(xCenterN-5, yCenter-48, xCenterN+5, yCenter-48);
      g.drawLine(xCenterN-5, yCenter+48, xCenterN+5, yCenter+48);
      g.drawLine(xCenterN-5, yCenter-80, xCenterN+5, yCenter-80);
      g.drawLine(xCenterN-5, yCenter+80, xCenterN+5, yCenter+80);
      g.setColor(Color.black);

      // spacing labels
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5-32);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5+32);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5-64);
      MaestroG.subscripter("d", "", "", g, 14, xCenterN-15, yCenter+5+64);
    }
    
    // Antialiasing is switched off before returning because the buffer's Graphics is kept between
    // paints and keeps its hints; the next draw3D turns it back on.
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_OFF);
    } // if !IsFocusOn
  } // draw3D


  /**
   * Draws an open, unfilled arc of the given stroke width; the bounding box is given by its
   * upper-left corner, and angles are in degrees, counterclockwise from the positive x direction.
   */
  static void drawArcThick(Graphics g, double x, double y, double width, double height,
                            double start, double extent, int thick, Color color){
    Graphics2D g2d = (Graphics2D)g;
    g2d.setPaint(color);
    g2d.setStroke(new BasicStroke(thick));
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                         RenderingHints.VALUE_ANTIALIAS_ON);
    // Arc2D.Double takes the upper-left corner, width, height, start and extent.
    Arc2D.Double  arc_one = new Arc2D.Double(x, y, width,
                                             height, start, extent,                                          Arc2D.OPEN);
    g2d.draw(arc_one);
    // Resets the stroke to 1 px so later lines on the same Graphics are not thick; the paint
    // colour and antialiasing hint are left as this method set them.
    g2d.setStroke(new BasicStroke(1.0f));
  }
  
  /**
   * Each setter only stores its value under the canvas lock; none requests a repaint.
   */
  public synchronized void setFrequency(double frequency) {
    this.frequency=frequency;
  }

  public synchronized void setEpsilon(double epsilon_r) {
    this.epsilon_r=epsilon_r;
  }

  public synchronized void setEpsilon0(double epsilon_r0) {
    this.epsilon_r0=epsilon_r0;
  }



  public synchronized void setMu(double mu){
    this.mu_r=mu;
  }

  /**
   * Values outside 1 to 6 are stored as given, and draw3D then draws no elements.
   */
  public synchronized void setElements(int N_elements){
    this.N_elements=N_elements;
  }

  public synchronized void set3D(boolean Is3D){
    this.Is3D=Is3D;
  }


  public synchronized void setAntennaLength(double DipoleLength_lambda) {
    this.DipoleLength_lambda=DipoleLength_lambda;
  }


  public synchronized void setAntennaRadius(double radius_lambda) {
    this.radius_lambda=radius_lambda;
  }
  
  /**
   * The offscreen image is created once, at the first paint, with the size the canvas has then;
   * every later paint redraws into that same buffer and copies it at 0,0, so the buffer keeps its
   * first size.
   * NewGuide sets the canvas's bounds once in a null-layout panel, so resizing the window leaves
   * that size, and the buffer with it, as they are.
   */
  public void paint(Graphics g) {
    // Creates the buffer on the first paint; createImage needs a displayable component, so this
    // must not run before the canvas is shown.
    if (im==null) {
      im=createImage(this.getSize().width,this.getSize().height);
      buf=im.getGraphics();
      this.drawCanvas(buf);
    } else this.drawCanvas(buf);
    // Copies the finished buffer in one call, so the partly drawn frame is never visible on
    // screen.
    g.drawImage(im,0,0,null);
  } // paint

  /**
   * Sends repaint requests straight to paint, which redraws the whole buffer and copies it over
   * the canvas.
   */
  public void update(Graphics g) {
    paint(g);
  } // update

  // do nothing
  public void mouseClicked (MouseEvent evt) {
  } // mouseClicked

  // do nothing
  public void mouseEntered (MouseEvent evt) {
  } // mouseEntered

  // do nothing
  public void mouseExited (MouseEvent evt) {
  } // mouseExited

  /**
   * Empty, like the other handlers; clicks and drags do not change the diagram.
   */
  public void mousePressed (MouseEvent evt){
  } // mousePressed

  public void mouseReleased (MouseEvent evt) {
  } // mouseReleased
} // class NewGuideCanvas
