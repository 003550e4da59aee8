/**
 * A complex number re + j im. NewGuide_State keeps its constants and field values in it.
 */
public class Complex {

    public final double re, im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }
}
