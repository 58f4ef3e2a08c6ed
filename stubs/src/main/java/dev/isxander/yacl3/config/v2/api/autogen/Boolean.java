// YACL stand-in: a boolean option.
package dev.isxander.yacl3.config.v2.api.autogen;

public @interface Boolean {
    boolean colored();
}
