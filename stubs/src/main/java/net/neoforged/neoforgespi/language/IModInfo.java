// Stand-in for NeoForge 1.21's mod description.
package net.neoforged.neoforgespi.language;

public interface IModInfo {
    String getModId();
}
