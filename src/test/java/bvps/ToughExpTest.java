/*
 * Checks ToughExp: its first-order system with input checks, its equation text, its single context
 * being active from construction, and that its guesses are the default straight line of
 * BVP.Context through (0, 1/2) and (1, 4).
 */
package bvps;

import static org.junit.Assert.*;

import org.junit.Test;

public class ToughExpTest {

    private static final double EPS = 1e-12;
    private final ToughExp bvp = new ToughExp();

    @Test
    public void evaluateGivesTheFirstOrderSystem() {
        // 2*(7 + 7*1 - 2) = 24
        assertArrayEquals(new double[] {2d, 24d}, bvp.evaluate(0.3d, new double[] {1d, 2d}), EPS);
        // A null state or one of length 1 must raise IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> bvp.evaluate(0d, null));
        assertThrows(IllegalArgumentException.class, () -> bvp.evaluate(0d, new double[1]));
    }

    @Test
    public void equation() {
        assertEquals("u'' = u'(7 + 7u - u')", bvp.getHTMLEquation());
    }

    @Test
    public void itsOneContextIsActiveWhenMade() {
        assertEquals(1, bvp.getValidContexts().length);
        // assertSame passes only if getValidContexts returns the active context object itself, not
        // a new copy.
        assertSame(bvp.getValidContexts()[0], bvp.getContext());
    }

    @Test
    public void defaultGuessesFollowTheLineThroughTheBoundaryPoints() {
        // From (0, 1/2) to (1, 4): u = 1/2 + 3.5t.
        BVP.Context c = bvp.getContext();
        // At t = 0.5 the line gives 0.5 + 3.5*0.5 = 2.25, and at t = 0.25 the Galerkin guess gives
        // 1.375.
        assertEquals(2.25d, c.getCStartGuess().eval(0.5d), EPS);
        assertEquals(1.375d, c.getGStartGuess().eval(0.25d), EPS);
        // With N = 4, h = 1/5, so x = 0.2 to 0.8 gives 0.5 + 3.5x = 1.2, 1.9, 2.6, 3.3.
        assertArrayEquals(new double[] {1.2d, 1.9d, 2.6d, 3.3d}, c.getFDStartGuess(4), EPS);
    }

}
