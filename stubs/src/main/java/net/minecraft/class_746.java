// Minecraft stand-in: ClientPlayerEntity, which prints the messages sent to it.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_746() { super(class_1299.field_6097, "you"); }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
    }
}
