// Stand-in for Forge 1.16.5's mod loading.
package net.minecraftforge.fml;

import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        String id = modClass.getAnnotation(Mod.class).value();
        ModList.get().getMods().add(() -> id);
        modClass.getConstructor().newInstance();
    }
}
