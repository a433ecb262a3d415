// Stand-in for Expo UI's LinearWavyProgressIndicatorProps: only the progress value (null while indeterminate).
package expo.modules.ui;

public class LinearWavyProgressIndicatorProps {
    private final Float progress;

    public LinearWavyProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
