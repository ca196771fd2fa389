/*
 * Carries no data, because receiving it is itself the signal to show the victory screen. The unit
 * codec writes no bytes and decodes every packet to the same instance.
 */
package net.mcreator.somethingwatches;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

record VictoryScreenPayload() implements CustomPacketPayload {

    public static final Type<VictoryScreenPayload> TYPE =
        new Type<>(ResourceLocation.fromNamespaceAndPath("something_watches", "victory_screen"));

    public static final StreamCodec<RegistryFriendlyByteBuf, VictoryScreenPayload> STREAM_CODEC =
        StreamCodec.unit(new VictoryScreenPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
