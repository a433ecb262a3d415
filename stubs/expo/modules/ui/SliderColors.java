// Stand-in for Expo UI's SliderColors record: only named as a prop type here.
package expo.modules.ui;

public class SliderColors {
}
