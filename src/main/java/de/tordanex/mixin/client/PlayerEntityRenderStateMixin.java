/*
 * Adds a field to class_10055 that stores the entity set by EntityRendererMixin and hands it back
 * for the PLAYER visibility check.
 */
package de.tordanex.mixin.client;

import de.tordanex.ext.PlayerEntityRenderStateExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_10055.class)
public class PlayerEntityRenderStateMixin implements PlayerEntityRenderStateExt {
    /**
     * Null until the first setPlayer call; afterwards it keeps the last entity set.
     */
    private class_1297 entity;

    @Override
    public void setPlayer(class_1297 entity) {
        this.entity = entity;
    }

    @Override
    public class_1297 getPlayer() {
        return this.entity;
    }
}
