package unnamed;

/** A layout node's delegate: the primary measure pass and, for lookahead nodes, a secondary pass. */
public final class LayoutDelegateState {
    public final PassState primaryPass = new PassState();
    public PassState secondaryPass;
}
