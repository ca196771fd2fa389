/*
 * Entity model of two boxes, a head and a tall body, used by the Error666, Error666Boss, Stalker,
 * Victim and Watcher renderers. createBodyLayer describes the mesh, the game bakes it under
 * LAYER_LOCATION, and the constructor looks up the baked parts by the same names.
 */
package net.mcreator.somethingwatches.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class Modeldeathisnear extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("something_watches", "modeldeathisnear"), "main");
	public final ModelPart head;
	public final ModelPart body;

	public Modeldeathisnear(ModelPart root) {
		super(root);
		// These names must match the children added in createBodyLayer, or getChild fails.
		this.head = root.getChild("head");
		this.body = root.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head is an 8x8x8 cube spanning y -8 to 0 around a pivot at y -16, so it occupies y
		// -24 to -16 in model space.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, -16.0F, 0.0F));
		// The body is 8 wide, 40 tall and 4 deep, running from the pivot at y -16 down to y 24.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 40.0F, 4.0F), PartPose.offset(0.0F, -16.0F, 0.0F));
		// At 64x64 the body fits: an 8x40x4 box starting at (0,16) needs an area 24 wide and 44
		// tall, reaching row 60.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
