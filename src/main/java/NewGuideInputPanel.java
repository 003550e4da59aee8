/*
 * Lays out a fixed-position input panel that edits a shared NewGuide_State object: element spacing
 * through a text field and slider3, the element count through six radio buttons, and the element
 * type through two more. The Update button parses the spacing text, clamps it to 0.25..1.0, stores
 * it, moves slider3 to match, and then reruns ignition, scanField and scan_coefficients. Dragging
 * slider3 maps its position back onto the same range. Each radio button sets one state field and
 * reruns ignition and scanField, so every edit recomputes from the state's current values.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideInputPanel extends Panel implements 
ActionListener, AdjustmentListener, ItemListener {
  /**
   * Every listener writes into this same state object and then asks it to recompute.
   */
  private  NewGuide_State state;
  private static final Color bgcolor = new Color(236,236,221); 
  private static final Font labfont = new Font("SansSerif",Font.PLAIN,12);
  private static final Font labfontB = new Font("SansSerif",Font.BOLD,12);
  private static final Font labfont0 = new Font("SansSerif",Font.PLAIN,10);
  private static final Font labfont2 = new Font("Serif",Font.PLAIN,14);
	
	private static final Font normalfont=new Font("SansSerif",Font.PLAIN,14);
	private static final Font labelfont=new Font("Serif",Font.ITALIC,14);
	private static final Font labelfont2=new Font("Serif",Font.ITALIC,16);
	private static final Font labelfont0=new Font("Serif",Font.ITALIC,12);
	private static final Font labelfontIT=new Font("Serif",Font.ITALIC,18);
  
  /**
   * Each slider is built with a maximum one above its limit and a visible amount of 1, so its
   * highest reachable value is exactly the limit: 0..10000, 0..750, 0..180 and 0..1000.
   */
  public int ScrollMax= 10000;
  public int ScrollMax2= 751;
  public int ScrollMax1= 180;
  public int ScrollMax3= 1000;
  public Checkbox cN1,cN2;
  public Checkbox cN3,cN4,cN5,cN6;
  public Checkbox cAnt1,cAnt2;
  public CheckboxGroup cNumber,cAntenna ;
   
  /**
   * Vertical shift added to the first row; every later row moves with it because vPos starts from
   * vPosInit.
   */
  public int offset = 10;
  
  //*******************
  private Label titlelabel,titlelabel2;
  private Label lab1A,lab1;
  private Label lab2,lab2_a,lab2_b,lab2_c,lab2A;
  private Label lab3,lab3b,lab3c;
  private Label lab4,lab4A;
  private Label lab6a,lab6b,lab6c;	
  private Label labT,ulab1,ulab3,ulab2,ulab4,ulabT;
  private Label Click;
  public TextField text1,text2,text3,text4,text6,textT;
  public Scrollbar slider1,slider2,slider3,slider5,sliderT,sliderT0;
  public Button b1,b2,b3,bupdate;
  public Panel ps1,ps2;
  
  Choice ch1,ch2;
  
  //********************************************************************
    
  public NewGuideInputPanel(NewGuide_State state) {
  	
    // With no layout manager, each component's position and size come only from the setBounds
    // calls below.
    setLayout(null);
    setBackground(bgcolor);
	this.state=state;
	

    // All six count buttons share cNumber, so only one can be selected; cN2 starts selected.
    cNumber = new CheckboxGroup();
		cN1=new Checkbox(" 1",false,cNumber);
		cN2=new Checkbox(" 2",true,cNumber);
		cN3=new Checkbox(" 3",false,cNumber);
		cN4=new Checkbox(" 4",false,cNumber);
		cN5=new Checkbox(" 5",false,cNumber);
		cN6=new Checkbox(" 6",false,cNumber);

	cAntenna = new CheckboxGroup();
		cAnt1 = new Checkbox("  λ / 2   dipole", true, cAntenna);
		cAnt2 = new Checkbox("  Parabolic   Reflector", false, cAntenna);
		
		
    titlelabel=new Label("Set Array",Label.LEFT);
		titlelabel.setFont(new Font("SansSerif",Font.BOLD,12));
		
	titlelabel2=new Label("Scan Angle",Label.LEFT);
		titlelabel2.setFont(new Font("SansSerif",Font.BOLD,12));
		
    lab1A=new Label("Element Type",Label.LEFT); lab1A.setFont(labfont);  lab1A.setForeground(Color.red);
	Click=new Label("Click Update",Label.LEFT); Click.setFont(labfontB); Click.setForeground(Color.red); 
	
	lab1=new Label("d  = ",Label.RIGHT); lab1.setFont(labelfont);
	lab2A=new Label("Elements Spacing",Label.LEFT); lab2A.setFont(labfont);  lab2A.setForeground(Color.red);
	lab2=new Label("d",Label.RIGHT); lab2.setFont(labelfont2); 
	lab2_c=new Label(" = ",Label.RIGHT); lab2_c.setFont(labelfont);
	
	lab3=new Label("ε",Label.RIGHT); lab3.setFont(labelfont);
	lab3b=new Label("r",Label.LEFT); lab3b.setFont(labelfont);
	lab3.setForeground(Color.black); lab3b.setForeground(Color.black);
	lab3c=new Label("=",Label.LEFT); lab3c.setFont(labelfont);
		lab3c.setForeground(Color.black);
		
	lab4A=new Label("Number of Elements",Label.LEFT); lab4A.setFont(labfont);  lab4A.setForeground(Color.red);
    lab4=new Label("f  = ",Label.RIGHT); lab4.setFont(labelfont); 
  
   	lab6a=new Label("a",Label.RIGHT); lab6a.setFont(labelfontIT);
	lab6b=new Label("Radius",Label.CENTER); lab6b.setFont(labfont2);
	lab6c=new Label(" = ",Label.RIGHT); lab6c.setFont(labelfont);
    
    // The text fields start out showing the state's current values as strings.
    text1=new TextField(""+state.a,8);
    text2=new TextField(""+state.taper_parameter,8);
    text3=new TextField(""+state.epsilon_r,8);
    text4=new TextField(""+state.frequency,8); 
    text6=new TextField(""+state.wire_radius,8);
    
	ulab4=new Label(" [Hz]", Label.LEFT); 
	ulab2=new Label(" [V/m]", Label.LEFT); 
	ulab1=new Label("λ",Label.LEFT);ulab1.setFont(labfont2);
	ulab3=new Label("λ",Label.LEFT);ulab3.setFont(labfont2);
	
	slider1=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
    slider2=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
    slider3=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax2);
    slider1.setBackground(Color.white);
    slider2.setBackground(Color.white);
    slider3.setBackground(Color.white);
    // Maps a linearly from [a_minimum, a_maximum] onto 0..ScrollMax; a value halfway between the
    // bounds gives 5000. The cast truncates toward zero.
    slider1.setValue((int)((state.a-state.a_minimum)
        *ScrollMax/(state.a_maximum-state.a_minimum)));
    slider2.setValue((int)((state.frequency-state.frequency_minimum)
        *ScrollMax/(state.frequency_maximum-state.frequency_minimum)));
    // Position 750 is the top of slider3, which the mapping in adjustmentValueChanged reads as
    // 0.25 + 750/1000 = 1.0.
    slider3.setValue(750);

    sliderT=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax1+1);
    sliderT0=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax3+1);
    // Maps theta_angle from [theta_minimum, theta_maximum] onto 0..180.
    sliderT.setValue((int)((state.theta_angle-state.theta_minimum)
    										*ScrollMax1/(state.theta_maximum-state.theta_minimum)));
    // Holds the fractional part of theta_angle in thousandths: 90.25 gives 0.25 * 1000 = 250.
    sliderT0.setValue((int)((state.theta_angle-(int)state.theta_angle)*ScrollMax3));
   sliderT.setBackground(Color.white);
    sliderT0.setBackground(Color.white); 

	labT=new Label(" θ   = ",Label.RIGHT); labT.setFont(labelfont);
	// Shows theta_angle shifted down by 90, so a stored 90 is displayed as 0.
	textT=new TextField(""+(state.theta_angle-90),8); 
  	ulabT=new Label(" [deg]", Label.LEFT); 
		  
  	  b1=new Button("Range");b2=new Button("Range");b3=new Button("Range");
  
  	  bupdate=new Button("Update");

      add(titlelabel);  add(titlelabel2); 
      add(lab1);  add(lab1A);
      add(lab2_c);  add(lab2A); add(lab2);
      add(labT); add(lab4);  add(lab4A); 
      add(text1);  add(text2); add(text3); 
      add(text4);  add(text6);  add(textT); 
      add(ulab4); add(ulab2);
      add(ulab1);  add(ulab3);
      add(ulabT);  
      add(slider1);  add(slider2); add(slider3);
      add(sliderT);  add(sliderT0);  
      add(b1);
      add(b2);add(b3);add(bupdate);
      add(cN1);add(cN2);
	  add(cN3);add(cN4);
	  add(cN5);add(cN6);
      
      add(cAnt1);add(cAnt2);
      

