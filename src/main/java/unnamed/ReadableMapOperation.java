/*
 * Applies stored props to one view tag on a CommandTarget, either updating or replacing them
 * depending on the action type.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class ReadableMapOperation extends CommandBase {
    public final ReadableMap props;
    public final int viewTag;
    public final int actionType;

    public ReadableMapOperation(int viewTag, ReadableMap props, int actionType) {
        this.actionType = actionType;
        this.viewTag = viewTag;
        this.props = props;
    }

    @Override
    public final void apply(CommandTarget target) {
        target.getClass();
        // Type 0 updates the props and every other value replaces them. A null target throws
        // NullPointerException first.
        switch (this.actionType) {
            case 0:
                target.updateProps(this.viewTag, this.props);
                break;
            default:
                target.replaceProps(this.viewTag, this.props);
                break;
        }
    }
}
