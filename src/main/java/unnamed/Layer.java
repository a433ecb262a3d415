package unnamed;

/** The laid-out text layer of a Host: its coordinates and text layout while attached. */
public final class Layer {
    public final Host host;
    public LayoutCoordinates coordinates;
    public LayoutResult layout;
    public boolean detached;

    public Layer(Host host) {
        this.host = host;
    }

    public LayoutCoordinates coordinates() {
        return detached ? null : coordinates;
    }

    public LayoutResult layout() {
        return layout;
    }
}
