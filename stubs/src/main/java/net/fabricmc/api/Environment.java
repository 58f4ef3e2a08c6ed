// Fabric Loader stand-in: marks a class for one side.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
