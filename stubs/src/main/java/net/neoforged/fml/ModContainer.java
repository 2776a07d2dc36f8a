// Stand-in for NeoForge 1.21's mod container.
package net.neoforged.fml;

public class ModContainer {}
