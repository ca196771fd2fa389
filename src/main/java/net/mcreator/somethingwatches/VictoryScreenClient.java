/*
 * Opens the victory screen on the client; the payload handler queues this call through
 * enqueueWork.
 */
package net.mcreator.somethingwatches;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(Dist.CLIENT)
class VictoryScreenClient {
    public static void show() {
        Minecraft.getInstance().setScreen(new VictoryScreen());
    }
}
