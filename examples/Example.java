/* Example.java

What a solver program reads from each problem of bvps. Run after the build with
java -cp target/classes examples/Example.java */

import java.util.Arrays;

import bvps.BVP;
import bvps.GraphParameters;
import bvps.RatGauss;
import bvps.ToughExp;

public class Example {

    public static void main(String[] args) {
        // Each problem keeps its active context after this loop, so it is left on its last valid
        // context.
        for (BVP bvp : new BVP[] {new RatGauss(), new ToughExp()}) {
            System.out.println(bvp.getClass().getSimpleName() + ": " + bvp.getHTMLEquation());
            for (BVP.Context context : bvp.getValidContexts()) {
                bvp.setContext(context);
                // Read back through getContext, which returns the context just set, so c is the
                // same object as context.
                BVP.Context c = bvp.getContext();
                System.out.println("  context " + c.getClass().getSimpleName());
                System.out.println("    boundary points " + c.getStartBoundaryPoint() + " " + c.getEndBoundaryPoint());
                System.out.println("    slope range " + c.getMinInitialSlope() + " to " + c.getMaxInitialSlope());
                for (String type : new String[] {"shoot", "findiff", "colloc", "galerkin"}) {
                    GraphParameters g = c.getGraphParameters(type);
                    System.out.println("    " + type + " window x " + g.getXMin() + " to " + g.getXMax()
                            + ", y " + g.getYMin() + " to " + g.getYMax());
                }
                // The guesses are sampled at both boundary x values and at their midpoint.
                double a = c.getStartBoundaryPoint().getX(), b = c.getEndBoundaryPoint().getX();
                for (double t : new double[] {a, (a + b)/2, b})
                    System.out.println("    guess at t = " + t + ": colloc " + c.getCStartGuess().eval(t)
                            + ", galerkin " + c.getGStartGuess().eval(t));
                // N = 5 gives five interior values with h = (b - a)/6, and the boundary values
                // themselves are not included.
                System.out.println("    findiff guess, N = 5: " + Arrays.toString(c.getFDStartGuess(5)));
                // The midpoint of the shooting slope range sets u'(a), and y = [u(a), u'(a)] is
                // the state a shooting run starts from. Because evaluate returns [u', u''], its
                // first entry repeats this slope, and for ToughExp, with u(0) = 1/2, the second
                // entry is slope*(7 + 3.5 - slope).
                double slope = (c.getMinInitialSlope() + c.getMaxInitialSlope())/2;
                double[] y = {c.getStartBoundaryPoint().getY(), slope};
                System.out.println("    evaluate(" + a + ", " + Arrays.toString(y) + ") = "
                        + Arrays.toString(bvp.evaluate(a, y)));
            }
        }
    }

}
