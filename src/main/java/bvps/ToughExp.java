/*
 * Models the boundary value problem u'' = u'(7 + 7u - u') on 0 ≤ t ≤ 1 with u(0) = 1/2 and u(1) =
 * 4, rewritten as a two-component first-order system. Its single basic context supplies those
 * boundary points, a narrow initial-slope range and per-method plot windows, and is activated
 * during construction.
 */
package bvps;

import java.awt.geom.Point2D;

public class ToughExp extends BVP {

    private Context[] validContexts = new Context[1];
    
    { //Initializer - creates the context and activates it
        validContexts[0] = new BasicContext();
        setContext(validContexts[0]);
    }

    /**
     * The right side does not depend on t; for y = {1/2, 0.005}, dy[1] = 0.005 * 10.495, about
     * 0.052.
     */
    public double[] evaluate(double t, double[] y) {
        if (y == null || y.length != 2)
            throw new IllegalArgumentException("y must be an array of two double values");
        
        double[] dy = new double[2];
        dy[0] = y[1];
        dy[1] = y[1]*(7d + 7d*y[0] - y[1]);
        return dy;
    }

    public String getHTMLEquation() {
        return "u'' = u'(7 + 7u - u')";
    }

    public Context[] getValidContexts() {return validContexts;}
    
    
    
    /** Basic context. */
    private class BasicContext extends Context {

        private Point2D start = new Point2D.Double(0d, 1/2d);
        private Point2D end = new Point2D.Double(1d, 4d);
        
        public Point2D getStartBoundaryPoint() {return start;}
        public Point2D getEndBoundaryPoint() {return end;}
        public double getMinInitialSlope() {return -1/1000d;}
        public double getMaxInitialSlope() {return 11/1000d;}

        public GraphParameters getGraphParameters(String type) {
            if (type == "shoot")
                return new GraphParameters(0d, 1d, 0d, 6d);
            else if (type == "findiff")
                return new GraphParameters(0d, 1d, 0d, 4d);
            else
                return new GraphParameters(0d, 1d, 0d, 4.5d);
        }
    }

}
