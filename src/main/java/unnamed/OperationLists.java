package unnamed;

import androidx.fragment.app.SpecialEffectsController;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The pending and running operation lists of a fragment SpecialEffectsController, which fragment
 * 1.6.2 keeps private; an operation's completion listener takes itself off both.
 */
public final class OperationLists {

    public static List pending(SpecialEffectsController controller) {
        return list(controller, "pendingOperations");
    }

    public static List running(SpecialEffectsController controller) {
        return list(controller, "runningOperations");
    }

    private static List list(SpecialEffectsController controller, String name) {
        try {
            Field field = SpecialEffectsController.class.getDeclaredField(name);
            field.setAccessible(true);
            return (List) field.get(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
