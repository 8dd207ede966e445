/*
 * Checks RatGauss through its public members: the first-order system and its input checks, the
 * equation text, the three contexts and which is active, and, for contexts[1] and contexts[2],
 * boundary points, slope range, starting guesses and graph windows. JUnit 4 makes a new instance
 * for each test method, so every test gets a fresh RatGauss and its own contexts array, and a
 * setContext in one test cannot change what another test sees as active.
 */
package bvps;

import static org.junit.Assert.*;

import java.awt.geom.Point2D;

import org.junit.Test;

import math.Function;

public class RatGaussTest {

    /**
     * Absolute tolerance for every double comparison here.
     */
    private static final double EPS = 1e-12;
    private final RatGauss bvp = new RatGauss();
    private final BVP.Context[] contexts = bvp.getValidContexts();

    @Test
    public void evaluateGivesTheFirstOrderSystem() {
        // (3 - 3*0.5)*2*3 - 2^3 = 1
        assertArrayEquals(new double[] {3d, 1d}, bvp.evaluate(0.5d, new double[] {2d, 3d}), EPS);
        // A null state or a state whose length is not 2 (here 3) must raise
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> bvp.evaluate(0d, null));
        assertThrows(IllegalArgumentException.class, () -> bvp.evaluate(0d, new double[3]));
    }

    @Test
    public void equation() {
        assertEquals("u'' = (3 - 3t)uu' - u<sup>3</sup>", bvp.getHTMLEquation());
    }

    @Test
    public void threeContextsTheFirstActiveUntilAnotherIsSet() {
        // Before any setContext the first context is the active one.
        assertEquals(3, contexts.length);
        assertSame(contexts[0], bvp.getContext());
        bvp.setContext(contexts[2]);
        assertSame(contexts[2], bvp.getContext());
    }

    @Test
    public void boundaryPointsAndSlopeRange() {
        BVP.Context c = contexts[1];
        assertEquals(new Point2D.Double(0d, 2/3d), c.getStartBoundaryPoint());
        assertEquals(new Point2D.Double(2d, 2/3d), c.getEndBoundaryPoint());
        // Shooting slopes for contexts[1] run from 0.55 to 1.15, with u(0) = u(2) = 2/3.
        assertEquals(0.55d, c.getMinInitialSlope(), EPS);
        assertEquals(1.15d, c.getMaxInitialSlope(), EPS);
    }

    @Test
    public void ratGaussGuessesBumpAboveTheBoundaryValues() {
        BVP.Context c = contexts[1];
        for (Function f : new Function[] {c.getCStartGuess(), c.getGStartGuess()}) {
            assertEquals(2/3d, f.eval(0d), EPS);
            assertEquals(2/3d, f.eval(2d), EPS);
            // Both guesses meet the boundary value at t = 0 and t = 2 and peak near t = 1, higher
            // there than at 0.9 and 1.1.
            assertTrue(f.eval(1d) > f.eval(0.9d) && f.eval(1d) > f.eval(1.1d));
        }
        // Peak heights differ: collocation is 2/3 + 1.88*1.6875 = 2/3 + 3.1725, Galerkin 2/3 +
        // 1.9, so here the Galerkin guess is not the collocation one.
        assertEquals(2/3d + 1.88d*1.6875d, c.getCStartGuess().eval(1d), EPS);
        assertEquals(2/3d + 1.9d, c.getGStartGuess().eval(1d), EPS);
    }

    @Test
    public void ratGaussFiniteDifferenceGuessIsATent() {
        // With N = 10 the first three and last three points stay at 2/3, and the rise is
        // symmetric, fd[3] = fd[6] = 1.2.
        double[] fd = contexts[1].getFDStartGuess(10);
        for (int i : new int[] {0, 1, 2, 7, 8, 9})
            assertEquals(2/3d, fd[i], EPS);
        assertEquals(1.2d, fd[3], EPS);
        assertEquals(fd[3], fd[6], EPS);

        // With N = 4 only the two outer points sit at the boundary value, and both middle points
        // lie above it.
        fd = contexts[1].getFDStartGuess(4);
        assertEquals(2/3d, fd[0], EPS);
        assertEquals(2/3d, fd[3], EPS);
        assertTrue(fd[1] > 2/3d && fd[2] > 2/3d);
    }

    @Test
    public void dipDownGuessesAreMirroredAndGalerkinIsCollocation() {
        BVP.Context c = contexts[2];
        double[] fd = c.getFDStartGuess(5);
        // Slope -3 from each end: x = 1/3, 2/3, 1.
        assertArrayEquals(new double[] {2/3d - 1d, 2/3d - 2d, 2/3d - 3d, 2/3d - 2d, 2/3d - 1d}, fd, EPS);
        // The Galerkin guess matches collocation here, yet at t = 1 it gives -4/3 = 2/3 - 2, not
        // the 2/3 - 3 that the finite-difference guess has at x = 1.
        for (double t : new double[] {0d, 0.5d, 1d})
            assertEquals(c.getCStartGuess().eval(t), c.getGStartGuess().eval(t), EPS);
        assertEquals(-4/3d, c.getGStartGuess().eval(1d), EPS);
    }

    @Test
    public void eachMethodTypeHasItsOwnWindow() {
        BVP.Context c = contexts[1];
        String[] types = {"shoot", "findiff", "colloc", "galerkin"};
        // Rows give yMin, yMax per type in the order of types; x always spans 0 to 2.
        double[][] y = {{-0.5d, 3d}, {-0.5d, 2.5d}, {-1d, 4d}, {-0.5d, 3d}};
        for (int i = 0; i < types.length; i++) {
            GraphParameters g = c.getGraphParameters(types[i]);
            assertArrayEquals(types[i], new double[] {0d, 2d, y[i][0], y[i][1]},
                    new double[] {g.getXMin(), g.getXMax(), g.getYMin(), g.getYMax()}, EPS);
        }
    }

    @Test
    public void dipDownShootViewCarriesItsTicks() {
        GraphParameters g = contexts[2].getGraphParameters("shoot");
        // Power -1 means ticks every 0.1, so ticks 0 to 20 cover x = 0 to 2, labelled every 0.5;
        // power 0 on y gives unit ticks from -3 to 2, each labelled.
        assertArrayEquals(new int[] {-1, 0, 20, 5, 0, -3, 2, 1}, new int[] {
                g.getXTickPower(), g.getXFirstTick(), g.getXLastTick(), g.getXLabelStep(),
                g.getYTickPower(), g.getYFirstTick(), g.getYLastTick(), g.getYLabelStep()});
        assertArrayEquals(new double[] {0d, 2d, -3d, 2d},
                new double[] {g.getXMin(), g.getXMax(), g.getYMin(), g.getYMax()}, EPS);
        // The collocation window of the same context ends at y = 1, so windows differ by type.
        assertEquals(1d, contexts[2].getGraphParameters("colloc").getYMax(), EPS);
    }

}
