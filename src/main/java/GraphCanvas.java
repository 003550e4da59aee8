/*
 * Draws a line graph of y against x on an AWT canvas through an offscreen image that serves as a
 * back buffer. paint creates that image once and calls drawGraph, which clears it and layers the
 * axes, the optional zero line, the labels, the curve and the optional reference marker.
 * plotPoints first calls ignition, which works out the data ranges, maps every sample to pixel
 * coordinates in xx/yy and rebuilds the axis value strings. Callers hand over data through plot
 * and set labels, ranges and flags through setters. The fixed ranges stay in force until setAuto
 * clears their flags.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class GraphCanvas extends Canvas{

	
	protected final static Color bgcolor = new Color(216,216,191);
	protected Image im;
	protected Graphics buf;
	/**
	 * The plot area is inset 40 px on every side, so data are mapped into [LeftMargin,
	 * width-RightMargin] horizontally and [TopSep, height-BottomSep] vertically.
	 */
	protected final int LeftMargin = 40;
	protected final int TopSep = 40;
	protected final int BottomSep = 40;
	protected final int RightMargin = 40;
	/**
	 * Pixel row of the x axis, set in drawAxis to the bottom edge of the plot area.
	 */
	protected int VPos=0;

	
	
	protected String XLabel, YLabel, ZLabel, TITLE;
	protected String X1, X2, 
		X3; // like the | X3 = "|"
	protected String Y1, Y2, 
		Y3; // like the _ Y3 = "_" 

	/**
	 * Sample count; x, y, xx and yy are all sized to it, and plot reallocates them when the length
	 * of the incoming data differs.
	 */
	protected int NumPoints;
	protected double[] x, y;
	protected double ymin, ymax, xmin, xmax;
	/**
	 * Screen coordinates of each sample, filled by ignition and joined by plotPoints.
	 */
	protected int[] xx, yy;

	/**
	 * Data-space x position of the reference marker drawn by plotRefPoint.
	 */
	protected double xRef;
	protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point;
	protected boolean IsDirectivity;
	/**
	 * When a flag is true, ignition keeps the range value set by the caller instead of taking it
	 * from the data.
	 */
	protected boolean IsYRangeMinSet, IsYRangeMaxSet;
	protected boolean IsXRangeMinSet, IsXRangeMaxSet;
	protected boolean IsWZero;

	
	protected final static Font font1=new Font("SansSerif", Font.PLAIN, 11);
	protected final static Font font2=new Font("SansSerif", Font.PLAIN, 12);
	protected final static Font font3=new Font("SansSerif", Font.PLAIN, 13);

	
	
	public GraphCanvas()
	{
		super();

		setBackground(bgcolor);

		XLabel="x-axis";
		YLabel="y-axis";
		TITLE="Unknown Title";
		Y1=" "; Y2=" ";Y3=" ";
		X1=" "; X2=" ";X3=" ";

		// Defaults to 1001 samples with x = 0..1000 and y all zero, so the canvas can paint before
		// plot is ever called.
		NumPoints = 1001;
		x = new double[NumPoints];
		y = new double[NumPoints];
		
		xx = new int[NumPoints];
		yy = new int[NumPoints];

		for (int i=0; i<NumPoints; i++)
		{
			x[i] = i;
			y[i] = 0.0;
		}
		
		IsYRangeMinSet = false;
		IsYRangeMaxSet = false;
		IsXRangeMinSet = false;
		IsXRangeMaxSet = false;
		
		IsWZero = false;
		
		xRef = 0.0;
		
		Should_Plot_Zero_Line = false;
		Should_Plot_Ref_Point = false;
		
		// Selects the curve colour in plotPoints: yellow when true, green otherwise.
		IsDirectivity = true;  // default to DIRECTIVITY
	}

	
	public void paint(Graphics g) {
		// The back buffer is built on the first paint at the canvas's size at that moment and
		// reused afterwards; a later resize keeps the old image.
		if (im == null) {
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();
			drawGraph (buf);

		}
		drawGraph (buf);
		g.drawImage(im,0,0,null);
	}

	/**
	 * Overriding update to call paint directly skips AWT's default background clear; the whole
	 * buffered image is copied anyway, so the extra clear would only cause flicker.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
	/**
	 * Drawing order sets the layering: axes and zero line first, labels next, then the curve over
	 * them, and the reference marker last on top.
	 */
	public void drawGraph(Graphics g) {
		
		g.clearRect(0,0,getSize().width,getSize().height);
		drawAxis (g);  
		
		if (Should_Plot_Zero_Line)
			plotZeroLine (g);
		
		drawTitle (g);
		drawTitle (g);
		plotPoints (g);
		if (Should_Plot_Ref_Point)
			plotRefPoint (g);
	}
	

