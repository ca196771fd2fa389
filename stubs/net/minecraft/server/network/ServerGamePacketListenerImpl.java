// Stands in for the host's connection of a player: sent packets are printed, and the client applies a rotation.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerRotationPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    public void send(Packet packet) {
        if (packet instanceof ClientboundSetTitleTextPacket title) {
            Host.print("[title " + player.label() + "] " + title.text().getString());
            return;
        }
        if (packet instanceof ClientboundPlayerRotationPacket rotation) {
            player.setYRot(rotation.yRot());
            player.setXRot(rotation.xRot());
        }
        Host.print("[packet " + player.label() + "] " + packet);
    }

    public void disconnect(Component reason) {
        Host.print("[disconnect " + player.label() + "] " + reason.getString());
        // Removes the player from the list at once, whereas the host removes it only once the
        // closed connection is handled.
        player.getServer().getPlayerList().remove(player);
    }
}
