/*
 * Wraps one start or stop call on the native core module as a no-argument function. The action id
 * picks install-state or memory-trim updates, and invoke always returns Unit.
 */
package unnamed;

import expo.modules.wambeshnativecore.WambeshNativeCoreModule;

import kotlin.Unit;

public final class NativeCoreUpdateAction implements NoArgFunction {
    public final int action;
    public final WambeshNativeCoreModule coreModule;

    public NativeCoreUpdateAction(WambeshNativeCoreModule module, int action) {
        this.action = action;
        this.coreModule = module;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        WambeshNativeCoreModule coreModule = this.coreModule;
        switch (action) {
            case 0:
                coreModule.startInstallStateUpdates();
                break;
            case 1:
                coreModule.stopInstallStateUpdates();
                break;
            case 2:
                coreModule.startMemoryTrimUpdates();
                break;
            case 3:
                coreModule.stopMemoryTrimUpdates();
                break;
            // Any id other than 0 to 3 stops both update streams, install state first.
            default:
                coreModule.stopInstallStateUpdates();
                coreModule.stopMemoryTrimUpdates();
                break;
        }
        return Unit.INSTANCE;
    }
}
