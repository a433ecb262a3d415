// Stand-in for Expo UI's CircularWavyProgressIndicatorProps: only the progress value (null while indeterminate).
package expo.modules.ui;

public class CircularWavyProgressIndicatorProps {
    private final Float progress;

    public CircularWavyProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
