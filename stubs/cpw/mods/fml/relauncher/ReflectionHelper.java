package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

// Stand-in of FML 1.7.10.
public class ReflectionHelper {

    public static Field findField(Class<?> clazz, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                Field f = clazz.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        // Real FML throws UnableToFindFieldException here, not a plain RuntimeException.
        throw new RuntimeException("No field " + fieldNames[0] + " in " + clazz);
    }
}
