import java.util.GregorianCalendar;

/**
   Current state of the antenna simulation.
*/

public class NewGuide_State {

    public double theta_angle;  //[θ]
    public double theta_maximum;  //[θ max]
    public double theta_minimum;  //[θ min]
    public double phi_angle;      //[Φ]
    public double phi_maximum;    //[Φ max]
    public double phi_minimum;    //[Φ min]
    public double point_distance; //[r / λ]
    public double distance_minimum; //[r min]
    public double distance_maximum; //[r max]
    public double wavelength; //[λ = v / f]
    public double frequency; //{f}
    public double wire_radius;

    public double Directivity; //[D]
    public double TotalPower;
    public double TimeAveragePower;  //[P_rad]

    public double DipoleLength_lambda;  // in units of lambda
    public double DipoleLength_meters;  // in units of meters

    public Complex Electric_Field;  // E _θ  magnitude  [ V / m ]
    public Complex Magnetic_Field;  // H _Φ  magnitude  [ A / m ]

    public int N_elements;  // [N]  for Array Factor
    public double a; // antenna length [ wavelengths ]
    public double a_meters;
    public double a_minimum;
    public double a_maximum;
    public double DeltaLength;
    public double mu_r;  // relative permeability
    public double mu_r0, lambda_0, lambda;  // waves
    public double taper_parameter;
    public double dist, epsilon_r, DeltaZ, frequency_minimum, frequency_maximum, Deltaf;
    public double angular_frequency;

    public double beta_total;  // [m ^ -1]
    public double beta;  // [m ^ -1]
    public double phase_velocity, phase_velocity0;  //[ m / s ]
    public double light_velocity, light_velocity0;   //[ m / s ]

    public Complex ZeroC;
    public double distance;
    public double medium_impedance;
    public double[] DVector;  //Directivity array

    public double[] RVector, RinVector;  //Radiation Resistance & Input Impedance
    public double[] XVector, XinVector;  //Radiation & Input Reactance
    public double[] leng;
    public double DVMax, RVMax, RinVMax;
    public double XVMax, XVMin, XinVMax, XinVMin;

    public double[] x;
    public double[] x_polar; // angles 0 ... 360 degrees
    public Complex[] etheta;
    public double[] ethetaM, ethetaM2;
    public double[] Fe_theta;  // Element Factor
    public double[] Fa_theta;  // Array Factor
    public double[] Ftot_theta;  // Multiplied Factor

    public double EfieldMax;
    public double ethetaS, ethetaS2, area_front;  //Normalized Electric Field, Normalized Power
    public double[] zpos, zposLarge, zLambda;
    public double theta, phi, zposMax;

    public int Numpoints, Numx;
    public int Nsections;
    public int NsectionsLarge;

    public double dz, angle_factor;  //[ radians / degrees ]
    public boolean inputpanelflag;
    public boolean Is_theta, Is_radius, IsPolar;
    public boolean microFlag2, microFlag3;

    public int Nmaxint, ShowWhich;

    public boolean IsDirectivity, IsRad, IsRin, IsXrad, IsXin;
    public boolean IsParabolic;  // parabolic element pattern {else dipole}
    public double[] FeP_theta, FeD_theta;

    //  Constants
    public static final double epsilon0 = 8.841941286e-12;  // [ F / m ]
    public static final double mu0 = 1.2566370614359173e-6;   // [ H / m ]
    public Complex jay = new Complex(0.0, 1.0);
    public Complex minusjay = new Complex(0.0, -1.0);
    public Complex One = new Complex(1.0, 0.0);
    public Complex minusOne = new Complex(-1.0, 0.0);

    // Other Variables
    public boolean LicenseExpired;
    //  GregorianCalendar & Date
    public int this_month, today_week, this_year, this_hour, this_minute, today_month,
           today_year,  this_zone, saving_time;
    GregorianCalendar Greg = new GregorianCalendar();

