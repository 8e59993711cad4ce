/*
 * Builds a Typeface from one font family object by calling Typeface's static
 * createFromFamiliesWithDefault through reflection. findCreateMethod resolves that method for a
 * family class. createTypeface relies on the inherited fontFamilyClass and
 * createFromFamiliesMethod fields, so both must already hold a matching class and method.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceFactory extends BaseTypefaceFactory {
    @Override
    public final Typeface createTypeface(Object familyFontAsObject) {
        final Object familyArray = Array.newInstance(fontFamilyClass, 1);
        // Array.set throws IllegalArgumentException when the argument is not a fontFamilyClass
        // instance; that happens outside the try, so it propagates instead of producing null.
        Array.set(familyArray, 0, familyFontAsObject);
        try {
            final Object familyFont = familyArray;
            final String genericDefaultName = "sans-serif";
            final int normal = -1;
            final Object[] args = new Object[] {
                    familyFont,
                    genericDefaultName,
                    normal,
                    normal
            };
            // The method is static, so the receiver is null; the single family goes in as a
            // one-element array, followed by "sans-serif" and -1 for both int arguments.
            return (Typeface) createFromFamiliesMethod.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Log2.handleException(e);
        }
        // Reached only after a reflective failure has been passed to Log2.
        return null;
    }

    @Override
    public final Method findCreateMethod(Class familyFontClass)
            throws NoSuchMethodException {
        // The parameter type is the array class, not the element class, so a one-element array is
        // created only to read its class.
        final Object arrayInstance = Array.newInstance(familyFontClass, 1);
        final Class familyArrayClass = arrayInstance.getClass();
        final Method createMethod = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                familyArrayClass, String.class, int.class, int.class);
        createMethod.setAccessible(true);
        return createMethod;
    }
}
