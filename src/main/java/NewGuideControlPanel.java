/*
 * Builds a fixed-layout AWT control strip on a light beige background and paints a raised bevel
 * around it. The constructor creates the labels, two choices and a two-button radio group, and
 * gives c1 and c2 their bounds. It adds the Instructions button and places it in the top-left
 * corner. The button and radio buttons are public fields.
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

public class NewGuideControlPanel extends Panel {
	private static final Color bgcolor = new Color(236,236,221);
  
  Label lab1,lab2;
  Choice ch1,ch2;
  public Button about;
  public Checkbox c1,c2 ; 
  CheckboxGroup cgrid1 ;

public NewGuideControlPanel() {
  	setLayout(null);
    setBackground(bgcolor);
    about=new Button("Instructions");
    lab1=new Label("Set: ",Label.RIGHT); lab1.setFont(new Font("SansSerif", Font.BOLD, 12));
    lab2=new Label("Select: ",Label.RIGHT); lab2.setFont(new Font("SansSerif", Font.BOLD, 12));
    ch1=new Choice();
    ch1.addItem("E(θ)/E(0)");
    ch1.addItem("F(θ)");
    cgrid1 = new CheckboxGroup();
	// c1 and c2 share cgrid1, so selecting one clears the other; c1 starts selected.
	c1 = new Checkbox("|E(θ)| / |E(0)|", cgrid1, true);
	c2 = new Checkbox("F(θ)", cgrid1, false);
	c1.setBounds(10,10,100,15);
	c2.setBounds(120,10,50,15);
        add(about);
    
    ch2=new Choice();
    ch2.addItem(" Set Antenna Parameters");
    ch2.addItem(" Scan Fields and Power");
    ch2.addItem(" Instructions");

	about.setBounds(5,5,90,20);

}   

/**
 * Paints two-pixel strips: a darker shade along the bottom and right edges and a brighter one
 * along the top and left, so the panel looks raised.
 */
public void paint(Graphics g) {
  g.setColor(bgcolor.darker());
  g.fillRect(0,getSize().height-2,getSize().width,2); 
  g.fillRect(getSize().width-2,0,2,getSize().height);
  g.setColor(bgcolor.brighter());
  g.fillRect(0,0,2,getSize().height-1);
  g.fillRect(0,0,getSize().width-2,2);
}
}
