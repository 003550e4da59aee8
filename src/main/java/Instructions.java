/*
 * Shows a white instruction page with a CLOSE button. The page has assumptions and inputs in a
 * left column, the displayed quantities in a right column, a figure image and a credit block at
 * the bottom. Drawing goes through an offscreen image created on the first paint, and drawCanvas
 * repaints the whole page into it each time. The button is public so an enclosing container can
 * attach its own listener.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel{
    	
	private static final Color bgcolor = Color.white;
	
	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	private BufferedImage figure;

	public Button bupdate;
	
	public Instructions() {

		super();

		// With a null layout every child is placed by its absolute bounds.
		setLayout(null);

		setBackground(bgcolor);

		// add the update button
		bupdate = new Button("CLOSE");

		bupdate.setBackground(new Color(240, 240, 255));
		add(bupdate);

		int buttonx = 625;
		int buttony = 255;
		int buttonwide = 70;
		int buttonheight = 27;
		
		
		
		bupdate.setBounds(buttonx, buttony, buttonwide, buttonheight);

		// The two panels sit one and two pixels outside the button, forming a grey and then black
		// frame. In AWT, components added earlier lie on top, so the button paints over them.
		Panel ps7 = new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7);
		ps7.setBounds(buttonx - 1, buttony - 1, buttonwide + 2, buttonheight + 2);

		Panel ps8 = new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx - 2, buttony - 2, buttonwide + 4, buttonheight + 4);

	}

	public void paint(Graphics g) {
		// Same back-buffer pattern as the graph canvas: create once at the current size, redraw
		// into it, then copy to screen.
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
		}

		else
			drawCanvas(buf);
		g.drawImage(im, 0, 0, null);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void clear() {
		Graphics g = getGraphics();
		// Blanks the on-screen area directly, then repaint restores the content from the buffer.
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.dispose();
		repaint();

	}

	public void drawCanvas(Graphics g) {

		int newY;
		
		Graphics2D g2d = (Graphics2D)g;

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g.clearRect(0, 0, getSize().width - 1, getSize().height - 1);

		g.setColor(Color.black);
		
		g.setFont(new Font("SansSerif", Font.BOLD, 16));

		String s;

		try {
			// The figure is loaded as a resource next to this class; on an IOException the trace
			// is printed and figure keeps its previous value.
			figure = ImageIO.read( getClass().getResource("mod9.7.gif"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		g.drawString("Instructions", 20, 25);

		g.drawImage(figure, 750, 50, this);

		//--------------------------------------------------------------------------------------
		// Left Column //Assumptions
		//-------------------------------------------------------------------------------------

		// Assumptions
		
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		g.drawString("Assumptions", 15, 50);

		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		

		// Line pitch of 18 px for the bulleted lines.
		int deltaY = 18;
		// Strings carrying star-delimited markup such as *italicize* go through STR.displayString,
		// while plain headings use drawString.
		s = "\u2022 array elements are identical";
		STR.displayString(s, g, 15, 70);

		s = "\u2022 array elements fed with equal amplitudes and phases";
		STR.displayString(s, g, 15, 70+deltaY);

		s = "\u2022 array elements equally spaced";
		STR.displayString(s, g, 15, 70+2*deltaY);

	
		//INPUT
		
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		// The Input heading starts 10 px below the position of the next assumption line.
		newY = 70+3*deltaY + 10; 
		g.drawString("Input", 15,newY);

		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		newY += 18;
		s = "\u2022 Number of array elements *italicize*N*end-italicize* (1 \u2264 *italicize*N*end-italicize* \u2264 6)";
		STR.displayString(s, g, 15, newY);

		s = "\u2022 Type of element";
		STR.displayString(s, g, 15, newY+deltaY);

		s = "      - Dipole with length \u03BB/2, or";
		STR.displayString(s, g, 15, newY+2*deltaY);
							
		s = "      - Dish with diameter = 2\u03BB.";
		STR.displayString(s, g, 15, newY+3*deltaY);
		
		s = "\u2022 Interelement spacing (0.25\u03BB \u2264 *italicize*d*end-italicize* \u2264 \u03BB)";
		STR.displayString(s, g, 15, newY+4*deltaY);
		
		//--------------------------------------------------------------------------------------
		//Right Column
		//-------------------------------------------------------------------------------------

		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		// The right column restarts at y = 50 and is indented to x = 425.
		newY = 50; 

		g.drawString("Displayed Information", 425, newY);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));

		newY += 20;
		s = "\u2022 Element radiation pattern F*subscript*e*end-subscript*(\u03B8)";
		STR.displayString(s, g, 425, newY);
		
		s = "\u2022 Array Pattern F*subscript*a*end-subscript*(\u03B8)";
		STR.displayString(s, g, 425, newY+deltaY);
		
		s = "\u2022 Antenna array pattern F(\u03B8) = F*subscript*e*end-subscript*(\u03B8)F*subscript*a*end-subscript*(\u03B8)";
		STR.displayString(s, g, 425, newY+2*deltaY);
		
		s = "\u2022 Associated directivities and beamwidths";
		STR.displayString(s, g, 425, newY+3*deltaY);

		drawCopyRight(g);
	}

	public void drawCopyRight(Graphics g) {

		int deltaY = 20; int startingY;
		startingY = getSize().height - 70;
		
		int startingX = 0;

		g.setColor(Color.black);

		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));

		FontMetrics fm = g.getFontMetrics();
		g.drawString("Applet Design: Alex Sample", startingX + 15,
				startingY + deltaY);

		String s = "Interactive Java*superscript*TM*end-superscript*"
				+ " platform:  www.applets.example";
		STR.displayString(s, g, startingX + 15, startingY + 2 * deltaY);


		// so lineLength can be long enough to accommodate all three lines of text
		int lineLength;
		// The width is measured on the visible text without markup, so the frame matches what is
		// drawn, then padded by 10.
		lineLength= fm.stringWidth("Interactive JavaTM platform:  www.applets.example");
		lineLength += 10;
		
		g.drawString("All Rights Reserved", startingX + 15, startingY + 3 * deltaY);

		// A horizontal rule above the block and a vertical rule at its right, down to startingY +
		// 80, frame the credits.
		g.drawLine(startingX, startingY+5, startingX + 15 + lineLength + 10, startingY+5);

		g.drawLine(startingX + 15 + lineLength + 10, startingY+5, startingX + 15 + lineLength + 10, startingY + 4*deltaY);

	}
	
	}