//******************************************************
 
  int hPosInit;
  // vPos is a running vertical cursor: each row is placed at vPos and then vPos is advanced by the
  // row height plus a gap.
  int vPos;
  int vPosInit;
  
  int dvPos;
  int vHeight;
  int vSlider;


                 titlelabel.setBounds(10,5,150,18); 
                 Click.setBounds(190,5,95,18); 

//************************************************************** LINE 5
                 vPosInit=20+offset;
                 // dvPos is the gap unit, vHeight the row height and vSlider the slider height,
                 // all in pixels.
                 dvPos=7; vHeight=18; vPos=vPosInit; vSlider=15;
                 hPosInit=10;   
                 lab2A.setBounds(hPosInit,vPos-3,120,vHeight); 
                 lab2.setBounds(hPosInit+120,vPos-5,20,vHeight); 
                 lab2_c.setBounds(hPosInit+140,vPos-3,20,vHeight);    
                 text2.setBounds(hPosInit+160,vPos-5,50,vHeight+2);
                 ulab3.setBounds(hPosInit+225,vPos-3,35,vHeight);
                 vPos+=vHeight;
                 // The cyan panel is one pixel larger than slider3 on each side and the black
                 // panel two pixels larger, giving a two-colour frame. They are added after
                 // slider3 so they sit below it in the AWT stacking order, where earlier-added
                 // components are on top.
                 slider3.setBounds(80,vPos+4,196,vSlider); 
                 Panel ps19= new Panel(); ps19.setBackground(Color.cyan);  
                 add(ps19); ps19.setBounds(79,vPos+3,198,vSlider+2);
                 Panel ps110= new Panel(); ps110.setBackground(Color.black); 
                 add(ps110); ps110.setBounds(78,vPos+2,200,vSlider+4);             

                 vPos+=vHeight+2*dvPos;
                 hPosInit=10;
