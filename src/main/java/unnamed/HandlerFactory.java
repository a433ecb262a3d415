/*
 * A Kotlin Function1 that, when invoked with a FunctionScope, stores a FunctionHandler built from
 * handler under key.name in the owner's definition. It then returns a HandlerRegistration for
 * owner and key. The method field picks one of twelve branches, which differ only in the int
 * passed to FunctionHandler and to HandlerRegistration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HandlerFactory implements Function1 {
  /**
   * Values 0 through 10 match their own case, and every other value takes the default. The
   * registration receives method itself for 0 through 10 and 11 otherwise; for example, method 40
   * yields a registration tagged 11.
   */
  public final int method;

  public final FunctionOwner owner;

  public final FunctionKey key;

  public final FunctionBody handler;

  public HandlerFactory(FunctionOwner owner, FunctionKey key, FunctionBody handler, int method) {
    this.method = method;
    this.owner = owner;
    this.key = key;
    this.handler = handler;
  }

  @Override
  public final Object invoke(Object obj) {
    // Each branch casts and null-checks the argument before registering anything. A
    // non-FunctionScope argument throws ClassCastException and null throws NullPointerException,
    // leaving the definition untouched.
    switch (method) {
      case 0:
        ((FunctionScope) obj).getClass();
        // The handler is stored before the registration is built, so the definition already holds
        // it by the time the caller gets the result.
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 0));
        return new HandlerRegistration(owner, key, 0);
      case 1:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 1));
        return new HandlerRegistration(owner, key, 1);
      case 2:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 2));
        return new HandlerRegistration(owner, key, 2);
      case 3:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 3));
        return new HandlerRegistration(owner, key, 3);
      case 4:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 4));
        return new HandlerRegistration(owner, key, 4);
      case 5:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 5));
        return new HandlerRegistration(owner, key, 5);
      case 6:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 6));
        return new HandlerRegistration(owner, key, 6);
      case 7:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 7));
        return new HandlerRegistration(owner, key, 7);
      case 8:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 8));
        return new HandlerRegistration(owner, key, 8);
      case 9:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 10));
        return new HandlerRegistration(owner, key, 9);
      case 10:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 11));
        return new HandlerRegistration(owner, key, 10);
      default:
        ((FunctionScope) obj).getClass();
        owner.definition.getFunctionHandlers().put(key.name, new FunctionHandler(handler, null, 12));
        return new HandlerRegistration(owner, key, 11);
    }
  }
}
