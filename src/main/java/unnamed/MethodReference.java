/*
 * The arity, owner, signature and flags only describe the reference. Only receiver and id decide
 * the call, and name appears only in the error message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A bound reference to one of FocusHost's one-argument methods, picked by id (8 to 11). */
public final class MethodReference implements Function1<Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int id;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.id = id;
    }

    @Override
    public Object invoke(Object argument) {
        // These casts throw ClassCastException when the receiver is not a FocusHost or the
        // argument is not a Function0.
        FocusHost host = (FocusHost) receiver;
        Function0<?> callback = (Function0<?>) argument;
        switch (id) {
            case 8:
                return host.onAttached(callback);
            case 9:
                return host.onLaidOut(callback);
            case 10:
                return host.onWindowFocusGained(callback);
            case 11:
                return host.onFieldFocused(callback);
            default:
                // Any id outside 8 to 11 throws, and the message gives both the id and the name.
                throw new IllegalArgumentException("Unknown method reference " + id + " (" + name + ")");
        }
    }
}
