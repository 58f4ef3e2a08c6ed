/*
 * Before class_897's method_62354 fills a render state from its entity, records that entity on the
 * state when the state is a class_10055, so ArmorFeatureRendererMixin can later tell whose armor
 * it is drawing.
 */
package de.tordanex.mixin.client;

import de.tordanex.ext.PlayerEntityRenderStateExt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_1297;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public abstract class EntityRendererMixin {

    @Inject(method = "method_62354(Lnet/minecraft/class_1297;Lnet/minecraft/class_10017;F)V", at = @At("HEAD"))
    private <T extends class_1297, S extends class_10017> void onUpdateRenderState(T entity, S renderedState, float tickProgress, CallbackInfo ci) {
        // The cast holds because PlayerEntityRenderStateMixin makes every class_10055 implement
        // the interface; other states are left untouched.
        if (renderedState instanceof class_10055 playerEntityRenderState) {
            ((PlayerEntityRenderStateExt)playerEntityRenderState).setPlayer(entity);
        }
    }
}
