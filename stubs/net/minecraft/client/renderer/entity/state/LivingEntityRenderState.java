// Stands in for the host's LivingEntityRenderState: what a renderer reads of an entity for one frame.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
    public float yRot;
}
