/*
 * Registers the fake-lag message as server-to-client on protocol version "1", so the client can
 * decode it and knows what to run when it arrives.
 */
package net.mcreator.somethingwatches;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "something_watches")
class FakeLagPayloadHandler {

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
            FakeLagPayload.TYPE,
            FakeLagPayload.STREAM_CODEC,
            (payload, context) -> {
                // Payload handlers are called off the main game thread, so the work is queued to
                // run there.
                context.enqueueWork(FakeLagLogic::triggerManually);
            }
        );
    }
}
