// Stands in for the host's EntityModel: built from a baked part tree.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class EntityModel<S> {
    protected EntityModel(ModelPart root) {
    }
}
