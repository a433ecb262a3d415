// Stand-in for Expo UI's CircularProgressIndicatorProps: only the progress value (null while indeterminate).
package expo.modules.ui;

public class CircularProgressIndicatorProps {
    private final Float progress;

    public CircularProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