//************************************************************ finish LINE 5

//************************************************************** LINE 1
                 lab4A.setBounds(hPosInit,vPos-3,120,vHeight);
                 // dvPos/2 is integer division (7/2 = 3), so this step is 18 + 3 - 5 = 16 pixels.
                 vPos+=vHeight+dvPos/2-5;
                 // The six count buttons sit 45 pixels apart in one row, starting 20 pixels from
                 // the left edge.
                 cN1.setBounds(hPosInit+10,vPos,45,vHeight); 
                 cN2.setBounds(hPosInit+10+45,vPos,45,vHeight);
                 cN3.setBounds(hPosInit+10+90,vPos,45,vHeight);
		         cN4.setBounds(hPosInit+10+135,vPos,45,vHeight);
		         cN5.setBounds(hPosInit+10+180,vPos,45,vHeight);
		         cN6.setBounds(hPosInit+10+225,vPos,45,vHeight);

//************************************************************* finish LINE 1

                vPos+=vHeight+15*dvPos/10;
  
//************************************************************** LINE 2
				lab1A.setBounds(hPosInit,vPos-3,120,vHeight);
				// The integer step before the heading was 18 + 105/10 = 28 pixels; this one is 16,
				// the same as the count row.
				vPos+=vHeight+dvPos/2-5;
				cAnt1.setBounds(hPosInit+10,vPos,200,vHeight); 
                vPos+=vHeight+dvPos/2;
				cAnt2.setBounds(hPosInit+10,vPos,200,vHeight);
                vPos+=vHeight+dvPos/2;
				// The Update button sits 5 pixels below the last radio button and is 4 pixels
				// taller than a row.
				bupdate.setBounds(hPosInit+10,vPos+5,80,vHeight+4);
//************************************************************** finish LINE 2


//*************************************************** listeners implements

  bupdate.addActionListener(this);
  // Every slider reports to this panel, but adjustmentValueChanged reacts only to slider3.
  slider1.addAdjustmentListener(this);
  slider2.addAdjustmentListener(this);
  slider3.addAdjustmentListener(this);
  sliderT0.addAdjustmentListener(this);
  sliderT.addAdjustmentListener(this);

  // All eight radio buttons route to itemStateChanged, which tells them apart by event source.
  cN1.addItemListener(this);	  cN2.addItemListener(this); 
  cN3.addItemListener(this);	  cN4.addItemListener(this);
  cN5.addItemListener(this);	  cN6.addItemListener(this);
  cAnt1.addItemListener(this);	  cAnt2.addItemListener(this); 
}

//************************************************************************

