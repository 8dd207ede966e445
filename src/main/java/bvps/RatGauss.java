/*
 * Models the boundary value problem u'' = (3 - 3t)uu' - u^3 on 0 < t < 2 with u = 2/3 at both
 * ends, rewritten as a two-component first-order system. Three inner contexts share those boundary
 * points but differ in starting guesses, plot windows and initial-slope range: a basic one, one
 * whose guesses bulge above 2/3 and one whose guesses dip below it. Construction builds all three
 * and activates the basic context.
 */
package bvps;

import java.awt.geom.Point2D;

import math.Function;

/* RatGauss.java 
    
Class that represents the RatGauss boundary value problem, which has the form
u'' = (3-3t)uu' - u**3, 0 < t < 2, u(0) = 2/3, u(2) = 2/3.

It implements three context classes. */

public class RatGauss extends BVP {

    /**
     * Java runs this field initializer before the instance block below because it comes first in
     * the text; moving the block above this line would leave the array null when the block fills
     * it.
     */
    private Context[] validContexts = new Context[3];
    
    { //Initializer - creates new contexts and activates the first one
        validContexts[0] = new BasicContext();
        validContexts[1] = new RatGaussContext();
        validContexts[2] = new DipDownContext();
        // The basic context is active right after construction; the other two are reached through
        // getValidContexts.
        setContext(validContexts[0]);
    }

    /**
     * Returns the derivative of the state {u, u'}: dy[0] is u' and dy[1] is the right side
     * factored as u(-u^2 + (3 - 3t)u'). For example t = 0, y = {2/3, 0} gives dy = {0, -8/27}.
     */
    public double[] evaluate(double t, double[] y) {
        if (y == null || y.length != 2)
            throw new IllegalArgumentException("y must be an array of two double values.");
        
        double[] dy = new double[2];
        dy[0] = y[1];
        dy[1] = y[0]*(-1d*y[0]*y[0] + (-3*t + 3)*y[1]);
        return dy;
    }

    public String getHTMLEquation() {
        return "u'' = (3 - 3t)uu' - u<sup>3</sup>";
    }

    /**
     * Returns the internal array itself, so writing into it changes the contexts this problem
     * offers.
     */
    public Context[] getValidContexts() {return validContexts;}



    /** Basic context. */
    private class BasicContext extends Context {

        private Point2D start = new Point2D.Double(0d, 2/3d);
        private Point2D end = new Point2D.Double(2d, 2/3d);
        
        public Point2D getStartBoundaryPoint() {return start;}
        public Point2D getEndBoundaryPoint() {return end;}

        /**
         * The type string picks the plot window: shooting gets a range that reaches below zero,
         * every other method gets 0 to 1.5.
         */
        public GraphParameters getGraphParameters(String type) {
            if (type == "shoot")
                return new GraphParameters(0d, 2d, -1.5d, 1.5d);
            else
                return new GraphParameters(0d, 2d, 0d, 1.5d);
        }

        public double getMinInitialSlope() {return -0.5d;}

        public double getMaxInitialSlope() {return 0.35d;}

    }

    /** RatGauss context. Starting guesses bump above the boundary values. */
    private class RatGaussContext extends Context {

        private Point2D start = new Point2D.Double(0d, 2/3d);
        private Point2D end = new Point2D.Double(2d, 2/3d);
        private Function collocStartGuess = new RatGaussCGuess(); //Even polynomial in (t - 1) through both boundary points
        private Function galerkinStartGuess = new RatGaussGGuess(); //Quartic through both boundary points

        public Point2D getStartBoundaryPoint() {return start;}
        public Point2D getEndBoundaryPoint() {return end;}
        public Function getCStartGuess() {return collocStartGuess;}
        public Function getGStartGuess() {return galerkinStartGuess;}
        
        /**
         * Fills N interior grid values at x = a + (i+1)h with h = (b-a)/(N+1). The first and last
         * r+1 points stay at 2/3. Between them a tent rises toward 2 at the midpoint x = 1, scaled
         * to meet 2/3 at the last flat point x = a + (r+1)h. For N = 10, h = 2/11 and r = 2, so i
         * = 0..2 and 7..9 are 2/3, and i = 3 (x = 8/11) gets 2/3 + 4/3(1 - 3/5) = 1.2.
         */
        public double[] getFDStartGuess(int N) {
            double[] fdGuess = new double[N];
            double a = getStartBoundaryPoint().getX();
            double b = getEndBoundaryPoint().getX();
            double h = (b-a)/(N+1d);
            // Integer division truncates toward zero, so any N below 6 gives r = 0 and only the
            // two end points are flat.
            int r = (N-2)/4;
            
            for (int i = 0; i < N; i++) {
                double x = a + (i+1)*h; //Evaluate function from i = 1 to N
                if (i <= r || i >= N-1-r)
                    fdGuess[i] = 2/3d;
                else
                    fdGuess[i] = 2/3d + 4/3d*(1d - Math.abs(1d-x)/(1d-(r+1d)*h));
            }
            
            return fdGuess;
        }

