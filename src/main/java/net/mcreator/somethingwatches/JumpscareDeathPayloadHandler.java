/*
 * Registers the death jump-scare message as server-to-client on protocol version "1". When it
 * arrives, the client runs JumpscareDeathClient.trigger, which shakes the window and then quits
 * the game.
 */
package net.mcreator.somethingwatches;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "something_watches")
class JumpscareDeathPayloadHandler {

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        // The trigger works on the game window, so it is queued onto the client main thread rather
        // than run where the packet is handled.
        registrar.playToClient(
            JumpscareDeathPayload.TYPE,
            JumpscareDeathPayload.STREAM_CODEC,
            (payload, context) -> context.enqueueWork(JumpscareDeathClient::trigger)
        );
    }
}