/*-------------------------------------------------------------------------------------*/
	/**
	 * Computes the plot ranges, maps the data to screen coordinates
	 * and builds the axis value labels.
	*/
	protected void ignition() {

		int height = getSize().height;
		int width = getSize().width;
		
		// Unset y bounds come from the data extremes, while unset x bounds come from the first and
		// last sample, so x is expected to run in increasing order.
		if (! IsYRangeMinSet)
			ymin = MaestroA.getMin(y);
		if (! IsYRangeMaxSet)
			ymax = MaestroA.getMax(y);
		
		if (! IsXRangeMaxSet)
			xmax = x[x.length-1];
		if (! IsXRangeMinSet)
			xmin = x[0];

	
		if (IsYRangeMinSet || IsYRangeMaxSet)
			MaestroA.confiner (y, ymax, ymin);
		if (IsXRangeMinSet || IsXRangeMaxSet)
			MaestroA.confiner (x, xmax, xmin);

		// Flat data would give a zero-height range. Here ymax becomes ymin+|ymin|+1, e.g. ymin =
		// ymax = 2 gives ymax = 5, and -2 gives 1.
		if (ymin == ymax)
		{
			ymax++;
			ymax += Math.abs(ymin);
		}


		// Screen bounds are passed in the same order as the data bounds: xmax with the right edge
		// and ymax with TopSep, because screen y grows downward.
		for (int i=0; i<xx.length; i++)
		{
			xx[i] = (int)MaestroA.mapper(x[i], width-RightMargin, LeftMargin, xmax, xmin);
			yy[i] = (int)MaestroA.mapper (y[i], TopSep, height-BottomSep, ymax, ymin);
		}
		

		// X3 and Y3 are plain tick glyphs; the numeric labels are rounded to three places.
		X1 = ""+MaestroA.rounder(x[0],3);
		X2 = ""+MaestroA.rounder(x[x.length-1],3);
		X3 = "|";
		Y1 = ""+MaestroA.rounder(ymin, 3);
		// A ymax of 1E230 or more is labelled with the infinity sign rather than as a huge number.
		if (ymax < 1E230)
			Y2 = ""+MaestroA.rounder(ymax, 3);
		else
			Y2 = "\u221e";
		Y3 = "_";
	}


