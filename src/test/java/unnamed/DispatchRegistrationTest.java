/*
 * Exercises three pieces of wiring code. A Dispatcher routes a keyed value to a registered
 * handler, records unmatched values in the context, and hands whole iterators to a parent handler
 * for keys it has no handler for. Factories register function handlers, schema fields and keyed
 * triggers. A ComponentGraph's root provider assembles a list of provided objects. Each test
 * builds its objects directly, sets public fields where needed, and checks the results through
 * those fields.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class DispatchRegistrationTest {
    @Test
    public void dispatcherPicksHandlerDefaultAndParent() {
        List<Object> seen = new java.util.ArrayList<>();
        DispatchKey key = new DispatchKey("k");
        DispatchKey other = new DispatchKey("o");
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.singleHandlers.put(key, new ObjectHandler(0) {
            @Override
            public void handle(DispatchKey k, Object value, DispatchContext context) {
                seen.add(value);
            }
        });
        DispatchContext context = new DispatchContext();
        // No handler matches "o" here, so the value is recorded in context.unhandled instead of
        // reaching a handler.
        dispatcher.dispatch(other, "unknown", context);
        // Once set, the parent takes dispatchAll calls for keys with no single handler. It records
        // only the key name, so the value 3 sent for "o" is never seen on its own.
        dispatcher.parent = new IteratorHandler(0) {
            @Override
            public void handle(DispatchKey k, java.util.Iterator values, DispatchContext c) {
                seen.add("parent:" + k.name);
            }
        };
        // The copy is made after the handler and parent are in place, and the calls below show it
        // still reaching both.
        Dispatcher copy = new Dispatcher(dispatcher);
        // Key "k" has a handler, so the elements 1 and 2 reach it one by one, in order.
        copy.dispatchAll(key, List.of(1, 2).iterator(), context);
        copy.dispatchAll(other, List.of(3).iterator(), context);
        // Expected order is 1 and 2 from the handler for "k", then a single parent entry for "o".
        // The earlier "unknown" is not in this list.
        assertEquals(List.of(1, 2, "parent:o"), seen);
        assertEquals(List.of("unknown"), context.unhandled);
    }

    @Test
    public void handlersSchemaAndTriggersRegister() {
        FunctionScope scope = new FunctionScope();
        // The factory is invoked on the same scope it was given. It returns a registration with
        // index 9 and stores a handler under "f" whose kind is 10.
        HandlerRegistration registration = (HandlerRegistration) new HandlerFactory(new FunctionOwner(scope), new FunctionKey("f"), a -> null, 9).invoke(scope);
        assertEquals(9, registration.index);
        assertEquals(10, scope.getFunctionHandlers().get("f").kind);

        SchemaBuilder builder = new SchemaBuilder();
        // Setting up "n" with 12 leaves two OPTIONAL entries in fields and one REQUIRED entry in
        // optionals.
        new SchemaSetup("n", 12).invoke(builder);
        assertEquals(List.of(FieldSchema.OPTIONAL, FieldSchema.OPTIONAL), builder.fields.get("n"));
        assertEquals(List.of(FieldSchema.REQUIRED), builder.optionals.get("n"));

        AtomicInteger triggered = new AtomicInteger();
        KeyedEvents.listeners.add(triggered::incrementAndGet);
        KeyedTrigger trigger = new KeyedTrigger();
        // No key is registered yet, so this call fires nothing. After "a" is added, the second
        // call fires once, giving a count of 1.
        trigger.triggerIfRegistered("a");
        trigger.registeredKeys.put("a", Boolean.TRUE);
        trigger.triggerIfRegistered("a");
        // The shared static list is cleared before the assertion, so this listener is removed even
        // if the count is wrong.
        KeyedEvents.listeners.clear();
        assertEquals(1, triggered.get());
    }

    @Test
    public void componentGraphWiresProviders() {
        ContextWrapper context = new ContextWrapper(null);
        // root.get(5) is later compared with scope.get(), which relies on this provider returning
        // the same cached object on every call.
        CachedProvider scope = CachedProvider.of(Object::new);
        AppComponent app = new AppComponent(scope, CachedProvider.of(() -> "settings"), CachedProvider.of(() -> "core"),
                InstanceProvider.of("app"), new AppConfig(), CachedProvider.of(() -> "state"));
        ComponentGraph graph = new ComponentGraph(app, context, "session", new SessionOptions());
        List<?> root = (List<?>) graph.root.get();
        // A second get returns the identical list, so root caches what it builds.
        assertSame(root, graph.root.get());
        assertEquals(11, root.size());
        // Element 5 is itself a list: a factory class, a number, the context and two provided
        // values, followed by nested lists for two more factories, one of which holds the scope's
        // cached object.
        assertEquals(List.of(SwitchingFactory.class, 18, context, "core", "app", List.of(IndexedFactory.class, 27, scope.get()),
                List.of(DerivedFactory.class, 11, "settings")), root.get(5));

        CachedProvider shared = CachedProvider.of(() -> "shared");
        ParentComponent parent = new ParentComponent(InstanceProvider.of("base"), shared, InstanceProvider.of("extra"), shared, shared);
        List<?> sets = (List<?>) new ComponentGraph(parent, new ClientComponent(CachedProvider.of(() -> "client")), context,
                null, null, null, new HashMap<>(), new RequestParams(), new ResultCallback() { }).root.get();
        // The three sets just before the last element hold 11, 11 and 12 entries.
        assertEquals(List.of(11, 11, 12), sets.subList(sets.size() - 4, sets.size() - 1).stream().map(s -> ((Set<?>) s).size()).toList());
    }
}
