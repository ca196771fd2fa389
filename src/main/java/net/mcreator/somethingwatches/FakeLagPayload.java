/*
 * Defines the empty server-to-client message that carries the fake-lag signal; it holds no data,
 * so its type id alone identifies it and must match on server and client.
 */
package net.mcreator.somethingwatches;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

record FakeLagPayload() implements CustomPacketPayload {
    public static final Type<FakeLagPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("something_watches", "fakelag_trigger")
    );

    /**
     * A unit codec writes no bytes and decodes every message to this one instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, FakeLagPayload> STREAM_CODEC = StreamCodec.unit(
        new FakeLagPayload()
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
