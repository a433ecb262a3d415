// Stand-in for Expo UI's VerticalSliderProps: the props its generated accessor sets and reads.
package expo.modules.ui;

import java.util.List;

public class VerticalSliderProps {
    public float value;
    public float min;
    public float max;
    public Float lowerLimit;
    public Float upperLimit;
    public int steps;
    public boolean enabled;
    public boolean reverseDirection;
    public SliderColors colors;
    public List modifiers;

    public float getValue() { return value; }
    public float getMin() { return min; }
    public float getMax() { return max; }
    public Float getLowerLimit() { return lowerLimit; }
    public Float getUpperLimit() { return upperLimit; }
    public int getSteps() { return steps; }
    public boolean getEnabled() { return enabled; }
    public boolean getReverseDirection() { return reverseDirection; }
    public SliderColors getColors() { return colors; }
    public List getModifiers() { return modifiers; }
}