        public GraphParameters getGraphParameters(String type) {
            if (type == "shoot")
                return new GraphParameters(0d, 2d, -0.5d, 3d);
            else if (type == "findiff")
                return new GraphParameters(0d, 2d, -0.5d, 2.5d);
            else if (type == "colloc")
                return new GraphParameters(0d, 2d, -1d, 4d);
            else
                return new GraphParameters(0d, 2d, -0.5d, 3d);
        }

        public double getMinInitialSlope() {return 0.55d;}

        public double getMaxInitialSlope() {return 1.15d;}

        private class RatGaussCGuess implements Function {
            
            double x0 = 3d/2d;
            double c = 1.88d;

            /**
             * Substitutes u = 1.5(x - 1), so x = 0 and x = 2 map to u = -1.5 and u = 1.5. At both
             * points the even quartic (u^2 - 3)u^2 equals its value at x0, and subtracting that
             * value pins both ends to 2/3. At x = 1, u = 0 and the result is 1.88 * 1.6875 + 2/3,
             * about 3.84.
             */
            public double eval(double x) {
                double u = x0*(x - 1d);
                double y1 = (u*u - 3d)*u*u; //f(x)
                double y2 = (x0*x0 - 3d)*x0*x0; //f(x0)
                double y = c*(y1 - y2);
                return y + 2/3d;
            }
        }

        private class RatGaussGGuess implements Function {

            /**
             * The quartic 1.5x^4 - 6x^3 + 5.5x^2 + x, written in Horner form, vanishes at x = 0
             * and x = 2, keeping both ends at 2/3; at x = 1 it equals 2, giving about 2.57.
             */
            public double eval(double x) {
                double c = 0.95d; //Adjust this constant to increase/decrease bump size
                return 2/3d + c*(((1.5d*x - 6d)*x + 5.5d)*x + 1d)*x;
            }
        }
    }

    /** DipDown context. Starting guesses dip below the boundary values. */
    private class DipDownContext extends Context {

        private Point2D start = new Point2D.Double(0d, 2/3d);
        private Point2D end = new Point2D.Double(2d, 2/3d);
        private Function collocStartGuess = new DipDownCGuess();
        
        public Point2D getStartBoundaryPoint() {return start;}
        public Point2D getEndBoundaryPoint() {return end;}
        public Function getCStartGuess() {return collocStartGuess;}
        
        /**
         * Builds a symmetric V below 2/3. The first N/2 values drop by 6/(N+1) per step and the
         * rest climb back using N - i. For N = 5 the step is 1 and the values are 2/3 minus 1, 2,
         * 3, 2, 1; for N = 4 both middle values are 2/3 - 2.4.
         */
        public double[] getFDStartGuess(int N) {
            double[] fdGuess = new double[N];
            double finalSlope = -6d/(N + 1d);
            int i;
            
            for (i = 0; i < N/2; i++) {
                fdGuess[i] = 2/3d + finalSlope*(i+1); //Slope increments with index
            }
            
            for (; i < N; i++) {
                fdGuess[i] = 2/3d + finalSlope*(N - i); //Reverse indexing to produce mirror-image slopes
            }
            
            return fdGuess;
        }

        public GraphParameters getGraphParameters(String type) {
            if (type == "shoot")
                return new GraphParameters(-1, 0, 20, 5, 0, -3, 2, 1, 0d, 2d, -3d, 2d);
            else
                return new GraphParameters(0d, 2d, -3d, 1d);
        }

        public double getMinInitialSlope() {return -3.75d;}

        public double getMaxInitialSlope() {return -1.75d;}

        private class DipDownCGuess implements Function {

            public double eval(double x) {
                // Equals 2/3 at x = 0 and x = 2 and reaches its minimum 2/3 - 2 at x = 1; its
                // slope at x = 0 is -4.
                return 2/3d + (2d*x - 4d)*x;
            }
        }
    }

}
