package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in of Forge 1.7.10.
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
