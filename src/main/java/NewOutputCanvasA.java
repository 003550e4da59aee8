/*
 * Draws a fixed text panel of values read from the shared NewGuide_State: the wavelength, the
 * antenna aperture in wavelengths and in meters, the scan angle, and the normalized field and
 * power at that angle. The state's methods compute these values; this canvas only reads them, so
 * it shows whatever is current at paint time. Drawing goes into an offscreen image, which is made
 * on the first paint and then copied to the screen in one step.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
  A drawing surface for the 
  text output for the NewDipole applet.
*/

class NewOutputCanvasA extends Canvas {
  //state:
  NewGuide_State state;
  /**
   * Made once, at the canvas size of the first paint, and reused after that, so a later resize
   * keeps the first size.
   */
  private Image im;  // next two lines for compressed double buffering system
  private Graphics buf;
  int x, y;
  public  String string_field, unit_field;
  public Complex field;  // location of input field value
  public double fieldfar;  // location of input field value as scalar
  private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
  private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);

  //creation of the canvas:
    public NewOutputCanvasA(NewGuide_State state)  {
    this.state = state;
  }

    /**
     * Redraws the whole panel into the buffer on every call and then copies it with a single
     * drawImage, so a half-drawn panel never shows on screen.
     */
    public void paint(Graphics g) {  // next three lines for compressed double buffering system
    if (im==null) {
      im = createImage(getSize().width,getSize().height);
      buf = im.getGraphics();
      drawCanvas(buf);
    }
    else drawCanvas(buf);
    g.drawImage(im,0,0,null);
  }

  /**
   * Calls paint directly instead of the AWT default, which first clears the background and makes
   * the panel flicker.
   */
  public void update(Graphics g) {  //To avoid flashing
    paint(g);
  }

  /**
   * Wipes the visible area straight away; the repaint then copies the buffer back to the screen.
   */
  public void clear() {
    Graphics g = getGraphics();
    g.clearRect(0, 0, getSize().width, getSize().height);
    g.dispose();
    repaint();
  }

  /**
   * Each row moves y further down the panel, so inserting or removing a row shifts every row below
   * it.
   */
  public void drawCanvas(Graphics g) {
// first set up nice global Graphics2D rendering:
    Graphics2D g2d = (Graphics2D)(g);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    Color bgcolor= new Color(236,236,221);

    int x=10, y=25;
    g.setFont(normalfont);
    int dy = 12, dyy = dy+3;
    g.setFont(symbolfont);
  String lambda="\u03bB";
    g.setFont(normalfont);

 // Draw the background:
    g.setColor(bgcolor);
    g.fillRect(0,0,getSize().width, getSize().height);

//  Static Version with Stats and Compact Info

    g.setColor(Color.black);
    g.drawLine(5, 5, getSize().width-5, 5);
    g.setColor(Color.blue);
    g.drawString("Wavelength",x,y);
     y+=dyy+3;
    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.PLAIN, 15));
    g.drawString(lambda, x+25, y);
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    // state.lambda is light_velocity / frequency from ignition(); with epsilon_r = mu_r = 1 and 1
    // GHz this is about 3.0e8 / 1.0e9 = 0.3 m.
    g.drawString("      =  "+MaestroA.rounder(state.lambda, 8)+"  [ m ]", x+25, y);

	 y+=dyy+3;
    g.setColor(Color.blue);
    g.setFont(new Font("SansSerif", Font.PLAIN, 12));
    g.drawString("Antenna Aperture",x,y);
    y+=dyy+3;
    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.ITALIC, 15));
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.drawString(" d ", x+20, y);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    // The meter value is state.a times state.wavelength; the defaults a = 2 and wavelength 0.3 m
    // give 0.6 m.
    g.drawString("      =  "+MaestroA.rounder(state.a, 8)+"  "+lambda
      	+"    =  "+MaestroA.rounder(state.a*state.wavelength, 8)+"  [ m ]", x+25, y);

    //  Far Field Approximation
    y+=dyy-6;
    g.setColor(Color.red);
    g.drawLine(5, y, getSize().width-5, y);
    y+=dyy+8;
    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.ITALIC, 15));
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.drawString(" \u03B8 ", x+20, y);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    // theta_angle puts broadside at 90, so the 90 is taken off for display; the default 135 is
    // shown as 45.
    g.drawString("      =  " + MaestroA.rounder(state.theta_angle - 90.0, 6) + " \u00BA", x+25, y);  

    // Normalized Electric Field:
    y+=dyy;
    g.setColor(Color.blue);
    y+=dyy+3;
    g.setColor(Color.black);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    MaestroG.subscripterSymbolSup("| E (\u03B8) |", "", " / | E (0) |", "", "", g, 14, x+20, y);
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    // ethetaS is ethetaM at the scan angle divided by ethetaM at index 90, so broadside reads 1.
    g.drawString("=  "+MaestroA.rounder(state.ethetaS, 4), x+135, y);
    
    // F(θ) Normalized Power:
    y+=dyy;
    g.setColor(Color.blue);
    y+=dyy+3;
    g.setColor(Color.black);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    MaestroG.subscripterSymbolSup("F(\u03B8)", "", "", "", "", g, 14, x+20, y);
    MaestroG.subscripterSymbolSup("| E (\u03B8) |", "", "\u00B2 / | E (0) |", "", "\u00B2", g, 14, x+75, y);
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    g.drawString("      =  ", x +40, y);

    y+=dyy+6;
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    // Values of 10000 or more are rounded to 2 places instead of 4, which keeps the line shorter.
    if (state.ethetaS2<10000.) {
    	g.drawString("      =  "+MaestroA.rounder(state.ethetaS2, 4), x+40, y);
    }
    else {
    	g.drawString("      =  "+MaestroA.rounder(state.ethetaS2, 2), x+40, y);
    }

    y+=dyy+3;
}  // end DrawCanvas()
}  //  end class NewOutputCanvasA
