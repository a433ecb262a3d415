/*
 * Runs as the builder step that buildDescriptor calls on a new descriptor. It adds elements
 * according to the action id and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills a descriptor under construction; action 12 gives a polymorphic one its type and value elements. */
public final class DescriptorBuilderAction implements Function1<BuiltDescriptor, Unit> {
    public final Object owner;
    public final int actionId;

    public DescriptorBuilderAction(Object owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public Unit invoke(BuiltDescriptor descriptor) {
        // Any other id fails with IllegalArgumentException before the descriptor is touched.
        if (actionId != 12) {
            throw new IllegalArgumentException("Unknown descriptor action " + actionId);
        }
        // For action 12 the owner must be a BaseClassSerializer, or the cast throws
        // ClassCastException.
        BaseClassSerializer serializer = (BaseClassSerializer) owner;
        descriptor.element("type", new BuiltDescriptor("kotlin.String", DescriptorKinds.STRING, new TypeDescriptor[0]));
        // Example: for a base class whose simple name is Shape, this element's serial name is
        // kotlinx.serialization.Polymorphic<Shape>.
        descriptor.element("value", new BuiltDescriptor("kotlinx.serialization.Polymorphic<"
                + serializer.baseClass.getSimpleName() + ">", DescriptorKinds.CONTEXTUAL, new TypeDescriptor[0]));
        return Unit.INSTANCE;
    }
}
