/*
 * Collects checks for several small helpers: DataStoreContext's chain of stores, the per-thread
 * scheduler from CurrentThreadHolder, unwrapping an UnmodifiableMapHolder into a plain map,
 * TypeProvider's captured type, and how CoroutineContinuation resumes a state machine and then its
 * caller.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;

public class SmallPiecesTest {
    @Test
    public void dataStoreContextRefusesNestedUpdateOnSameStore() {
        StoreInstance outer = new StoreInstance() { };
        StoreInstance inner = new StoreInstance() { };
        // The inner context links to the outer one. assertNotNested must reject any store already
        // in the chain, including the outer parent, while a fresh store passes.
        DataStoreContext context = new DataStoreContext(new DataStoreContext(null, outer), inner);
        context.assertNotNested(new StoreInstance() { });
        assertThrows(IllegalStateException.class, () -> context.assertNotNested(outer));
    }

    @Test
    public void smallPiecesDoTheirWork() throws Exception {
        // Repeated calls on one thread give the same scheduler; another thread gets its own
        // scheduler, bound to that thread.
        ThreadScheduler main = CurrentThreadHolder.current();
        assertSame(main, CurrentThreadHolder.current());
        AtomicReference<ThreadScheduler> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(CurrentThreadHolder.current()));
        thread.start();
        thread.join();
        assertNotSame(main, other.get());
        assertSame(thread, other.get().thread());

        // Raw types let a non-holder value in. Each HolderValue is unwrapped (here to 1), and a
        // plain String makes toPlainMap throw ClassCastException.
        LinkedHashMap content = new LinkedHashMap();
        content.put("a", (HolderValue) () -> 1);
        Map plain = new UnmodifiableMapHolder(content).toPlainMap();
        assertEquals(Map.of("a", 1), plain);
        content.put("b", "not a holder value");
        assertThrows(ClassCastException.class, () -> new UnmodifiableMapHolder(content).toPlainMap());

        // getType().type is a KClass; mapping it back must yield TypeProvider's own Java class.
        assertEquals(TypeProvider.class, JvmClassMappingKt.getJavaClass(new TypeProvider().getType().type));
    }

    @Test
    public void continuationResumesItsMachineThenItsCaller() {
        List<Object> results = new ArrayList<>();
        StateMachine machine = new StateMachine() {
            @Override
            public Object step(CoroutineContinuation continuation) {
                return "got " + continuation.result;
            }
        };
        BaseContinuation caller = new BaseContinuation(null) {
            @Override
            public Object invokeSuspend(Object result) {
                results.add(result);
                return result;
            }
        };
        // resume stores "x" in result, passes the step's return value to the caller's
        // invokeSuspend, and leaves resultFlags negative.
        CoroutineContinuation continuation = new CoroutineContinuation(machine, caller);
        continuation.resume("x");
        assertEquals(List.of("got x"), results);
        assertTrue(continuation.resultFlags < 0);
    }
}
