// Stands in for the host's SignBlockEntity: a sign's front and back text.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import standin.Host;

public class SignBlockEntity extends BlockEntity {
    private SignText frontText = new SignText();
    private SignText backText = new SignText();

    public SignBlockEntity(BlockPos pos) { super(pos); }

    public SignText getFrontText() { return frontText; }

    /**
     * Always gives true, whereas the host gives false when the text is unchanged.
     */
    public boolean setText(SignText text, boolean front) {
        if (front) frontText = text;
        else backText = text;
        Host.print("[sign] " + pos + " " + text.getMessage(0, false).getString());
        return true;
    }
}
