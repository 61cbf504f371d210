// Stand-in for Epic Fight.
package yesman.epicfight.api.client.input;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class InputManager {
    public static final Map<Object, String> BINDINGS = new HashMap<>();
    public static final Set<String> HELD = new HashSet<>();

    public static boolean isBoundToSamePhysicalInput(Object a, Object b) {
        return BINDINGS.containsKey(a) && BINDINGS.get(a).equals(BINDINGS.get(b));
    }

    public static boolean isActionPhysicallyActive(Object action) {
        return HELD.contains(BINDINGS.get(action));
    }
}
