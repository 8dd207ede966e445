package math;

/* Function.java

A real function of one variable, such as a starting guess u(t). */

public interface Function {

    public double eval(double x);

}
