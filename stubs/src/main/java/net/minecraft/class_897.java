// Minecraft stand-in: EntityRenderer.
package net.minecraft;

public class class_897 {
    /**
     * Only the entity type is copied, while Minecraft fills many more state fields.
     */
    public void method_62354(class_1297 entity, class_10017 state, float tickProgress) { state.field_58171 = entity.type; }
}
