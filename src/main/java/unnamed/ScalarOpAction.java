/*
 * A command that stores a scale, an integer argument and an opCode. apply sends both values to
 * applyPrimary when opCode is 0, and to applySecondary for any other opCode.
 */
package unnamed;

public final class ScalarOpAction extends CommandBase {
    public final int opCode;
    public final int argument;
    public final double scale;

    /**
     * The parameter order (scale, width, opCode) differs from the field order, and width is stored
     * as argument.
     */
    public ScalarOpAction(double scale, int width, int opCode) {
        super();
        this.opCode = opCode;
        this.argument = width;
        this.scale = scale;
    }

    @Override
    public final void apply(CommandTarget target) {
        switch (this.opCode) {
            case 0:
                target.applyPrimary(this.scale, this.argument);
                break;
            default:
                target.applySecondary(this.scale, this.argument);
                break;
        }
    }
}