/*-------------------------------------------------------------------------------------*/
	protected void plotZeroLine(Graphics g) {
		
		// Zero lies in range only when the product is not positive: ymin = -1, ymax = 3 gives -3
		// and the line is drawn, while ymin = 1, ymax = 3 gives 3 and it is skipped.
		if (ymin*ymax > 0.0)
			return; 
		
		FontMetrics fm = g.getFontMetrics();
		g.setFont(font1);
		
		int yyy = (int) MaestroA.mapper (0.0, TopSep, (getSize().height-BottomSep), ymax, ymin);
		
		

		g.setColor(Color.red);
		g.drawLine(LeftMargin, yyy, getSize().width-RightMargin, yyy);
		// "0" is right-aligned against the y axis and lowered by a third of the font height so it
		// sits level with the line.
		g.drawString("0", LeftMargin-fm.stringWidth("0"), yyy + fm.getHeight()/3);

	}
	
	
	public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line) {
		this.Should_Plot_Zero_Line = Should_Plot_Zero_Line;
	}
	
	/*-------------------------------------------------------------------------------------*/
	protected void plotRefPoint(Graphics g) {
		
		int i, myX = 0, myY = 0;
		
		// Converts xRef to a sample index on the assumption that x is evenly spaced; with 1001
		// samples over x = 0..10 and xRef = 2.5, i = 1000*2.5/10 = 250.
		i = (int) ( (NumPoints-1)*(xRef-x[0])/(x[x.length-1]-x[0]) );
		
		// check if inside bounds
		if (i<0) i=0;
		if (i>=NumPoints) i=NumPoints-1;
				
		myX = (int) MaestroA.mapper(xRef, getSize().width-RightMargin, LeftMargin, xmax, xmin);
		
		// A sample value at or below zero puts the marker on the x axis instead of mapping it.
		if (y[i] > 0.0)
			myY = (int) MaestroA.mapper (y[i], TopSep, (getSize().height-BottomSep), ymax, ymin);
		else
			myY = (getSize().height-BottomSep);
		
		
		 g.setColor(Color.white);
		 
		 // White drop line from just below the marker down to the axis.
		 g.drawLine(myX, myY+2, myX, getSize().height-BottomSep+1);
		 
		 Graphics2D g2d = (Graphics2D)g;
		 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		 
		 
		 g.setColor(Color.red);    // the interior of the point
		 
		 // The marker is filled red, then outlined in white at the same position and size.
		 MaestroG.fillCircle(myX, myY, 6, g);
		 
		 g.setColor(Color.white);

		 MaestroG.drawCircle(myX, myY, 6, g);

		 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);


	}
	
	
	public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point) {
		this.Should_Plot_Ref_Point = Should_Plot_Ref_Point;
	}

	/*-------------------------------------------------------------------------------------*/
	protected void plotPoints(Graphics g) {
				
		// important to adjust the canvas bounds right now
		ignition();
		
		
		// Antialiasing is on only while the curve is drawn and is switched off afterwards, so
		// other drawing on the same buffer graphics is unaffected.
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		
		if (IsDirectivity)
			g.setColor(Color.yellow);
		else
			g.setColor(Color.green);

		// Joins consecutive samples with NumPoints-1 segments, so a single sample draws nothing.
		for (int i=0; i<NumPoints-1; i++)
			g.drawLine(xx[i], yy[i], xx[i+1], yy[i+1]);
				
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	  	
	}

	
	/*-------------------------------------------------------------------------------------*/
	protected void drawTitle (Graphics g) {
		
		Graphics2D g2d = (Graphics2D)g;
		
		g.setFont(font2);
		FontMetrics fm = g.getFontMetrics();

		int ylevel, xlevel;
	

		g.setColor(Color.white);
		
		// The bottom labels share a baseline 15 px above the canvas bottom.
		ylevel = getSize().height-15;
		// The x-axis label sits at two thirds of the width, moved left by the width of "ra".
		xlevel = 2*getSize().width/3-fm.stringWidth("ra");
		
		
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		MaestroG.subscripter("r", "a","",g, 14, xlevel, ylevel);
	
		MaestroG.subscripter("r","a","",g, 14, xlevel, ylevel);

	    g.setFont(font3);
		g.drawString(YLabel, 7, getSize().height/2);
        g.drawString(ZLabel, 14, (getSize().height/2 + 4));
		
	    g.setColor(Color.white);
		g.drawString(TITLE, 20, 20);
		
		g.setFont(font1);
		
		g.setColor(Color.yellow);
		
				
		g.drawString(X1, LeftMargin-6, ylevel);
	
		
		MaestroG.subscripter("a", "", "",
									g, 14, getSize().width-RightMargin-fm.stringWidth("a")/2, ylevel);
	

		MaestroG.subscripter("a", "","",
										g, 14, getSize().width-RightMargin-fm.stringWidth("a")/2, ylevel);
	

		g.setFont(font1);
		
		// Three 6 px ticks below the x axis, at the left, middle and right of the plot area.
		g.drawLine(LeftMargin, getSize().height-BottomSep, LeftMargin, getSize().height-BottomSep+6);
		g.drawLine(LeftMargin+(getSize().width-RightMargin-LeftMargin)/2, getSize().height-BottomSep, LeftMargin+(getSize().width-RightMargin-LeftMargin)/2, getSize().height-BottomSep+6);
		g.drawLine(getSize().width-RightMargin, getSize().height-BottomSep, getSize().width-RightMargin, getSize().height-BottomSep+6);
		
 		// Ticks to the left of the y axis at the bottom and top of the plot area, where Y1 and Y2
 		// are written.
 		g.drawLine(LeftMargin-6, getSize().height-BottomSep, LeftMargin, getSize().height-BottomSep);
		g.drawLine(LeftMargin, TopSep, LeftMargin-6, TopSep);

		// Y1 is right-aligned against the margin, but its start never goes left of 4 before the 7
		// px offset.
		g.drawString(Y1, Math.max(4, LeftMargin-fm.stringWidth(Y1))-7, (getSize().height-BottomSep)+ 5);

		// Labels wider than 30 px would run off the left edge if right-aligned, so they start at x
		// = 5 instead.
		if (fm.stringWidth(Y2) > 30)
			g.drawString(Y2, 5, TopSep - 4);
		else
			g.drawString(Y2, Math.max(4, LeftMargin-fm.stringWidth(Y2))-7, TopSep-4);

	}

	/*-------------------------------------------------------------------------------------*/
	protected void drawAxis(Graphics g) {

		VPos = getSize().height-BottomSep;

		g.setColor(Color.white);
	
		g.drawLine(LeftMargin, TopSep-1, LeftMargin, getSize().height-BottomSep);
		
		// The x axis runs 10 px past the right margin and ends in an arrowhead.
		g.drawLine(LeftMargin, VPos, getSize().width-RightMargin+10, VPos);
		

		MaestroG.drawArrow (getSize().width-RightMargin+10, VPos, 7, g);
	}

	/*------------------------------------------------------------------------------------*/
	public final synchronized void setXLabel(String XLabel) {
		this.XLabel = XLabel;
	}

	/*------------------------------------------------------------------------------------*/
	public final synchronized void setYLabel(String YLabel) {
		this.YLabel = YLabel;
	}

	
	/*------------------------------------------------------------------------------------*/
	public final synchronized void setTitle(String TITLE) {
		this.TITLE = TITLE;
	}
	
	
	public void setWZero (boolean IsWZero) {
		this.IsWZero = IsWZero;
	}
	

	/*------------------------------------------------------------------------------------*/
	public final synchronized void setLabels (String TITLE, String YLabel, String XLabel, String ZLabel) {
		this.TITLE  = TITLE;
		this.YLabel = YLabel;
		this.XLabel = XLabel;
		this.ZLabel = ZLabel;
	}
	
	
	/*------------------------------------------------------------------------------------*/
	// will set the number of points at the same time
	public void plot (double[] xdata, double[] ydata, boolean IsDirectivity) {

		this.IsDirectivity = IsDirectivity;
		
	    // The arrays are reallocated only when the length changes and otherwise overwritten in
	    // place; ydata must be at least as long as xdata.
	    if (NumPoints != xdata.length) {

	    	NumPoints = xdata.length;
	    	
	    	
			x = new double[NumPoints];
			y = new double[NumPoints];


			xx = new int[NumPoints];
			yy = new int[NumPoints];
			}

		for (int i=0; i<NumPoints; i++) {
			x[i] = xdata[i];
			y[i] = ydata[i];
		}

		// Only schedules a repaint; the ranges and pixel coordinates are recomputed by ignition
		// during drawing.
		repaint();
	}

	
	/*------------------------------------------------------------------------------------*/
	public void setYRange (double ymax, double ymin) {
		// Fixes both y bounds until setAuto clears the flags.
		IsYRangeMaxSet = true;
		IsYRangeMinSet = true;
		this.ymax = ymax;
		this.ymin = ymin;
	}
	
	/*------------------------------------------------------------------------------------*/
	public void setYRangeMin (double ymin) {
		IsYRangeMinSet=true;
		this.ymin = ymin;
	}


	/*------------------------------------------------------------------------------------*/
	public void setYRangeMax (double ymax) {
		IsYRangeMaxSet = true;
		this.ymax = ymax;
	}
	
	
	/*------------------------------------------------------------------------------------*/
	public void setAuto() {
		// Returns all four bounds to data-driven ranges on the next ignition.
		IsYRangeMaxSet=false; IsYRangeMinSet=false;
		IsXRangeMaxSet=false; IsXRangeMinSet=false;
		
	}
	
	
	/*------------------------------------------------------------------------------------*/
	public synchronized void setRefPoint (double xRef) {
		this.xRef = xRef;
	}
	
}
