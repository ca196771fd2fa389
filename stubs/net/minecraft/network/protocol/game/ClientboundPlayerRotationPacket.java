// Stands in for the host's ClientboundPlayerRotationPacket: turns the client's view.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerRotationPacket(float yRot, float xRot) implements Packet {
}
