// Stands in for the host's RegistryFriendlyByteBuf: the buffer a payload is written to; the mod's payloads write nothing.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
