// Fabric Loader stand-in: the side a class belongs to.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