    /**
     * Reads the clock once, when the object is built. The init order at the end matters:
     * ignition() sets beta, Nsections and DipoleLength_meters, which getParabola() reads.
     */
    public NewGuide_State() {

        // initialize the current time:
        this_month = Greg.get(Greg.MONTH);  //Current Month
        today_week = Greg.get(Greg.DAY_OF_WEEK);
        this_year = Greg.get(Greg.YEAR);
        this_hour = Greg.get(Greg.HOUR_OF_DAY);
        this_minute = Greg.get(Greg.MINUTE);
        today_month = Greg.get(Greg.DAY_OF_MONTH);
        today_year = Greg.get(Greg.DAY_OF_YEAR);
        this_zone = Greg.get(Greg.ZONE_OFFSET);
        saving_time = Greg.get(Greg.DST_OFFSET);

        // Wire radius in meters (10 micrometres).
        wire_radius = 10.0e-6;

    // for plots:
        Nmaxint = 1001;
        ShowWhich = 1;
        // One slot per whole degree, 0..360. These are made here rather than in ignition(), so
        // FeP_theta already exists when getParabola() fills it.
        Fe_theta=new double[361];
        FeP_theta=new double[361];
        FeD_theta=new double[361];
        N_elements = 2;
        taper_parameter = 1.0;
        IsParabolic = false;  // start with the dipole element pattern
        // ignition() copies taper_parameter into dist again, so set taper_parameter, not dist.
        dist = taper_parameter;
        theta_angle = 135.0;
        theta_maximum = 180.0;
        theta_minimum = 0.0;
        phi_angle = 45.0;
        phi_maximum = 360.0;
        phi_minimum = 0.0;
        // In wavelengths; ignition() turns it into meters in distance.
        point_distance = 10.0;  // Far-Field Distance
        distance_minimum = 0.0;
        distance_maximum = 1000.0;
        frequency = 1.0e9;
        // distance is still 0.0 here, so this is 0 until ignition() recomputes it.
        area_front = distance * distance * 4.0 * Math.PI;
        Numpoints = 1001;
        Numx = 1001;
        a = 2.0;  // [number of wavelengths]
        DipoleLength_lambda = a;  // length of the antenna as a dimensionless number
        a_minimum = 2.0;  // [number of wavelengths]
        a_maximum = 12.0;  // [number of wavelengths]
        // Step across the length range: (12 - 2) / 1000 = 0.01 wavelengths.
        DeltaLength = (a_maximum - a_minimum) / (Numpoints - 1);
        // 1 / sqrt(epsilon0 * mu0) = 3.0e8 m/s with these constants, so 1 GHz gives 0.3 m.
        wavelength = 1.0 / Math.sqrt(epsilon0 * mu0) / frequency;

        // Default antenna: 2 * 0.3 = 0.6 m.
        DipoleLength_meters = DipoleLength_lambda * wavelength;
        Directivity = 0.0; TotalPower = 0.0;
    //  arrays for electric field:
    //  create arrays for theta-data:
        DVector = new double[Numx];
        leng = new double[Numx];
    //  Create Array for phi-data:
        x_polar = new double[361];  // from 0 to 360
        // Each index equals its angle in degrees.
        for (int i = 0; i < 361; i++) {
            x_polar[i] = i;
        }
    // dielectric constant & others
        epsilon_r = 1.0;  // dielectric constant
        mu_r = 1.0;  // relative permeability
        angle_factor = Math.PI / 180.0;

        // wave parameters to be used in calculations:
        medium_impedance = Math.sqrt(mu0 * mu_r / (epsilon0 * epsilon_r));  //[ohms]  e_th / H_phi
        frequency = 1.0e9;  // [hertz]
        frequency_minimum = 0.0;
        frequency_maximum = 5.0e9;  //[hertz]
        angular_frequency = 2.0 * Math.PI * frequency;  //  [ radians / second ]

        lambda_0 = 1.0 / Math.sqrt(epsilon0 * mu0) / frequency;
     // [ meters ]  based on the above frequency in Hz
        lambda = lambda_0;
        ZeroC = new Complex(0.0, 0.0);
    // calculation of phase velocity:
        light_velocity = 1.0 / Math.sqrt(epsilon0 * epsilon_r * mu0 * mu_r);
        light_velocity0 = 1.0 / Math.sqrt(epsilon0 * mu0);

        Nsections = 40;
        NsectionsLarge = 10 * 50 + 1;
        phi = 0.5 * Math.PI;
        inputpanelflag = true;
        // Frequency step: 5e9 / 1000 = 5e6 Hz.
        Deltaf = (frequency_maximum - frequency_minimum) / (Numpoints - 1);
    //  first start out with the E_θ visualizations
        Is_theta = true; Is_radius = false; IsPolar = false;
        IsDirectivity = true;
        IsRad = false; IsRin = false;
        IsXrad = false; IsXin = false;
        microFlag2 = false;
        microFlag3 = false;

        // scan_coefficients() needs only Numx, leng and DVector. getParabola() must come after
        // ignition().
        scan_coefficients();
        ignition();
        getParabola();
     }

// Engage all Engines!
    public void ignition() {
        wavelength = 1.0 / Math.sqrt(epsilon0 * epsilon_r * mu0 * mu_r) / frequency;
        DipoleLength_lambda = a;  // in wavelengths
        DipoleLength_meters = DipoleLength_lambda * wavelength;
        // DipoleLength_meters / wavelength equals a, so this is int(100 * a) + 1. With a = 2 that
        // gives 201 sections.
        int Lratio = (int) ((100.0*DipoleLength_meters / wavelength)) + 1;
        // Floor of 51 sections, which applies when a is below 0.5.
        Lratio = (Lratio < 51) ? 51: Lratio;
        Nsections = Lratio;
        NsectionsLarge = 501;
        DeltaZ = DipoleLength_meters / Nsections;
        DeltaLength = (a_maximum - a_minimum) / (Numpoints - 1);
        dist = taper_parameter;
        // 10 wavelengths * 0.3 m = 3 m, so area_front = 4 * pi * 9, about 113.1 m^2.
        distance = point_distance * wavelength;
        area_front = distance * distance * 4.0 * Math.PI;

        // Fresh arrays on every call drop the old pattern. scanField() writes into these, so
        // ignition() must run first.
        etheta = new Complex[361];  // indices 0, 1, 2, ... 360
        ethetaM = new double[361];
        ethetaM2 = new double[361];
        Fa_theta = new double[361];
        Ftot_theta = new double[361];
        zpos = new double[Nsections];

        dz = DipoleLength_meters / Nsections;

        angular_frequency = 2.0 * Math.PI * frequency;
        light_velocity = 1.0 / Math.sqrt(epsilon0 * epsilon_r * mu0 * mu_r);
        light_velocity0 = 1.0 / Math.sqrt(epsilon0 * mu0);
        lambda_0 = light_velocity0 / frequency;
        lambda = light_velocity / frequency;
        // Uses the in-medium wavelength. At 0.3 m, beta is about 20.94 rad/m.
        beta = 2.0 * Math.PI / lambda;  //  (relative to phase) [ m ^ -1]

        medium_impedance = Math.sqrt(mu0 * mu_r / (epsilon0 * epsilon_r));  //[ohms]  e_th / H_phi
    }

