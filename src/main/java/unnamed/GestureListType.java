package unnamed;

import com.google.gson.reflect.TypeToken;
import android.gesture.GestureStroke;

import java.util.ArrayList;

/**
 * The subclass keeps the type ArrayList<GestureStroke> at runtime, so Gson can read the list with
 * its element type.
 */
public final class GestureListType extends TypeToken<ArrayList<GestureStroke>> {
}
