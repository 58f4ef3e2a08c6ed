// Minecraft stand-in: KeyBinding, which counts the presses of its key until they are taken.
package net.minecraft;

import java.util.*;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int presses;

    /**
     * The translation key, key type and category are ignored, whereas Minecraft's constructor
     * records them.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
        ALL.add(this);
    }

    public static void press(int code) {
        ALL.stream().filter(keyBinding -> keyBinding.code == code).forEach(keyBinding -> keyBinding.presses++);
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
