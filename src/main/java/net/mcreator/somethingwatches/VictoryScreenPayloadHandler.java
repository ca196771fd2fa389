/*
 * Registers the victory payload as server-to-client only, under network version "1". On receipt,
 * enqueueWork hands VictoryScreenClient.show to the client's main thread to open the screen.
 */
package net.mcreator.somethingwatches;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "something_watches")
class VictoryScreenPayloadHandler {

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
            VictoryScreenPayload.TYPE,
            VictoryScreenPayload.STREAM_CODEC,
            (payload, context) -> {
                context.enqueueWork(VictoryScreenClient::show);
            }
        );
    }
}
