package bvps;

/* GraphParameters.java

Graph window of a context for one method type, and optionally its axis ticks. For x and then
y, ticks fall every 10^power, the first and last tick are counted in those steps, and every
labelStep-th tick is labelled. The window-only constructor leaves every tick value 0, and the
graph picks its own ticks. */

public class GraphParameters {

    private int xTickPower, xFirstTick, xLastTick, xLabelStep;
    private int yTickPower, yFirstTick, yLastTick, yLabelStep;
    private double xMin, xMax, yMin, yMax;

    public GraphParameters(double xMin, double xMax, double yMin, double yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public GraphParameters(int xTickPower, int xFirstTick, int xLastTick, int xLabelStep,
            int yTickPower, int yFirstTick, int yLastTick, int yLabelStep,
            double xMin, double xMax, double yMin, double yMax) {
        this(xMin, xMax, yMin, yMax);
        this.xTickPower = xTickPower;
        this.xFirstTick = xFirstTick;
        this.xLastTick = xLastTick;
        this.xLabelStep = xLabelStep;
        this.yTickPower = yTickPower;
        this.yFirstTick = yFirstTick;
        this.yLastTick = yLastTick;
        this.yLabelStep = yLabelStep;
    }

    public int getXTickPower() {return xTickPower;}
    public int getXFirstTick() {return xFirstTick;}
    public int getXLastTick() {return xLastTick;}
    public int getXLabelStep() {return xLabelStep;}
    public int getYTickPower() {return yTickPower;}
    public int getYFirstTick() {return yFirstTick;}
    public int getYLastTick() {return yLastTick;}
    public int getYLabelStep() {return yLabelStep;}

    public double getXMin() {return xMin;}
    public double getXMax() {return xMax;}
    public double getYMin() {return yMin;}
    public double getYMax() {return yMax;}

}
