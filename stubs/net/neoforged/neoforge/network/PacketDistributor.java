// Stands in for NeoForge's PacketDistributor: encodes a payload with its registered codec and, for the attached client, decodes and handles it.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import standin.Host;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.Registration<?> registration = PayloadRegistrar.CLIENTBOUND.get(payload.type().id());
        if (registration == null) throw new IllegalStateException("No payload handler registered for " + payload.type().id());
        Host.print("[packet " + player.label() + "] " + payload.type().id());
        // Only the attached client's player has the payload decoded and handled; other players get
        // just the printed line, whereas NeoForge sends to any connected player.
        if (player == Minecraft.getInstance().player) deliver(registration, payload);
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload) {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encode(buffer, (T) payload);
        registration.handler().handle(registration.codec().decode(buffer), Minecraft.getInstance()::execute);
    }
}
