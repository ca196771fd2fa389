// Stands in for the host's Packet: something the server sends a client.
package net.minecraft.network.protocol;

public interface Packet {
}
