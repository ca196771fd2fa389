/*
 * Defines the empty server-to-client message that signals the death jump scare; it carries no
 * fields, so its type id alone identifies it and must match on server and client.
 */
package net.mcreator.somethingwatches;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

record JumpscareDeathPayload() implements CustomPacketPayload {
    public static final Type<JumpscareDeathPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("something_watches", "jumpscare_death")
    );

    /**
     * The unit codec sends no bytes and yields this single instance on decode.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, JumpscareDeathPayload> STREAM_CODEC =
        StreamCodec.unit(new JumpscareDeathPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
