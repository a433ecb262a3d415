package unnamed;

/** Action 0 marks the owner created on its first ON_CREATE and then stops observing. */
public final class LifecycleObserverAction {
    public static final int ON_CREATE = 0;

    public final SavedStateOwner owner;
    public final int actionId;

    public LifecycleObserverAction(SavedStateOwner owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    public void onEvent(int event) {
        if (actionId == 0 && event == ON_CREATE) {
            owner.created = true;
            owner.getLifecycle().removeObserver(this);
        }
    }
}
