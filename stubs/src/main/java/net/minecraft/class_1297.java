// Minecraft stand-in: Entity.
package net.minecraft;

public class class_1297 {
    public final class_1299 type;
    public final String name;

    /**
     * Takes a name where Minecraft's constructor takes a world.
     */
    public class_1297(class_1299 type, String name) {
        this.type = type;
        this.name = name;
    }
}