public void paint(Graphics g) {

  // Same raised two-pixel bevel as the control panel: darker along the bottom and right, brighter
  // along the top and left.
  g.setColor(bgcolor.darker());
  g.fillRect(0,getSize().height-2,getSize().width,2); 
  g.fillRect(getSize().width-2,0,2,getSize().height);
  g.setColor(bgcolor.brighter());
  g.fillRect(0,0,2,getSize().height-1);
  g.fillRect(0,0,getSize().width-2,2);
  

  // Black separator line at y = 218, inset 10 pixels from each side.
  g.setColor(Color.black);g.drawLine(10,218,getSize().width-10,218);

  //************************************************
  
	g.setColor(Color.red);
    g.setFont(new Font ("SansSerif",Font.PLAIN,12));
	
	g.setColor(Color.black);
	g.setFont(new Font ("Serif",Font.PLAIN,14));
	 
	g.setFont(new Font ("SansSerif",Font.PLAIN,12));

  
  
  
}

//************************************************************************

public void actionPerformed(ActionEvent evt) {
  // Only the Update button changes the taper here. Input above 1 or below 0.25 is clamped, and
  // both the text and slider3 are reset to the limit. For example, "1.7" gives 1.0 with slider3 at
  // 750, and "0.1" gives 0.25 with slider3 at 0.
  if (evt.getSource() == bupdate) {
    try {
      if (Double.valueOf(text2.getText()).doubleValue() > 1 ) {
        state.taper_parameter = 1.0;
        slider3.setValue(ScrollMax2-1);
        text2.setText("1.0");
        } 
      else if (Double.valueOf(text2.getText()).doubleValue() < 0.25 ) {
        state.taper_parameter = 0.25;
        slider3.setValue(0);
        text2.setText("0.25");
        } 
      else {
        state.taper_parameter = Double.valueOf(text2.getText()).doubleValue();
        // Inverse of the slider mapping: 0.5 gives 1000 * 0.5 - 250 = 250, and 0.25 + 250/1000
        // reads back as 0.5.
        slider3.setValue((int)(1000*(state.taper_parameter))-250);
      }
    } 
    catch (NumberFormatException e) {
      // Unparseable text, including an empty field, leaves the stored taper unchanged and rewrites
      // the field from it.
      text2.setText(""+(MaestroA.rounder(state.taper_parameter,7)));
    }
  }
  // These calls run after any action event, even when parsing failed. scan_coefficients is reached
  // only from this method, not from the slider or radio paths.
  repaint();
  state.ignition(); 
 state.scanField(); 
  state.scan_coefficients();
 
}

//************************************************************************

public void adjustmentValueChanged(AdjustmentEvent evt) {

  // Only slider3 is acted on; the other registered sliders change nothing here. Like the radio
  // buttons, this path reruns ignition and scanField.
  if (evt.getSource() == slider3) {
    // Slider value 100 gives 0.25 + 0.1 = 0.35, so the full range 0..750 covers 0.25..1.0.
    state.taper_parameter = 0.25 + (slider3.getValue())/1000.0; 
    // The text field is rewritten on every drag, so it always shows the slider's value.
    text2.setText(""+(MaestroA.rounder(state.taper_parameter,7)));
    repaint();
    state.ignition();    
    state.scanField();
  }  

}

/**
 * Each branch sets one state field before recomputing. The event's selected/deselected state is
 * not checked, so any item event from one of these boxes triggers a recompute.
 */
public void itemStateChanged( ItemEvent evt ){

  if ( evt.getSource() == cN1 ) {
	     // The counts set here run from 1 to 6, matching the six buttons.
	     state.N_elements=1;
         state.ignition(); state.scanField(); 
  }
  else if ( evt.getSource() == cN2 ) {
     	state.N_elements=2;
        state.ignition(); state.scanField(); 
  }
  else if ( evt.getSource() == cN3 ) {
     	state.N_elements=3;
        state.ignition();  state.scanField(); 
  }
  else if ( evt.getSource() == cN4 ) {
     	state.N_elements=4;
        state.ignition();  state.scanField(); 
  }
  else if ( evt.getSource() == cN5 ) {
     	state.N_elements=5;
        state.ignition();  state.scanField(); 
  }
  else if ( evt.getSource() == cN6 ) {
     	state.N_elements=6;
        state.ignition(); state.scanField(); 
  }
  else if ( evt.getSource() == cAnt1 ) {
     	// cAnt1 (the dipole) clears IsParabolic and cAnt2 sets it, so the two share one flag.
     	state.IsParabolic=false;
        state.ignition();  state.scanField(); 
  }
  else if ( evt.getSource() == cAnt2 ) {
     	state.IsParabolic=true;
        state.ignition();  state.scanField(); 
  }
  
     }
}
