package bvps;

import java.awt.geom.Point2D;

import math.Function;

/* BVP.java

Abstract class for a boundary value problem u'' = f(t, u, u') on [a, b] with u(a) and u(b)
given. A problem gives its first-order system, its equation and its valid contexts, one of
which is active. */

public abstract class BVP {

    private Context context;

    /** Returns [u', u''] for y[0] = u and y[1] = u'. */
    public abstract double[] evaluate(double t, double[] y);

    public abstract String getHTMLEquation();

    public abstract Context[] getValidContexts();

    public void setContext(Context context) {this.context = context;}
    public Context getContext() {return context;}



    /**
     * Boundary points, shooting slope range, starting guesses and graph windows of a problem.
     * The graph type is "shoot", "findiff", "colloc" or any other for Galerkin.
     */
    public static abstract class Context {

        public abstract Point2D getStartBoundaryPoint();
        public abstract Point2D getEndBoundaryPoint();

        public abstract GraphParameters getGraphParameters(String type);

        public abstract double getMinInitialSlope();
        public abstract double getMaxInitialSlope();

        /** The straight line through the start and end boundary points. */
        public Function getCStartGuess() {
            Point2D start = getStartBoundaryPoint();
            Point2D end = getEndBoundaryPoint();
            double slope = (end.getY() - start.getY())/(end.getX() - start.getX());
            return x -> start.getY() + slope*(x - start.getX());
        }

        /** The context's own collocation guess. */
        public Function getGStartGuess() {return getCStartGuess();}

        /**
         * The straight line through the boundary points at the N interior points x = a + (i+1)h,
         * h = (b-a)/(N+1).
         */
        public double[] getFDStartGuess(int N) {
            double[] fdGuess = new double[N];
            double ua = getStartBoundaryPoint().getY();
            double ub = getEndBoundaryPoint().getY();

            for (int i = 0; i < N; i++)
                fdGuess[i] = ua + (ub - ua)*(i+1)/(N+1d);

            return fdGuess;
        }
    }

}
