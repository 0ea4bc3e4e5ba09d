package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Stand-in of Forge 1.7.10.
public class EventBus {

    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1) {
                listeners.add(new Object[] {target, m});
            }
        }
    }

    public boolean post(Object event) {
        for (Object[] listener : listeners) {
            Method m = (Method) listener[1];
            try {
                if (m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(listener[0], event);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        // Always false here; Forge returns whether a cancelable event was canceled.
        return false;
    }
}
