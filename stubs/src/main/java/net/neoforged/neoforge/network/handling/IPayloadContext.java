// Stand-in for NeoForge 1.21's payload context.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {}
