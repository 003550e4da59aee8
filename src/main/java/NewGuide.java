import java.awt.Checkbox;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The program's window: it builds every part, joins them to one NewGuide_State and, after each
 * change that the input panel makes to the state, refreshes them from it. The display is a
 * 1200 x 600 null-layout panel of 300-pixel cells: the controls, the sketch of the array, the
 * values and the coefficients on top; F, Fe, Fa (polar) and |E| (against the angle) below.
 */
public class NewGuide extends Frame implements ActionListener, AdjustmentListener, ItemListener {

  NewGuide_State state = new NewGuide_State();
  NewGuideInputPanel input = new NewGuideInputPanel(state);
  NewGuideControlPanel control = new NewGuideControlPanel();
  NewGuideCanvas sketch = new NewGuideCanvas();
  NewOutputCanvasA output = new NewOutputCanvasA(state);
  GraphCanvasD graphF = new GraphCanvasD(), graphFe = new GraphCanvasD(), graphFa = new GraphCanvasD();
  GraphCanvasD graphE = new GraphCanvasD();
  GraphCanvas graphD = new GraphCanvas();
  Instructions instructions = new Instructions();

  public NewGuide() {
    super("Antenna Array");
    Panel display = new Panel();
    display.setLayout(null);
    display.setPreferredSize(new Dimension(1200, 600));
    // The first component added is on top, so Instructions covers the display when shown.
    display.add(instructions);
    instructions.setBounds(0, 0, 1200, 600);
    instructions.setVisible(false);
    display.add(input);  input.setBounds(0, 0, 300, 264);
    display.add(control);  control.setBounds(0, 264, 300, 36);
    display.add(sketch);  sketch.setBounds(302, 2, 296, 296);
    display.add(output);  output.setBounds(602, 2, 296, 296);
    display.add(graphD);  graphD.setBounds(902, 2, 296, 296);
    display.add(graphF);  graphF.setBounds(2, 302, 296, 296);
    display.add(graphFe);  graphFe.setBounds(302, 302, 296, 296);
    display.add(graphFa);  graphFa.setBounds(602, 302, 296, 296);
    display.add(graphE);  graphE.setBounds(902, 302, 296, 296);
    add(display);
    pack();

    graphF.setPolar(true);  graphF.setType(1);
    graphFe.setPolar(true);  graphFe.setType(2);
    graphFa.setPolar(true);  graphFa.setType(3);
    graphE.setLabels("", "", "\u03b8  [deg]");
    graphD.setLabels("Array Coefficients", "", "", "");
    state.scanField();  // the state's constructor runs ignition() alone
    refresh();

    // The panel added its own listeners first, so it has updated the state when these run.
    for (Checkbox c : new Checkbox[] {input.cN1, input.cN2, input.cN3, input.cN4, input.cN5,
                                      input.cN6, input.cAnt1, input.cAnt2}) {
      c.addItemListener(this);
    }
    input.slider3.addAdjustmentListener(this);
    input.bupdate.addActionListener(this);
    control.about.addActionListener(this);
    instructions.bupdate.addActionListener(this);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        System.exit(0);
      }
    });
  }

  /**
   * Hands the state's results on to every part.
   */
  void refresh() {
    sketch.setElements(state.N_elements);
    sketch.repaint();
    graphFe.setAntennas(state.N_elements, state.IsParabolic, true, false);
    graphFa.setAntennas(state.N_elements, state.IsParabolic, false, true);
    plotPolar(graphF, state.ethetaM2);
    plotPolar(graphFe, state.IsParabolic ? state.FeP_theta : state.FeD_theta);
    plotPolar(graphFa, state.Fa_theta);
    graphE.plot(state.x_polar, state.ethetaM);
    graphD.plot(state.leng, state.DVector, state.IsDirectivity);
    output.repaint();
  }

  /**
   * drawGraph2 scales the pattern by ymax, which only setYRangeMax sets for a polar graph.
   */
  private void plotPolar(GraphCanvasD graph, double[] y) {
    graph.setYRangeMax(MaestroA.getMax(y));
    graph.plot(state.x_polar, y);
  }

  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource() == control.about) {
      instructions.setVisible(true);
    } else if (evt.getSource() == instructions.bupdate) {
      instructions.setVisible(false);
    } else {
      refresh();
    }
  }

  public void adjustmentValueChanged(AdjustmentEvent evt) {
    refresh();
  }

  public void itemStateChanged(ItemEvent evt) {
    refresh();
  }

  public static void main(String[] args) {
    new NewGuide().setVisible(true);
  }
}
