// Stand-in for NeoForge 1.21's mod loading, one bus for all events.
package net.neoforged.fml;

import java.util.List;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class ModLoader {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (List.of(mod.dist()).contains(Dist.CLIENT)) {
            if (modClass.isAnnotationPresent(EventBusSubscriber.class)) {
                EVENT_BUS.register(modClass);
            }
            // Requires a constructor taking only ModContainer; NeoForge also accepts IEventBus and
            // Dist parameters.
            modClass.getConstructor(ModContainer.class).newInstance(new ModContainer());
            ModList.get().getMods().add(mod::value);
            EVENT_BUS.post(new RegisterPayloadHandlersEvent());
        }
    }
}