    /**
     * Aperture element pattern: for each theta it sums x * J0(beta * x * cos theta) over the
     * radius 0..xmax, divides by xmax, and squares the result. Only indices 0..180 of FeP_theta
     * are filled; the rest keep 0.0. FeD_theta gets sin^2 for 0..359.
     */
    public void getParabola() {
        double rad90 = 90.0 * angle_factor;
        double xmax = DipoleLength_meters * 0.5;
        // xmax / Nsections, so j = Nsections lands exactly on xmax. With 0.3 m and 201 sections
        // that is about 1.49 mm.
        double Deltax = xmax / Nsections;  //  slices to curve
        theta = theta_angle * angle_factor;
        double sum_theta = 0.0;
        double factorA = 0.0;
        for (int i = 0; i < 181; i++) {
            double theta_deg = i;  //  degrees
            double theta_rad = theta_deg*angle_factor;  //  radians
            sum_theta = 0.0;
            for (int j = 0; j < Nsections + 1; j++) {
                // sin(theta + 90 deg) is cos(theta).
                factorA = Deltax * j * MaestroA.J0( Deltax * j * beta * Math.sin(theta_rad + rad90) );
                sum_theta += factorA;
            }
            sum_theta = sum_theta / xmax;
            FeP_theta[i] = Math.pow( (sum_theta), 2.0 );
        }
        for (int i = 0; i < 360; i++) {
            double theta_deg = i;  //  degrees
            double theta_rad = theta_deg * angle_factor;
            FeD_theta[i] = Math.pow( Math.sin(theta_rad), 2.0 );
        }
    }

// radiation field simulation - DO IT!
    public void scanField( ) {
        theta = theta_angle * angle_factor;
        double factorA = 0.0;
        if (IsParabolic) {
            // Skips 0, 180 and 360 deg. There cos t = +-1, so for whole-number dist the
            // denominator sin(pi*dist*cos t) is zero or nearly so. Those slots are copied from
            // neighbours below.
            for (int i = 1; i < 180; i++) {
                double theta_deg = i;  //  degrees
                double theta_rad = theta_deg * angle_factor;  //  radians
                factorA = Math.sin(N_elements * Math.PI * dist * Math.cos(theta_rad))
                    / Math.sin(Math.PI * dist * Math.cos(theta_rad));
                // Near broadside both sines go to zero together and the ratio tends to N. With N =
                // 2 the peak is 4.
                Fa_theta[i] = Math.pow( (factorA), 2.0 );
            }
            for (int i = 181; i < 360; i++) {
                double theta_deg = i;  //  degrees
                double theta_rad = theta_deg * angle_factor;  //  radians
                factorA = Math.sin(N_elements * Math.PI * dist * Math.cos(theta_rad))
                    / Math.sin(Math.PI * dist * Math.cos(theta_rad));
                Fa_theta[i] = Math.pow( (factorA), 2.0 );
            }
            Fa_theta[0] = Fa_theta[1];  //  endpoints copied from neighbours
            // cos(359 deg) = cos(1 deg), so slot 1 stands in for 360.
            Fa_theta[360] = Fa_theta[1];
            Fa_theta[180] = Fa_theta[179];
            for (int i = 0; i < 360; i++) {
                ethetaM[i] = Math.sqrt(FeP_theta[i] * Fa_theta[i]);
                ethetaM2[i] = FeP_theta[i] * Fa_theta[i];  //  since Fa_theta is already square!
            }
        } else {  // dipole element pattern
            for (int i = 1; i < 181; i++) {
                double theta_deg = i;  //  degrees
                double theta_rad = theta_deg*angle_factor;  //  radians
                Fe_theta[i] = Math.pow( Math.sin(theta_rad), 2.0 );
                factorA = Math.sin(N_elements * dist*Math.PI * Math.cos(theta_rad))
                    / Math.sin(dist*Math.PI * Math.cos(theta_rad));
                Fa_theta[i] = Math.pow( (factorA), 2.0 );
                ethetaM[i] = Math.sqrt(Fe_theta[i] * Fa_theta[i]);
                ethetaM2[i] = Fe_theta[i] * Fa_theta[i];  //  since Fa_theta is already square!
            }
        Fa_theta[0] = Fa_theta[1];  //  endpoints copied from neighbours
        Fa_theta[360] = Fa_theta[1];
            for (int i = 181; i < 360; i++) {
                double theta_deg = i;  //  degrees
                double theta_rad = theta_deg*angle_factor;  //  radians
                Fe_theta[i] = Math.pow( Math.sin(theta_rad), 2.0 );
                factorA = Math.sin(N_elements * dist*Math.PI * Math.cos(theta_rad))
            / Math.sin(dist*Math.PI * Math.cos(theta_rad));
                Fa_theta[i] = Math.pow( (factorA), 2.0 );
                ethetaM[i] = Math.sqrt(Fe_theta[i] * Fa_theta[i]);
                ethetaM2[i] = Fe_theta[i] * Fa_theta[i];  //  since Fa_theta is already square!
            }
        }
        // Field and power at the scan angle, each relative to broadside (index 90, shown as 0 deg).
        ethetaS = ethetaM[(int) theta_angle] / ethetaM[90];
        ethetaS2 = ethetaM2[(int) theta_angle] / ethetaM2[90];
    }  // end scan the field
  
// 3D Image
    public void scan3Dfield( ) {
    }  // end scan3Dfield( )

// Radiation & Input Resistance and Reactance calculations
    public void scan_reactance( ) {
     }  // end scan_reactance()

     /**
      * Linear taper from 1.0 at index 0 down to 1 - taper_parameter at the last index. With taper
      * 1.0 and Numx = 1001 it steps by 0.001. Numx must be above 1, or the division is by zero.
      */
     public void scan_coefficients() {  // Directivity Array Coefficients
        DVMax = 0.0;  //  initialize the Directivity
        for (int iL = 0; iL < Numx; iL++) {
           leng[iL] = iL;
           DVector[iL] = 1.0 - (taper_parameter * iL / (Numx - 1));
        }
    }  //  end scan_coefficients
}  //  end class NewGuide_State
